/*
 * Restores health and food to 20 for the caller or for one named online player, gated by
 * usys.heal. Naming another player needs no further permission. Its branches mirror the feed
 * command, with setHealth added before the food update.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Heal implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
        } else { //wenn der Player kein Console ist
            Player player = (Player) cs;
            if (player.hasPermission("usys.heal")) {
                if (args.length == 0) { //wenn der Spieler kein Argument angegeben hat
                    // 20 equals the default maximum of ten hearts. Bukkit's setHealth accepts only
                    // values between 0 and the player's maximum health.
                    player.setHealth(20);
                    player.setFoodLevel(20);
                    player.sendMessage(Main.pr + "Du hast dich erfolgreich§a geheil§7!");
                } else if (args.length == 1) { //wenn der Spieler ein Argument angegeben hat
                    // A null result means no online player matched the name, and the else branch
                    // reports it instead of touching anyone.
                    Player target = Bukkit.getPlayer(args[0]); //wenn /heal <Other>
                    if (target != null) {
                        target.setHealth(20);
                        target.setFoodLevel(20);
                        player.sendMessage(Main.pr + "Du hast nun§e " + target.getName() + "§a geheil§7!");
                        target.sendMessage(Main.pr + "Du wurdest von§e " + player.getName() + "§a geheil§7!");
                    } else {
                        player.sendMessage(Main.noOn);
                    }
                } else {
                    // Reached with two or more arguments.
                    player.sendMessage(Main.pr+ "§7Syntax: §e/heal <Player>");
                }
            } else { //wenn keine Permissions da sind
                player.sendMessage(Main.noPerm + "§4'usys.heal'");
            }
        }
        return false;
    }
}
