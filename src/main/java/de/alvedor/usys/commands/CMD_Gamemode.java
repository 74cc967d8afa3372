/*
 * Runs /gamemode for players with usys.gamemode: a number from 0 to 3 sets the sender's own mode,
 * and a number plus a name sets that online player's mode and tells both of them. Console senders
 * are refused before the permission check, and getMode turns the number into a GameMode, with null
 * standing for any bad input.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /gamemode <0|1|2|3> sets the game mode of the sender, or of one named online player.
 */
public class CMD_Gamemode implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.gamemode")) {
            // Only the numbers 0 to 3 name a game mode. Anything else gets the syntax message.
            GameMode mode = args.length == 1 || args.length == 2 ? getMode(args[0]) : null;
            // mode is null for a wrong argument count as well as for any first argument that
            // getMode rejects, so /gamemode and /gamemode 7 both end on this syntax line; the
            // count is checked first, so args[0] is never read from an empty array.
            if (mode == null) {
                player.sendMessage(Main.pr + "Syntax: §e/gamemode <0|1|2|3> <Player>");
            } else if (args.length == 1) {
                player.setGameMode(mode);
                player.sendMessage(Main.pr + "Du bist nun im Spielmodus§e " + mode + "§7!");
            } else {
                Player target = Bukkit.getPlayer(args[1]);
                if (target != null) {
                    target.setGameMode(mode);
                    player.sendMessage(Main.pr + "§e" + target.getName() + "§7 ist nun im Spielmodus§e " + mode + "§7!");
                    target.sendMessage(Main.pr + "Du wurdest von§e " + player.getName() + "§7 in den Spielmodus§e " + mode + "§7 gesetzt!");
                } else {
                    player.sendMessage(Main.noOn);
                }
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.gamemode'");
        }
        return false;
    }

    private GameMode getMode(String id) {
        switch (id) {
            case "0": return GameMode.SURVIVAL;
            case "1": return GameMode.CREATIVE;
            case "2": return GameMode.ADVENTURE;
            case "3": return GameMode.SPECTATOR;
            default: return null;
        }
    }
}
