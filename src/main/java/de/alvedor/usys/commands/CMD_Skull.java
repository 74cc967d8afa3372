/*
 * Runs /skull for players with usys.skull: exactly one name builds a player head with that name as
 * its owner and adds it to the sender's inventory. The name is never looked up or checked, so any
 * text still yields a head, and the message echoes the argument as typed.
 */
package de.alvedor.usys.commands;

import de.alvedor.usys.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * /skull <Player> gives the sender the head of that player, who need not be online.
 */
public class CMD_Skull implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.noPlayer);
            return false;
        }
        Player player = (Player) cs;

        if (player.hasPermission("usys.skull")) {
            if (args.length == 1) {
                // Data 3 makes the skull a player head.
                ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta meta = (SkullMeta) skull.getItemMeta();
                meta.setOwner(args[0]);
                // getItemMeta gives a copy, so the owner reaches the item only once the meta is
                // set back here.
                skull.setItemMeta(meta);
                player.getInventory().addItem(skull);
                player.sendMessage(Main.pr + "Du hast dir den Kopf von§e " + args[0] + "§7 gegeben!");
            } else {
                player.sendMessage(Main.pr + "Syntax: §e/skull <Player>");
            }
        } else {
            player.sendMessage(Main.noPerm + "§4'usys.skull'");
        }
        return false;
    }
}
