/*
 * Opens an ender chest inventory for the calling player: with no argument their own, with one
 * argument the named online player's, which also needs usys.admin. Console senders are rejected.
 * Every path returns false, which in Bukkit makes the server also echo the command's usage line if
 * one is declared.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Enderchest implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;
        // There are two permission layers: usys.enderchest gates the command as a whole, and
        // usys.admin is checked only for the one-argument form.
        if (player.hasPermission("usys.enderchest")) {
            if (args.length == 0) {
                    player.openInventory(player.getEnderChest());
                    player.sendMessage(Main.pr+ "Du hast nun deine §eEnderchest§7 geöffnet!");
            } else if(args.length == 1){
                if (player.hasPermission("usys.admin")) {
                    // Bukkit.getPlayer matches online players by name and returns null when none
                    // matches, which leads to the noOn reply.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        player.openInventory(target.getEnderChest());
                        player.sendMessage(Main.pr+ "Du hast nun die Enderchest von §e" + target.getName() + "§7 geöffnet!");
                    } else {
                        player.sendMessage(Main.noOn);
                    }
                } else {
                    player.sendMessage(Main.noPerm + "§4'usys.admin'");
                }
            } else {
                player.sendMessage(Main.pr+ "Syntax: §e/ec <Player>");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.enderchest'");
        }
        return false;
    }
}
