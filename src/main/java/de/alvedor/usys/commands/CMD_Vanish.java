/*
 * Runs /vanish as a toggle for players with usys.vanish. The static vanished list, shared by all
 * calls, tells whether the sender is hidden now; every other online player is then told to hide or
 * show the sender, and the list is updated to match. Only players online at that moment are told,
 * and any argument gets the syntax line.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /vanish hides the sender from every other online player, or shows them again when they are
 * already vanished.
 */
public class CMD_Vanish implements CommandExecutor {

    // Spieler, die gerade unsichtbar sind
    public static ArrayList<Player> vanished = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.vanish")) {
            if (args.length == 0) {
                // hide is decided once, before the loop. For example, Alice's first /vanish with
                // Bob online finds her absent, hides her from Bob only, then adds her; her second
                // call shows her again and removes her.
                boolean hide = !vanished.contains(player);
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all != player) {
                        if (hide) {
                            all.hidePlayer(player);
                        } else {
                            all.showPlayer(player);
                        }
                    }
                }
                if (hide) {
                    vanished.add(player);
                    player.sendMessage(Main.pr + "Du bist nun§a unsichtbar§7!");
                } else {
                    vanished.remove(player);
                    player.sendMessage(Main.pr + "Du bist nun wieder§c sichtbar§7!");
                }
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/vanish");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.vanish'");
        }
        return false;
    }
}
