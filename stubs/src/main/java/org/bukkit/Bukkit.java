// Stand-in for the Bukkit API: the static server access that USys calls, answered by the stand-in server StandIn.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    public static ConsoleCommandSender getConsoleSender() {
        return StandIn.console;
    }

    public static PluginManager getPluginManager() {
        return StandIn.pluginManager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return StandIn.commands.get(name);
    }

    /** The online player of that name, in any case, or null. */
    public static Player getPlayer(String name) {
        return StandIn.players.get(name.toLowerCase());
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<Player>(StandIn.players.values());
    }

    public static int broadcastMessage(String message) {
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        StandIn.console.sendMessage(message);
        return StandIn.players.size();
    }
}
