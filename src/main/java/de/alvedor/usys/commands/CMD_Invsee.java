/*
 * Runs /invsee for players with usys.invsee: one name of an online player opens that player's
 * inventory in the sender's view and confirms it with the owner's name. Any other argument count
 * gets the syntax line, an unknown or offline name gets Main.noOn, and console senders are refused
 * first.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /invsee <Player> opens the inventory of one named online player for the sender.
 */
public class CMD_Invsee implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.invsee")) {
            if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    // The target's own inventory object is opened, so in Bukkit any change made in
                    // this view changes the target's items.
                    player.openInventory(target.getInventory());
                    player.sendMessage(Main.pr + "Du hast nun das Inventar von §e" + target.getName() + "§7 geöffnet!");
                } else {
                    player.sendMessage(Main.noOn);
                }
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/invsee <Player>");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.invsee'");
        }
        return false;
    }
}
