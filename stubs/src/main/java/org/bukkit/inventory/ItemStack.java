// Stand-in for the Bukkit API: a stack of items with its damage and, for a head, its owner.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;
    private String owner;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the item's extra data; setItemMeta stores it back. */
    public ItemMeta getItemMeta() {
        Meta meta = new Meta();
        meta.owner = owner;
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        owner = ((Meta) meta).owner;
        return true;
    }

    /** For example DIAMOND_SWORD:100 x1, or SKULL_ITEM:3 x1 of Alice. */
    @Override
    public String toString() {
        return type + (durability != 0 ? ":" + durability : "") + " x" + amount + (owner != null ? " of " + owner : "");
    }

    private static class Meta implements SkullMeta {

        private String owner;

        @Override
        public boolean setOwner(String owner) {
            this.owner = owner;
            return true;
        }
    }
}
