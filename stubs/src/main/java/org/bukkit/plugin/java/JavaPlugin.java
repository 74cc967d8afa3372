// Stand-in for the Bukkit API: the class a plug-in's main class extends; the stand-in server creates and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    /** plugins/<name>/, set by the stand-in server before onEnable. */
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    /** The command of that name from plugin.yml, in any case, or null. */
    public PluginCommand getCommand(String name) {
        return Bukkit.getPluginCommand(name.toLowerCase());
    }

    /** config.yml in the data folder, read on the first call. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            try {
                config.load(new File(dataFolder, "config.yml"));
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
