// Stand-in for the Bukkit server: loads a plug-in as Bukkit does and runs the players' commands and chat read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandIn {

    static final Map<String, Player> players = new LinkedHashMap<String, Player>();
    static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    /** Each registered @EventHandler: the listener and its method. */
    static final List<Object[]> handlers = new ArrayList<Object[]>();

    static final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    static final PluginManager pluginManager = new PluginManager() {
        @Override
        public void registerEvents(Listener listener, Plugin plugin) {
            // Collects public @EventHandler methods in the order reflection lists them and later
            // calls them in that order; Bukkit instead calls handlers in order of their
            // EventPriority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    handlers.add(new Object[] {listener, method});
                }
            }
        }
    };

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        ClassLoader jar = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        start(jar, new File("plugins"), Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line);
        }
    }

    /** Starts a fresh server with these players online and enables the plug-in of the loader's plugin.yml. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin start(ClassLoader loader, File pluginsFolder, String... names) throws Exception {
        players.clear();
        commands.clear();
        handlers.clear();
        for (String name : names) {
            players.put(name.toLowerCase(), new StandInPlayer(name, new Location(10 * players.size(), 64, 0)));
        }
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            Map<String, Object> details = entry.getValue() != null ? entry.getValue() : new HashMap<String, Object>();
            PluginCommand command = new PluginCommand((String) details.get("usage"));
            commands.put(entry.getKey().toLowerCase(), command);
            for (Object alias : (List<Object>) details.getOrDefault("aliases", Collections.emptyList())) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    /** Runs one input line: "Name /command args", "/command args" as the console, or "Name text" as chat. */
    public static void run(String line) {
        CommandSender sender = console;
        String text = line;
        if (!line.startsWith("/")) {
            String[] words = line.split(" ", 2);
            sender = Bukkit.getPlayer(words[0]);
            if (sender == null) {
                System.out.println("Nobody called " + words[0] + " is online.");
                return;
            }
            text = words.length > 1 ? words[1] : "";
            if (!text.startsWith("/")) {
                chat((Player) sender, text);
                return;
            }
        }
        String[] words = text.substring(1).split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
        }
    }

    /** Hands the chat event to every handler, then sends the line in its format to everyone online and the console. */
    private static void chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
        // Handlers run on the calling thread before the line is sent, whereas in Bukkit this chat
        // event is normally fired off the main thread.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            try {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(handler[0], event);
                }
            } catch (ReflectiveOperationException ex) {
                ex.printStackTrace();
            }
        }
        // The formatted line goes to every online player and the console, whereas Bukkit sends it
        // to the event's recipient set, which handlers may change.
        Bukkit.broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
    }
}
