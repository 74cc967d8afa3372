/*
 * Sets the food level to 20 for the caller (no argument) or for one named online player (one
 * argument), and tells both sides when someone else is fed. The whole command needs usys.feed, and
 * the target form asks for no extra permission. Non-player senders only get the noPlayer message.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Feed implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
        } else {
            Player player = (Player) cs;
            if (player.hasPermission("usys.feed")) {
                if (args.length == 0) {
                    // 20 is the top of the food scale, so hunger is filled completely. Only the
                    // food level is set; saturation is not touched.
                    player.setFoodLevel(20);
                    player.sendMessage(Main.pr + "Du hast dich selber §agefüttert§7!");
                } else if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        target.setFoodLevel(20);
                        player.sendMessage(Main.pr + "Du hast §e" + target.getName() + " §agefüttert§7!");
                        target.sendMessage(Main.pr + "Du wurdest von §e" + player.getName() + "§a gefüttert§7!");
                    } else {
                        player.sendMessage(Main.noOn);
                    }
                } else {
                    // Reached with two or more arguments.
                    player.sendMessage(Main.pr + "§7Syntax: §e/feed <Player>");
                }
            } else {
                player.sendMessage(Main.noPerm + "§4'usys.feed'");
            }
        }
        return false;
    }
}
