/*
 * Gives the calling player one item looked up by numeric material ID. It needs usys.item and
 * exactly one argument.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_Item implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if(!(player.hasPermission("usys.item"))) {
            player.sendMessage(Main.noPerm + "§4'usys.item'");
        } else {
            if(args.length == 1) {
                // The argument is read as a decimal int and handed to the ID-based material
                // lookup. For example, "/item 5" gives id 5, and the one-argument ItemStack
                // constructor makes a stack of amount 1.
                int id = Integer.parseInt(args[0]);

                ItemStack item = new ItemStack(Material.getMaterial(id));
                // addItem merges into an existing matching stack or the first empty slot.
                player.getInventory().addItem(item);
                player.sendMessage(Main.pr+ "Du hast dir das Item§e "+id+ "§7 gegeben!");
            } else {
                player.sendMessage(Main.pr+"Syntax: §e/item <ID>");
            }
        }
        return false;
    }
}
