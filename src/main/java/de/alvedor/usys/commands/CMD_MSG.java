/*
 * Sends a private message from any sender, console included, to a named online player and echoes
 * it back to the sender.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_MSG implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (args.length == 0 || args.length == 1) {
            cs.sendMessage(Main.pr+ "Syntax: §e/msg <Player> <Message>");
        } else {
            String msg = "";

            // Joins the arguments from index 1 onward with single spaces, leaving a trailing
            // space: "/msg X hi there" yields "hi there ". The else branch guarantees at least two
            // arguments, so the loop body runs at least once.
            for (int i = 1; i != args.length; i++) {
                msg = msg + args[i] + " ";
            }

            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                cs.sendMessage(Main.noOn);
                return false;
            }
            cs.sendMessage("§cDu §8->§e "+target.getName() + "§8 »§r " + msg);
            target.sendMessage("§e"+cs.getName() + " §8->§c mir" + "§8 »§r " + msg);
        }
        return false;
    }
}
