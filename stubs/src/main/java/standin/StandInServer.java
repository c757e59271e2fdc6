/*
 * Stand-in for the Minecraft server that hosts the plug-in, which can't be had here. It does the
 * host's part and no more: it loads the class that plugin.yml names as main, enables it, hands it
 * the commands that plugin.yml declares and their tab completion, and disables it at the end.
 * Console lines, read from standard input until "stop" or its end:
 *   join <name> [permission ...]      a player comes online holding exactly those nodes
 *   <command> [args ...]              the console, which holds every node, runs it
 *   as <name> <command> [args ...]    that player types it in chat
 *   tab <name> <command> [args ...]   prints what the plug-in offers to complete the last word
 *   stop
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer
{
    public static StandInServer current;

    public final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    public final Sender console = new Sender("console", null);
    public final JavaPlugin plugin;
    private final PluginDescriptionFile description;

    public StandInServer() throws ReflectiveOperationException
    {
        current = this;
        description = new PluginDescriptionFile(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception
    {
        StandInServer server = new StandInServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
            if (!line.isBlank())
                server.console(line);
        server.plugin.onDisable();
    }

    /** Carries out one console line. */
    public void console(String line)
    {
        String[] words = line.stripLeading().split(" +", 3);
        switch (words[0])
        {
            case "join":
                String[] nodes = line.trim().split(" +");
                players.put(words[1].toLowerCase(), new StandInPlayer(words[1], Set.copyOf(Arrays.asList(nodes).subList(2, nodes.length))));
                return;
            case "as":
            case "tab":
                Sender sender = players.get(words[1].toLowerCase());
                if (sender == null || words.length < 3)
                    System.out.println("No such player online: " + words[1]);
                else if (words[0].equals("as"))
                    dispatch(sender, words[2]);
                else
                    System.out.println("[" + sender.getName() + "] completions: " + tab(sender, words[2]));
                return;
            default:
                dispatch(console, line.trim());
        }
    }

    /**
     * Runs a command line as Bukkit does: only declared commands reach the plug-in; when it returns
     * false the sender gets the usage line, and an exception is logged and told as an internal error.
     */
    public void dispatch(Sender sender, String commandLine)
    {
        String[] words = commandLine.replaceFirst("^/", "").split(" ");
        Map<String, Object> command = description.getCommands().get(words[0].toLowerCase());
        if (command == null)
        {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try
        {
            if (!plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length)))
                sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", words[0]));
        }
        catch (RuntimeException e)
        {
            plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    /** What the plug-in offers for the last word of a command line; an empty last word after a space. */
    public List<String> tab(Sender sender, String commandLine)
    {
        String[] words = commandLine.replaceFirst("^/", "").split(" ", -1);
        if (!description.getCommands().containsKey(words[0].toLowerCase()))
            return List.of();
        return plugin.onTabComplete(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
