/*
 * Resets the damage value of the item the calling player holds. It requires usys.repair and no
 * arguments.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Repair implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.repair")) {
            if (args.length == 0) {
                ItemStack item = player.getItemInHand();
                // Durability here is the damage counter, so 0 means undamaged. The stack is then
                // written back to the hand slot.
                item.setDurability((short) 0);
                player.getInventory().setItemInHand(item);
                player.sendMessage(Main.pr + "Dein Item in der Hand wurde§a repairt§7!");
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/repair");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.repair'");
        }
        return false;
    }
}
