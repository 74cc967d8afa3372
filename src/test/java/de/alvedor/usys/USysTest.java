/*
 * Drives the plug-in end to end through StandIn. Each test feeds input lines as Alice, Bob or the
 * console and captures everything printed to standard output. It then checks the chat lines,
 * prefixed "[Name] ", and the "* Name change" lines that StandInPlayer prints for each state
 * change. start runs before every test and restarts StandIn, which clears its players, commands
 * and handlers. assertPrints looks for substrings in any order, while assertEquals pins the exact
 * output, newlines included.
 */
package de.alvedor.usys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.StandIn;
import org.bukkit.StandInPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Each test starts the plug-in in a fresh stand-in server with Alice and Bob online. */
class USysTest {

    /**
     * JUnit makes a new empty folder for each test, and the plug-in's data folder is set inside it
     * under the name from plugin.yml, which is why config.yml is read from USys.
     */
    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Players are placed at x equal to 10 times their join index, so Alice stands at 0, 64, 0
        // and Bob at 10, 64, 0; the tpa test relies on Alice's spot.
        StandIn.start(getClass().getClassLoader(), plugins, "Alice", "Bob");
    }

    /** Runs the input lines and returns what they printed. */
    private String run(String... lines) throws Exception {
        // Clearing first makes each call return only the lines its own input produced.
        out.reset();
        for (String line : lines) {
            StandIn.run(line);
        }
        return out.toString("UTF-8");
    }

    private void assertPrints(String printed, String... parts) {
        for (String part : parts) {
            assertTrue(printed.contains(part), printed);
        }
    }

    @Test
    void enableRegistersEveryCommandAndWritesTheRulesKey() throws Exception {
        // Every command in plugin.yml is run once by Alice and once by the console, with no
        // arguments. StandIn.run prints the internal-error line only when a command throws, so its
        // absence means no command failed on empty input or on a console sender.
        Map<?, ?> commands = (Map<?, ?>) new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("commands");
        for (Object name : commands.keySet()) {
            assertFalse(run("Alice /" + name, "/" + name).contains("internal error"), name.toString());
        }
        File config = new File(plugins, "USys/config.yml");
        // An empty Rules value shows that onEnable wrote the default key. The file is then
        // replaced and StandIn restarted with Alice alone, so the next enable reads the new text
        // and /rules sends it after Main.pr.
        assertPrints(new String(Files.readAllBytes(config.toPath()), "UTF-8"), "Rules: ''");
        Files.write(config.toPath(), "UltimateSystem:\n  Rules: Kein Griefing\n".getBytes("UTF-8"));
        StandIn.start(getClass().getClassLoader(), plugins, "Alice");
        assertPrints(run("Alice /rules"), "[Alice] " + Main.pr + "Kein Griefing", "forum.yourserver.example");
    }

    @Test
    void heal() throws Exception {
        assertPrints(run("Alice /heal"), "* Alice health 20.0", "* Alice food 20");
        assertPrints(run("Alice /heal Bob"), "* Bob health 20.0", "* Bob food 20", "[Bob] " + Main.pr + "Du wurdest von§e Alice");
    }

    @Test
    void feed() throws Exception {
        assertEquals("* Alice food 20\n[Alice] " + Main.pr + "Du hast dich selber §agefüttert§7!\n", run("Alice /feed"));
    }

    @Test
    void itemThenHat() throws Exception {
        // Ids 276 and 310 resolve through Material to DIAMOND_SWORD and DIAMOND_HELMET. The second
        // /hat puts the new helmet on and hands back the sword that the first /hat put on.
        assertPrints(run("Alice /item 276", "Alice /hat"), "* Alice got DIAMOND_SWORD x1", "* Alice helmet DIAMOND_SWORD x1");
        assertPrints(run("Alice /item 310", "Alice /hat"), "* Alice helmet DIAMOND_HELMET x1", "* Alice item in hand DIAMOND_SWORD x1");
    }

    @Test
    void ultimateSystem() throws Exception {
        assertPrints(run("Alice /ultimatesystem"), "This Server running §eUSys 1.2");
        assertEquals(Main.pr + "This Server running §eUSys 1.2§7!\n", run("/ultimatesystem"));
    }

    @Test
    void suicide() throws Exception {
        assertPrints(run("Bob /suicide"), "* Bob health 0.0", "[Alice] §7[§4§l!§7] Bob §cbegann Suicide!");
    }

    @Test
    void flyOnThenOff() throws Exception {
        // StandInPlayer throws on flying true unless flight is allowed, so this also shows that
        // /fly allows flight before it sets flying.
        assertPrints(run("Alice /fly"), "* Alice flying true", "aktiviert");
        assertPrints(run("Alice /fly"), "* Alice flying false", "deaktiviert");
    }

    @Test
    void enderchestOwnAndAnothers() throws Exception {
        assertPrints(run("Alice /ec", "Alice /enderchest Bob"), "* Alice opened Alice's ender chest", "* Alice opened Bob's ender chest");
    }

    @Test
    void repair() throws Exception {
        Bukkit.getPlayer("Alice").getInventory().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1, (short) 100));
        assertPrints(run("Alice /repair"), "* Alice item in hand DIAMOND_SWORD x1");
    }

    @Test
    void msg() throws Exception {
        assertPrints(run("Alice /msg Bob hi there"), "[Alice] §cDu §8->§e Bob§8 »§r hi there ", "[Bob] §eAlice §8->§c mir§8 »§r hi there ");
        assertPrints(run("/msg Bob hi"), "[Bob] §eCONSOLE §8->§c mir§8 »§r hi ");
    }

    @Test
    void kickall() throws Exception {
        assertPrints(run("Alice /kickall Wartung"), "* Alice kicked: Wartung", "* Bob kicked: Wartung");
        // kickPlayer removes each player from StandIn's online map, so after /kickall nobody is
        // left.
        assertTrue(Bukkit.getOnlinePlayers().isEmpty());
    }

    @Test
    void tpaThenTpacceptTeleportsTheRequester() throws Exception {
        // Bob ends at Alice's location, 0, 64, 0 from the start order, not at his own 10, 64, 0.
        assertPrints(run("Bob /tpa Alice", "Alice /tpaccept"), "[Alice] §6Du hast eine Teleportation Anfrage von §cBob", "* Bob teleported to 0.0, 64.0, 0.0");
    }

    @Test
    void tpaThenTpdenyDropsTheRequest() throws Exception {
        assertPrints(run("Bob /tpa Alice", "Alice /tpdeny", "Alice /tpaccept"), "abgelehnt", "keine Teleportations Anfrage");
    }

    @Test
    void gamemode() throws Exception {
        assertPrints(run("Alice /gamemode 1"), "* Alice game mode CREATIVE");
        assertPrints(run("Alice /gamemode 3 Bob"), "* Bob game mode SPECTATOR", "[Bob] " + Main.pr + "Du wurdest von§e Alice");
    }

    @Test
    void invsee() throws Exception {
        // Bob's item 264, a DIAMOND, lands in his first free slot, and the open line lists only
        // the inventory's filled slots.
        assertPrints(run("Bob /item 264", "Alice /invsee Bob"), "* Alice opened Bob's inventory [DIAMOND x1]");
    }

    @Test
    void skull() throws Exception {
        assertPrints(run("Alice /skull Notch"), "* Alice got SKULL_ITEM:3 x1 of Notch");
    }

    @Test
    void workbench() throws Exception {
        assertPrints(run("Alice /workbench"), "* Alice opened a crafting table");
    }

    @Test
    void xp() throws Exception {
        assertPrints(run("Alice /xp 5"), "* Alice level 5");
        assertPrints(run("Alice /xp 3 Bob"), "* Bob level 3", "[Bob] " + Main.pr + "Du wurdest von§e Alice");
    }

    @Test
    void vanishHidesThenShowsAgain() throws Exception {
        String printed = run("Alice /vanish");
        assertPrints(printed, "* Alice hidden from Bob");
        assertFalse(printed.contains("from Alice"));
        assertPrints(run("Alice /vanish"), "* Alice shown to Bob");
    }

    @Test
    void chatReachesEveryoneInThePluginsFormat() throws Exception {
        // The '%' survives because the message is a format argument, not part of the format; the
        // copy after a newline is the console's, which has no name prefix.
        assertPrints(run("Alice hello 100%"), "[Bob] §eAlice §8» §rhello 100%", "\n§eAlice §8» §rhello 100%");
    }

    @Test
    void missingPermissionChangesNothing() throws Exception {
        ((StandInPlayer) Bukkit.getPlayer("Alice")).denied.add("usys.heal");
        assertEquals("[Alice] " + Main.noPerm + "§4'usys.heal'\n", run("Alice /heal"));
        ((StandInPlayer) Bukkit.getPlayer("Alice")).denied.add("usys.admin");
        assertPrints(run("Alice /ec Bob"), Main.noPerm + "§4'usys.admin'");
    }

    @Test
    void playerNotOnline() throws Exception {
        assertEquals("[Alice] " + Main.noOn + "\n", run("Alice /heal Carol"));
        assertEquals("[Alice] " + Main.noOn + "\n", run("Alice /xp 3 Carol"));
    }

    @Test
    void wrongArguments() throws Exception {
        assertEquals("[Alice] " + Main.pr + "§7Syntax: §e/heal <Player>\n", run("Alice /heal Bob Carol"));
        // 7 is outside 0 to 3, so getMode gives null and only the syntax line is sent.
        assertEquals("[Alice] " + Main.pr + "Syntax: §e/gamemode <0|1|2|3> <Player>\n", run("Alice /gamemode 7"));
    }

    @Test
    void consoleIsRefused() throws Exception {
        assertEquals(Main.pr + "§cDu musst ein Spieler sein!\n", run("/heal"));
        assertEquals(Main.noPlayer + "\n", run("/fly"));
        assertEquals("Du musst ein Spieler sein!\n", run("/hat"));
    }

    @Test
    void tpaRules() throws Exception {
        assertPrints(run("Bob /tpa Alice", "Bob /tpa Alice"), "[Bob] " + Main.pr + "§cDu hast den Spieler bereits eine Anfrage gesendet!");
        assertPrints(run("Bob /tpaccept"), "[Bob] " + Main.pr + "§cDu hast keine Teleportations Anfrage erhalten!");
    }
}
