package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /rules sends the rules text from config.yml and the website. There is no permission check.
 */
public class CMD_Rules implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        cs.sendMessage(Main.pr + Main.rules);
        cs.sendMessage(Main.pr + "Mehr findest du auf §e" + Main.Website + "§7!");
        return false;
    }
}
