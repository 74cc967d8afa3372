/*
 * Runs /xp for players with usys.xp: one number sets the sender's level, and a number plus a name
 * sets that online player's level and tells both of them. Any other count gets the syntax line,
 * console senders are refused first, and the messages echo the level text as typed.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /xp <Level> sets the level of the sender, or of one named online player.
 */
public class CMD_XP implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.xp")) {
            if (args.length == 1) {
                // The level must be a decimal integer, because parseInt throws on anything else.
                player.setLevel(Integer.parseInt(args[0]));
                // args[0] is echoed, not the parsed value, so /xp 05 sets level 5 but reports 05.
                player.sendMessage(Main.pr + "Du hast nun das Level§e " + args[0] + "§7!");
            } else if (args.length == 2) {
                Player target = Bukkit.getPlayer(args[1]);
                if (target != null) {
                    // The name is checked before this parse, so /xp abc Carol with Carol offline
                    // only sends Main.noOn.
                    target.setLevel(Integer.parseInt(args[0]));
                    player.sendMessage(Main.pr + "§e" + target.getName() + "§7 hat nun das Level§e " + args[0] + "§7!");
                    target.sendMessage(Main.pr + "Du wurdest von§e " + player.getName() + "§7 auf Level§e " + args[0] + "§7 gesetzt!");
                } else {
                    player.sendMessage(Main.noOn);
                }
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/xp <Level> <Player>");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.xp'");
        }
        return false;
    }
}
