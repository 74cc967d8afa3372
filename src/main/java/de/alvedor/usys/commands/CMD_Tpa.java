/*
 * Records teleport requests. The sender asks a named online player to accept, and the request is
 * stored in the static tpa map, which the tpaccept and tpdeny executors read and clear. Each
 * target holds at most one pending request, so a newer request from another player replaces the
 * older one. Once accepted, the requester is the one moved. No permission is checked.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tpa implements CommandExecutor {

    // Empfänger der Anfrage -> Absender der Anfrage
    public static HashMap<Player, Player> tpa = new HashMap<Player, Player>();

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        // Any argument count other than one, including none, gives the syntax reply.
        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);

            if(target != null) {
                // A repeat request from the same player to the same target is refused here, before
                // any message is sent. Example: A sends /tpa B twice; the second call finds that
                // tpa.get(B) is A and returns.
                if (tpa.containsKey(target)) {
                    if (tpa.get(target) == player) {
                        player.sendMessage(Main.pr + "§cDu hast den Spieler bereits eine Anfrage gesendet!");
                        return false;
                    }
                }
                target.sendMessage("§7 ================ §eUltimateSystem§7 ================");
                target.sendMessage("§6Du hast eine Teleportation Anfrage von §c"+player.getName()+"§6 erhalten.");
                target.sendMessage("§6Du kannst diese Teleportations Anfrage mit §c/tpaccept§6 annehmen und mit §c/tpdeny§6 ablehnen!");
                target.sendMessage("§7 ================ §eUltimateSystem§7 ================");

                player.sendMessage("§6Du hast den Spieler erfolgreich eine Anfrage gesendet!");

                // A pending request from someone else is dropped. put would overwrite the entry
                // anyway, so the outcome is the same with or without this remove.
                if(tpa.containsKey(target)) {
                    tpa.remove(target);
                }
                tpa.put(target, player);
            } else {
                player.sendMessage(Main.noOn);
            }
        } else {
            player.sendMessage(Main.pr+ "Syntax: §e/tpa <Player>");
        }

        return false;
    }
}
