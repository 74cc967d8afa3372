package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_UltimateSystem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        Player player = (Player) cs;
        // This reports Main.ver to the sender. There is no permission check, and arguments are
        // ignored.
        player.sendMessage(Main.pr+ "This Server running §e"+Main.ver+"§7!");
        return false;
    }
}
