/*
 * Kicks every online player, the sender included when it is a player, using the single argument as
 * the kick message. Only a permission is checked, so the console can run it too.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Kickall implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (cs.hasPermission("usys.kickall")) {
            // Exactly one argument is required, so a reason containing spaces splits into several
            // arguments and falls through to the syntax reply.
            if (args.length == 1) {
                for(Player all : Bukkit.getOnlinePlayers()){
                    all.kickPlayer(args[0]);
                }
            } else {
                cs.sendMessage(Main.pr+ "Syntax: §e/kick <Reason>");
            }
        } else {
            cs.sendMessage(Main.noPerm+ "§4'usys.kickall'");
        }
        return false;
    }
}
