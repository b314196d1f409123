/*
 * Runs the lockdown plugin end to end on an in-process Server, feeding it lines like "alice
 * /lockdown add /home" and checking what is printed, what Conf holds and what is saved. Before
 * each test, start points System.out at an in-memory buffer, builds a server in a fresh temporary
 * folder with three players and enables the plugin. run empties that buffer first, so it returns
 * only the output of its own lines. Calling start again inside a test acts as a restart on the
 * same folder.
 */
package org.syronex.galacticlockdown;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.syronex.galacticlockdown.api.LockdownAPI;
import org.syronex.galacticlockdown.entity.Conf;

// alice may use /lockdown, bob holds nothing, carol bypasses.
class GalacticLockdownTest {

    /**
     * JUnit makes a new empty folder for each test, so no saved configuration carries over between
     * tests.
     */
    @TempDir
    Path folder;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Server server;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(this.out, true));
        // The constructor makes this server the one Server.get() returns, which is how the
        // command, listener and storage classes reach it.
        this.server = new Server(this.folder);
        this.server.addPlayer("alice=galacticlockdown.use");
        this.server.addPlayer("bob");
        this.server.addPlayer("carol=galacticlockdown.bypass");
        this.server.enable();
    }

    @AfterEach
    void restoreOut() {
        System.setOut(this.stdout);
    }

    private String run(String... lines) throws Exception {
        this.out.reset();
        for (String line : lines) this.server.handle(line);
        return this.out.toString();
    }

    @Test
    void startSavesConfAndRegistersLockdown() throws Exception {
        assertTrue(Files.exists(this.folder.resolve("mstore/galacticlockdown_conf/instance.json")));
        // A console line is dispatched without a slash and skips the events; the console holds *
        // so it passes the permission check, and an empty list still shows page 1/1 because the
        // pager counts at least one page.
        assertEquals("[console] Blacklisted Commands (page 1/1)\n", this.run("console lockdown list"));
    }

    @Test
    void toggleTellsEveryPlayer() throws Exception {
        assertTrue(this.run("alice /lockdown").contains("[bob] &6&lLOCKDOWN &8Â» &fA server lockdown has been enabled&f."));
        assertTrue(this.run("alice /lockdown").contains("[carol] &6&lLOCKDOWN &8Â» &fA server lockdown has been disabled"));
    }

    @Test
    void addStoresTheEntry() throws Exception {
        assertTrue(this.run("alice /lockdown add /home").contains("You have added the command &e/home&f"));
        assertEquals(List.of("/home"), Conf.get().getCommandsToBlock());
    }

    @Test
    void removeTakesOnlyTheExactEntry() throws Exception {
        this.run("alice /lockdown add /home", "alice /lockdown add /spawn");
        // The reply names /HOME as removed, yet the last assertion expects /home to stay, so
        // removal must match stored entries with case while the reply only echoes the argument.
        assertTrue(this.run("alice /lockdown remove /HOME").contains("You have removed the command &e/HOME&f"));
        this.run("alice /lockdown remove /spawn");
        assertEquals(List.of("/home"), Conf.get().getCommandsToBlock());
    }

    @Test
    void listDefaultsToPageOneAndRefusesBadPages() throws Exception {
        this.run("alice /lockdown add /home");
        assertEquals("[alice] Blacklisted Commands (page 1/1)\n[alice] /home\n", this.run("alice /lockdown list"));
        assertEquals("[alice] Page 2 does not exist: there are 1.\n[alice] \"x\" is not a number.\n", this.run("alice /lockdown list 2", "alice /lockdown list x"));
    }

    @Test
    void chatModeIsSetAndOnlyTheSenderIsTold() throws Exception {
        assertTrue(this.run("alice /lockdown chat true").matches("\\[alice] .*chat lockdown to enabled.*\n"));
        assertTrue(Conf.get().isChatToggle());
    }

    @Test
    void lockdownBlocksTheWholeFirstWordIgnoringCase() throws Exception {
        this.run("alice /lockdown add /home");
        // With no lockdown the line passes the listener and reaches dispatch, where no /home
        // command exists, so Unknown command shows it got through.
        assertEquals("[bob] Unknown command\n", this.run("bob /home"));
        this.run("alice /lockdown");
        // Empty output means both events were cancelled: the first word is compared without case
        // and any later words are ignored.
        assertEquals("", this.run("bob /home", "bob /HOME set"));
        // /homes differs from /home as a whole word, so it is not blocked, and carol's bypass
        // permission lets her /home through.
        assertEquals("[bob] Unknown command\n[carol] Unknown command\n", this.run("bob /homes", "carol /home"));
    }

    @Test
    void chatIsBlockedOnlyWhenLockdownAndChatBlockingAreOn() throws Exception {
        this.run("alice /lockdown chat true");
        // Chat blocking alone does nothing while lockdown is off, so bob's message reaches
        // everyone.
        assertTrue(this.run("bob hi").contains("[alice] <bob> hi"));
        this.run("alice /lockdown");
        assertEquals("", this.run("bob hi"));
        assertTrue(this.run("carol hi").contains("[bob] <carol> hi"));
        this.run("alice /lockdown chat false");
        assertTrue(this.run("bob hi").contains("[carol] <bob> hi"));
    }

    @Test
    void apiSetsTheSameStateWithoutBroadcast() throws Exception {
        LockdownAPI.setLockdown(true);
        // Read without run, so the buffer holds everything since start; empty means neither
        // enabling nor the API call printed anything.
        assertEquals("", this.out.toString());
        assertTrue(this.run("alice /lockdown").contains("has been disabled"));
        assertFalse(LockdownAPI.isInLockdown());
    }

    @Test
    void confIsKeptAcrossRestartsAndEditedMessagesAreSent() throws Exception {
        this.run("alice /lockdown add /home", "alice /lockdown chat true", "alice /lockdown");
        Path file = this.folder.resolve("mstore/galacticlockdown_conf/instance.json");
        Files.writeString(file, Files.readString(file).replace("A server lockdown has been %s", "Lockdown %s"));
        // A second start builds a new server on the same folder, so the next assertions check what
        // came back from the edited file.
        this.start();
        assertEquals("", this.run("bob /home", "bob hi"));
        assertTrue(this.run("alice /lockdown").contains("[bob] &6&lLOCKDOWN &8Â» &fLockdown disabled"));
    }

    @Test
    void refusalsChangeNothing() throws Exception {
        String refused = "[bob] You don't have permission to do that.\n";
        // bob is refused the parent command and its add child alike, with the same message each
        // time.
        assertEquals(refused + refused, this.run("bob /lockdown", "bob /lockdown add /home"));
        assertEquals("[alice] Missing argument <commandPrefix>.\n[alice] Unknown argument \"foo\".\n", this.run("alice /lockdown add", "alice /lockdown foo"));
        assertEquals("[alice] \"maybe\" is not true or false.\n", this.run("alice /lockdown chat maybe"));
        assertFalse(LockdownAPI.isInLockdown() || Conf.get().isChatToggle());
        assertEquals(List.of(), Conf.get().getCommandsToBlock());
    }
}
