// Stand-in for the Bukkit API: an inventory that items can be added to.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
