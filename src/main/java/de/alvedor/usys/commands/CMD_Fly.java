/*
 * Toggles flight for the calling player under usys.fly. The direction is decided by whether flight
 * is currently allowed, not by whether the player is in the air.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fly implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

            if (player.hasPermission("usys.fly")) {
                if (args.length == 0) {
                    // A player who already had flight allowed from elsewhere is switched off on
                    // their first use. Both flags change together, so enabling puts the player
                    // into flight at once and disabling stops it.
                    if(!player.getAllowFlight()) {
                        player.setAllowFlight(true);
                        player.setFlying(true);
                        player.sendMessage(Main.pr + "Dein Flugmodus wurde§a aktiviert§7!");
                    } else {
                        player.setAllowFlight(false);
                        player.setFlying(false);
                        player.sendMessage(Main.pr + "Dein Flugmodus wurde§c deaktiviert§7!");
                    }
                } else {
                    // Any argument at all is rejected; only the bare form is handled.
                    player.sendMessage(Main.pr + "Syntax: §e/fly <Player>");
                }
            } else {
                player.sendMessage(Main.noPerm + "§4'usys.fly'");
            }
        return false;
    }
}
