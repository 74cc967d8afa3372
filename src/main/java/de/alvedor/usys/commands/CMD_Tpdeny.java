/*
 * Declines a pending teleport request by deleting the sender's entry from CMD_Tpa.tpa. The
 * requester is not told.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Tpdeny implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        // Each sender has at most one stored request, so this removal clears everything pending
        // for them.
        if(CMD_Tpa.tpa.containsKey(cs)) {
            CMD_Tpa.tpa.remove(cs);
            cs.sendMessage("§6Du hast die Teleportations Anfrage abgelehnt!");
        } else {
            cs.sendMessage(Main.pr+ "§cDu hast keine Teleportations Anfrage erhalten!");
        }

        return false;
    }
}
