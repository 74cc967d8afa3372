/*
 * Completes a pending teleport request. The requester stored for this sender in CMD_Tpa.tpa is
 * taken out of the map and teleported to the sender.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Tpaccept implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        // The map is keyed by Player, so the sender object itself is the lookup key. Removing the
        // entry means a second /tpaccept finds nothing.
        if(CMD_Tpa.tpa.containsKey(cs)) {
            Player player = CMD_Tpa.tpa.get(cs);
            CMD_Tpa.tpa.remove(cs);
            player.teleport((Player) cs);
            cs.sendMessage("§6Du hast die Teleportations Anfrage angenommen!");
        } else {
            cs.sendMessage(Main.pr+ "§cDu hast keine Teleportations Anfrage erhalten!");
        }
        return false;
    }
}
