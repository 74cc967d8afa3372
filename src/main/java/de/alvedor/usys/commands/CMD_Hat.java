/*
 * Moves the whole held item stack onto the player's head and puts the previous helmet into the
 * hand. It requires usys.hat and accepts no arguments.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Hat implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            // Unlike the other commands, this plain text is sent without Main's prefix.
            cs.sendMessage("Du musst ein Spieler sein!");
        } else { //no console (player)
            Player player = (Player) cs;
            if(player.hasPermission("usys.hat")) {
                if(args.length == 0) { //command length == 0
                    // The held stack and the helmet change places.
                    ItemStack item = player.getItemInHand();
                    // The held stack is captured into item before the hand is overwritten.
                    // Reversing these two writes would lose one of the two stacks.
                    player.getInventory().setItemInHand(player.getInventory().getHelmet());
                    player.getInventory().setHelmet(item);
                    player.sendMessage(Main.pr+"§aDu hast nun ein Item als Helm auf!");
                } else { // Command length > 0
                    player.sendMessage(Main.pr+ "§7Syntax: §e/hat");
                }
            } else { //wenn keine permissions da sind
                player.sendMessage(Main.noPerm + "§4'usys.hat'");
            }
        }
        return false;
    }
}
