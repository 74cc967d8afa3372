package de.alvedor.usys.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Gives every chat line the plug-in's style: the sender's name, an arrow and the message.
 */
public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // The server fills in %1$s with the sender's display name and %2$s with the message, so a
        // '%' typed in chat stays plain text.
        e.setFormat("§e%1$s §8» §r%2$s");
    }
}
