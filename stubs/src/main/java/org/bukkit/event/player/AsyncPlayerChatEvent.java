// Stand-in for the Bukkit API: a player's chat line, which handlers may give another format.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {

    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** %1$s stands for the player's display name, %2$s for the message. */
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
