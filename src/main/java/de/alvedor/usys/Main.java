/*
 * Boots the plugin: on enable it prints a banner to the console, binds each command name to a new
 * executor instance, registers the chat listener and then loads the rules text from the config.
 * The public static strings are shared message fragments that every executor reads directly
 * through Main, so they act as the plugin's common state. Within this class, rules is the only one
 * reassigned after load. The executors hold no reference to the plugin instance, so they reach
 * these texts only through the static fields.
 */
package de.alvedor.usys;

import de.alvedor.usys.commands.CMD_Enderchest;
import de.alvedor.usys.commands.CMD_Feed;
import de.alvedor.usys.commands.CMD_Fly;
import de.alvedor.usys.commands.CMD_Gamemode;
import de.alvedor.usys.commands.CMD_Hat;
import de.alvedor.usys.commands.CMD_Heal;
import de.alvedor.usys.commands.CMD_Invsee;
import de.alvedor.usys.commands.CMD_Item;
import de.alvedor.usys.commands.CMD_Kickall;
import de.alvedor.usys.commands.CMD_MSG;
import de.alvedor.usys.commands.CMD_Repair;
import de.alvedor.usys.commands.CMD_Rules;
import de.alvedor.usys.commands.CMD_Skull;
import de.alvedor.usys.commands.CMD_Suicide;
import de.alvedor.usys.commands.CMD_Tpa;
import de.alvedor.usys.commands.CMD_Tpaccept;
import de.alvedor.usys.commands.CMD_Tpdeny;
import de.alvedor.usys.commands.CMD_UltimateSystem;
import de.alvedor.usys.commands.CMD_Vanish;
import de.alvedor.usys.commands.CMD_Workbench;
import de.alvedor.usys.commands.CMD_XP;
import de.alvedor.usys.events.ChatListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Chat prefix with § colour codes. noPerm, noOn and noPlayer concatenate it during class
     * initialisation, and static fields initialise in textual order, so pr must stay declared
     * above them. Changing pr later at runtime leaves those three unchanged.
     */
    public static String pr = "§eUSys §8» §7";
    public static String ver = "USys 1.2";
    public static String author = "ExampleDev";
    public static String noPerm = pr+"§cDir fehlen die Berechtigungen: ";
    public static String noOn = pr+"§cDieser Spieler ist nicht online!";
    public static String noPlayer = pr+"§cDu musst ein Spieler sein!";
    /**
     * Placeholder shown until createConfig replaces it with the configured rules.
     */
    public static String rules = "§4Bitte stelle die Regeln in der Konfig ein!";
    public static String Website = "forum.yourserver.example";

    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage("§7=== §eUltimateSystem§7 ===");
        Bukkit.getConsoleSender().sendMessage("§2"+ver+ " §ageladen!");
        Bukkit.getConsoleSender().sendMessage("§2Made by §a"+author);
        Bukkit.getConsoleSender().sendMessage("§7=== §eUltimateSystem§7 ===");
        registerCMD();
        registerEvents();
        createConfig();
    }

    /**
     * Each name passed to getCommand has to match a command the plugin declares. The executor
     * created here is a single instance reused for every run of that command.
     */
    public void registerCMD() {
        getCommand("heal").setExecutor(new CMD_Heal());
        getCommand("feed").setExecutor(new CMD_Feed());
        getCommand("hat").setExecutor(new CMD_Hat());
        getCommand("ultimatesystem").setExecutor(new CMD_UltimateSystem());
        getCommand("item").setExecutor(new CMD_Item());
        getCommand("gamemode").setExecutor(new CMD_Gamemode());
        getCommand("suicide").setExecutor(new CMD_Suicide());
        getCommand("rules").setExecutor(new CMD_Rules());
        getCommand("invsee").setExecutor(new CMD_Invsee());
        getCommand("workbench").setExecutor(new CMD_Workbench());
        getCommand("fly").setExecutor(new CMD_Fly());
        getCommand("enderchest").setExecutor(new CMD_Enderchest());
        getCommand("xp").setExecutor(new CMD_XP());
        getCommand("repair").setExecutor(new CMD_Repair());
        getCommand("Skull").setExecutor(new CMD_Skull());
        getCommand("msg").setExecutor(new CMD_MSG());
        getCommand("vanish").setExecutor(new CMD_Vanish());
        getCommand("kickall").setExecutor(new CMD_Kickall());
        getCommand("tpa").setExecutor(new CMD_Tpa());
        getCommand("tpaccept").setExecutor(new CMD_Tpaccept());
        getCommand("tpdeny").setExecutor(new CMD_Tpdeny());
    }

    public void registerEvents() {
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
    }

    /**
     * Reads UltimateSystem.Rules. getString gives null only when the key is absent; in that case
     * an empty entry is written and saved so the key shows up in the config file, and the
     * placeholder text is put back into rules.
     */
    public void createConfig() {
        rules = getConfig().getString("UltimateSystem.Rules");
        if (rules == null) {
            getConfig().set("UltimateSystem.Rules", "");
            saveConfig();
            rules = "§4Bitte stelle die Regeln in der Konfig ein!";
        }
    }
}
