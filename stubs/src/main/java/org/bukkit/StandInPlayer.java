// Stand-in for the Bukkit server: an online player whose state the plug-in changes, each change printed as "* Name ...".
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {

    /** Permissions this player lacks; it holds every other one, as an op does. */
    public final Set<String> denied = new HashSet<String>();
    private final String name;
    private final Items inventory = new Items("inventory", 36);
    private final Items enderChest = new Items("ender chest", 27);
    private Location location;
    private boolean allowFlight;

    StandInPlayer(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    private void print(String change) {
        System.out.println("* " + name + " " + change);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return !denied.contains(permission);
    }

    @Override
    public void setHealth(double health) {
        // Only prints, and no health is stored; Bukkit throws for values outside 0 to the maximum
        // health, but this stub accepts any number.
        print("health " + health);
    }

    @Override
    public void setFoodLevel(int food) {
        print("food " + food);
    }

    @Override
    public void setLevel(int level) {
        print("level " + level);
    }

    @Override
    public void setGameMode(GameMode mode) {
        print("game mode " + mode);
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        print("may fly " + flight);
    }

    /** Like Bukkit, refuses flying while flight is not allowed. */
    @Override
    public void setFlying(boolean value) {
        if (value && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        print("flying " + value);
    }

    /** The held item, slot 0; air when the hand is empty. */
    @Override
    public ItemStack getItemInHand() {
        // Always slot 0, unlike Bukkit, where the hand is whichever hotbar slot is selected.
        return inventory.slots[0] != null ? inventory.slots[0] : new ItemStack(Material.AIR);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public Inventory getEnderChest() {
        return enderChest;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        print("opened " + inventory);
        // Bukkit returns the opened InventoryView here, but this stub always returns null.
        return null;
    }

    @Override
    public InventoryView openWorkbench(Location location, boolean force) {
        print("opened a crafting table");
        return null;
    }

    @Override
    public boolean teleport(Entity destination) {
        location = ((StandInPlayer) destination).location;
        print("teleported to " + location);
        return true;
    }

    @Override
    public void kickPlayer(String message) {
        StandIn.players.remove(name.toLowerCase());
        print("kicked: " + message);
    }

    @Override
    public void hidePlayer(Player player) {
        System.out.println("* " + player.getName() + " hidden from " + name);
    }

    @Override
    public void showPlayer(Player player) {
        System.out.println("* " + player.getName() + " shown to " + name);
    }

    /** An inventory of this player's; the first slot is the hand. */
    private class Items implements PlayerInventory {

        private final String title;
        private final ItemStack[] slots;
        private ItemStack helmet;

        Items(String title, int size) {
            this.title = title;
            this.slots = new ItemStack[size];
        }

        @Override
        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
            for (int i = 0; i < items.length; i++) {
                // Each item goes whole into the first empty slot; unlike Bukkit, it is never
                // merged into a matching stack already held.
                int free = Arrays.asList(slots).indexOf(null);
                if (free < 0) {
                    left.put(i, items[i]);
                } else {
                    slots[free] = items[i];
                    print("got " + items[i] + " in " + title);
                }
            }
            return left;
        }

        @Override
        public ItemStack getHelmet() {
            return helmet;
        }

        @Override
        public void setHelmet(ItemStack helmet) {
            this.helmet = helmet;
            print("helmet " + helmet);
        }

        @Override
        public void setItemInHand(ItemStack stack) {
            slots[0] = stack;
            print("item in hand " + stack);
        }

        /** For example: Alice's inventory [DIAMOND x1]. */
        @Override
        public String toString() {
            List<ItemStack> items = new ArrayList<ItemStack>();
            for (ItemStack item : slots) {
                if (item != null) {
                    items.add(item);
                }
            }
            return name + "'s " + title + " " + items;
        }
    }
}
