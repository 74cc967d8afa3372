/*
 * Replies to any sender with the version string from Main.ver, with no permission or argument
 * checks.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_UltimateSystem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        cs.sendMessage(Main.pr+ "This Server running §e"+Main.ver+"§7!");
        // Returning false also lets Bukkit send the command's usage text, if one is declared.
        return false;
    }
}
