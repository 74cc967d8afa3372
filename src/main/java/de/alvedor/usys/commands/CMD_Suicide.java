/*
 * Kills the calling player and announces it to the whole server. It requires usys.suicide and no
 * arguments.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Suicide implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if(player.hasPermission("usys.suicide")) {
            if (args.length == 0) {
                // 0.0 is the lowest value setHealth accepts, and it makes the player die.
                player.setHealth(0.0);
                // The broadcast uses the display name, which can differ from getName.
                Bukkit.broadcastMessage("§7[§4§l!§7] " + player.getDisplayName() + " §cbegann Suicide! §7[§4§l!§7]");
            } else {
                player.sendMessage(Main.pr+ "Syntax: §e/suicide");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.suicide'");
        }
        return false;
    }
}
