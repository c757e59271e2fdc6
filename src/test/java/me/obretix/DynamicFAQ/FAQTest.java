/*
 * End-to-end tests that start the plug-in through StandInServer on an emptied data folder, feed it
 * console lines, then check what each Sender received and what the YAML files on disk hold. Each
 * test opens with start, which deletes the folder so the plug-in writes its default files afresh,
 * and closes with stop. Lines go through run to StandInServer.console: "join" adds a player
 * holding exactly the listed nodes, "as" types a command for that player, and a bare line runs as
 * the console, which holds every node.
 */
package me.obretix.DynamicFAQ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import me.obretix.DynamicFAQ.Base.DefaultValue;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Sender;
import standin.StandInServer;

/**
 * Loads the plug-in as the stand-in server does, in a fresh plugins/FAQ/ under target/, and drives
 * it with console lines.
 */
class FAQTest
{
    /**
     * Expected lines carry no colour codes because Sender strips them before storing a message.
     */
    private static final String HEADER = " -------------[ Welcome to our FAQ ]-------------";
    private static final String DEVELOPER_QUESTION = "=> Who developed this plugin?";
    private static final String DEVELOPER_ANSWER = "-> This plugin was developed by Tobin Ashgrove";

    private StandInServer server;

    @BeforeEach
    void start() throws Exception
    {
        // Files.walk fails on a missing path, so the folder is only walked when it exists.
        Path folder = Path.of(DefaultValue.dataPath);
        if (Files.exists(folder))
            try (var files = Files.walk(folder))
            {
                // The walk lists a directory before its contents; reverse order deletes children
                // first, so each directory is empty when File.delete reaches it.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        // Constructing the server already enables the plug-in, so the default files exist before
        // any test line runs.
        server = new StandInServer();
    }

    @AfterEach
    void stop()
    {
        server.plugin.onDisable();
    }

    private void run(String... lines)
    {
        for (String line : lines)
            server.console(line);
    }

    private List<String> received(String player)
    {
        // Players are keyed by lower-cased name, so tests pass lower-case names here.
        return server.players.get(player).received;
    }

    private static FileConfiguration load(String path)
    {
        // Reads the file from disk each time, so it reflects whatever the plug-in last saved.
        return YamlConfiguration.loadConfiguration(new File(path));
    }

    private static List<String> topics()
    {
        // getKeys(false) yields only the topic names directly under the parent section, in file
        // order.
        return new ArrayList<>(load(DefaultValue.faqPath).getConfigurationSection(DefaultValue.faqParent).getKeys(false));
    }

    @Test
    void enableWritesTheDefaultFiles()
    {
        assertEquals(List.of("developer", "qtest", "atest", "message"), topics());
        assertEquals("&e -------------[ &9Welcome to our &bF&cA&aQ &e]-------------", load(DefaultValue.langPath).getString(DefaultValue.langHeader));
        assertEquals(10, load(DefaultValue.configPath).getInt(DefaultValue.amountPerPage));
    }

    @Test
    void faqShowsClickableQuestionsToPlayersOnly()
    {
        // Both "faq" and "/faq" work because dispatch strips a leading slash; the final bare line
        // runs as the console and is refused.
        run("join alice faq.admin.hover", "join bob", "as alice faq", "as bob /faq", "faq");
        List<String> alice = received("alice");
        // Six lines: the header, one line per default topic at indexes 1 to 4, and the footer.
        assertEquals(6, alice.size());
        assertEquals(HEADER, alice.get(0));
        assertEquals(DEVELOPER_QUESTION + "  [click: /dynfaqbot developer]  [hover: developer]", alice.get(1));
        assertEquals("-> How can I send a FAQ-Message?  [click: /dynfaqbot message]  [hover: message]", alice.get(4));
        assertEquals(" -----[ Get the answer by clicking the question ]-----", alice.get(5));
        // Bob lacks the hover node, so his question line has a click action but no hover text.
        assertEquals(DEVELOPER_QUESTION + "  [click: /dynfaqbot developer]", received("bob").get(1));
        assertEquals(List.of("[FAQ] Only player can use this command!"), server.console.received);
    }

    @Test
    void faqBotSendsTheAnswerOrTheUsage()
    {
        run("join alice", "as alice /dynfaqbot developer", "as alice dynfaqbot");
        assertEquals(List.of(DEVELOPER_ANSWER, "/dynfaqbot <topic>"), received("alice"));
    }

    @Test
    void setStoresTheTextOnlyWithPermission()
    {
        // "Rules" and "rules" land on the same key; Bob lacks faq.admin.set, so his answer is not
        // stored and he gets the FAQ list instead.
        run("join alice faq.admin.set", "join bob", "as alice faq set Rules q Are there rules?",
                "as alice faq set rules a Be kind.", "as bob faq set rules a Be rude.", "as alice faq");
        FileConfiguration faq = load(DefaultValue.faqPath);
        // The stored text keeps the trailing space after the last word.
        assertEquals("Are there rules? ", faq.getString("FAQ.rules.Question"));
        assertEquals("Be kind. ", faq.getString("FAQ.rules.Answer"));
        List<String> alice = received("alice");
        assertEquals("[FAQ]Question successfully set!", alice.get(0));
        assertEquals("[FAQ] Answer successfully set!", alice.get(1));
        // Index 7 follows two confirmations, the header at 2 and the four default topics at 3 to
        // 6.
        assertEquals("Are there rules?   [click: /dynfaqbot rules]", alice.get(7));
        assertEquals(HEADER, received("bob").get(0));
    }

    @Test
    void sendBroadcastsToEveryone()
    {
        // The capitalised topic "Developer" still matches.
        run("join alice faq.admin.broadcast", "join bob", "as alice faq send Developer");
        List<String> expected = List.of(DEVELOPER_QUESTION, DEVELOPER_ANSWER);
        assertEquals(expected, received("alice"));
        assertEquals(expected, received("bob"));
        assertEquals(expected, server.console.received);
    }

    @Test
    void sendToOnePlayerReachesOnlyThatPlayer()
    {
        // The first line runs as the console and creates a topic with only an answer; "BOB" is
        // found because Bukkit.getPlayer lower-cases the name, and "dave" is not online.
        run("faq set half a Only an answer.", "join alice faq.admin.singlecast", "join bob", "join carol",
                "as alice faq send developer BOB", "as alice faq send developer dave", "as alice faq send half bob");
        assertEquals(List.of(DEVELOPER_QUESTION, DEVELOPER_ANSWER), received("bob"));
        assertTrue(received("carol").isEmpty());
        assertEquals(List.of("[FAQ] Player not found! Please try again.", "[FAQ] There is no answer or question set!"), received("alice"));
    }

    @Test
    void reloadRereadsTheEditedFiles() throws IOException
    {
        // Files are edited behind the plug-in's back; only the reload makes it reread them.
        FileConfiguration faq = load(DefaultValue.faqPath);
        faq.set("FAQ.developer.Answer", "&2Edited on disk");
        faq.save(new File(DefaultValue.faqPath));
        FileConfiguration language = load(DefaultValue.langPath);
        language.set(DefaultValue.langReload, "&aReloaded.");
        language.save(new File(DefaultValue.langPath));
        run("join alice faq.admin.reload", "as alice faq reload", "as alice dynfaqbot developer");
        assertEquals(List.of("Reloaded.", "Edited on disk"), received("alice"));
    }

    @Test
    void helpAndInfoNeedTheirNodes()
    {
        run("join alice faq.admin.help", "as alice faq help", "as alice faq info", "faq info");
        List<String> alice = received("alice");
        assertEquals("========[ FAQ Commandlist ]========", alice.get(0));
        assertEquals(" /faq set [topic] [a|q] [message] - Add or set a FAQ message", alice.get(5));
        assertEquals(HEADER, alice.get(6));
        assertEquals(List.of("Name: FAQ", "Author: Tobin Ashgrove", "Version: 1.0"), server.console.received.subList(1, 4));
    }

    @Test
    void tabCompletionFollowsPermissionsAndPosition()
    {
        run("join alice faq.admin.set faq.admin.singlecast", "join bob");
        Sender alice = server.players.get("alice");
        // "SE" matches ignoring case, and only subcommands that Alice's two nodes allow are
        // offered.
        assertEquals(List.of("send", "set"), server.tab(alice, "faq SE"));
        assertEquals(List.of("reload", "info", "help", "send", "set"), server.tab(server.console, "faq "));
        assertEquals(List.of(), server.tab(server.players.get("bob"), "faq "));
        assertEquals(List.of("qtest"), server.tab(alice, "faq set q"));
        assertEquals(List.of("q", "a"), server.tab(alice, "faq set developer "));
        // Online players come in join order, since the server keeps them in a LinkedHashMap.
        assertEquals(List.of("alice", "bob"), server.tab(alice, "faq send developer "));
    }

    @Test
    void wrongInputIsRefusedOrChangesNothing()
    {
        List<String> warnings = new ArrayList<>();
        // Collects the plug-in logger's messages so the warning about a half-defined topic can be
        // checked.
        Handler capture = new Handler()
        {
            @Override
            public void publish(LogRecord record)
            {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush()
            {
            }

            @Override
            public void close()
            {
            }
        };
        server.plugin.getLogger().addHandler(capture);
        try
        {
            // An unknown subcommand and the letter "x" in place of a or q each leave Alice with
            // only the FAQ list: six lines in all.
            run("join alice faq.admin.set", "as alice faq nonsense", "as alice faq set rules x Nothing", "faq send developer");
            assertEquals(6, received("alice").size());
            assertEquals(HEADER, received("alice").get(0));
            assertFalse(topics().contains("rules"));
            assertEquals(List.of("[FAQ] Only player can use this command!"), server.console.received);

            run("as alice faq set rules a Only an answer.", "as alice faq");
            assertNull(load(DefaultValue.faqPath).getString("FAQ.rules.Question"));
            // 13 = six list lines, one confirmation and a second six-line list, so "rules",
            // lacking a question, is left out; index 11 is the last topic of that second list.
            assertEquals(13, received("alice").size());
            assertTrue(received("alice").get(11).startsWith("-> How can I send a FAQ-Message?"));
            assertTrue(warnings.stream().anyMatch(w -> w.contains("Please check your 'faq.yml' file at 'rules'")));
        }
        finally
        {
            // Logger.getLogger returns one shared logger per name, so the handler must be removed
            // or it would keep collecting in later tests.
            server.plugin.getLogger().removeHandler(capture);
        }
    }
}
