// Stand-in for the Bukkit API: a thing in the world that can be teleported.
package org.bukkit.entity;

public interface Entity {

    boolean teleport(Entity destination);
}
