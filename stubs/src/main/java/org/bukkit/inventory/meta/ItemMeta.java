// Stand-in for the Bukkit API: the extra data of an item.
package org.bukkit.inventory.meta;

public interface ItemMeta {
}
