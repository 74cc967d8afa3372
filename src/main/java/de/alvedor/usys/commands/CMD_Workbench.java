package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /workbench opens a crafting table for the sender, with no block needed.
 */
public class CMD_Workbench implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.workbench")) {
            if (args.length == 0) {
                // A null location means the player's own, and force opens it without a block.
                player.openWorkbench(null, true);
                player.sendMessage(Main.pr + "Du hast nun eine §eWerkbank§7 geöffnet!");
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/workbench");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.workbench'");
        }
        return false;
    }
}
