// Stand-in for the Bukkit API: a player's inventory with its hand and helmet slots.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    void setItemInHand(ItemStack stack);
}
