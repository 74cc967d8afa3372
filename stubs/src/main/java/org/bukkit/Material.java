// Stand-in for the Bukkit API: a short table of materials with their legacy numeric ids.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WORKBENCH(58), DIAMOND(264), DIAMOND_SWORD(276),
    DIAMOND_HELMET(310), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with that legacy id, or null. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
