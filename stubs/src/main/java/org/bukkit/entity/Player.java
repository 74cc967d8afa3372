// Stand-in for the Bukkit API: an online player, as far as USys uses one.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only the player methods this plug-in calls, while Bukkit's real Player interface
 * declares many more.
 */
public interface Player extends Entity, CommandSender {

    String getDisplayName();

    void setHealth(double health);

    void setFoodLevel(int value);

    void setLevel(int level);

    void setGameMode(GameMode mode);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void setFlying(boolean value);

    ItemStack getItemInHand();

    PlayerInventory getInventory();

    Inventory getEnderChest();

    InventoryView openInventory(Inventory inventory);

    InventoryView openWorkbench(Location location, boolean force);

    void kickPlayer(String message);

    void hidePlayer(Player player);

    void showPlayer(Player player);
}
