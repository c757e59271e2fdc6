/*
 * Part of the stand-in Minecraft server: a sender that prints each message it receives on a line
 * of its own, without colour codes and prefixed with its name, and keeps it. A component message
 * shows its text and, where set, its click command and hover text.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender
{
    public final List<String> received = new ArrayList<>();
    private final String name;
    private final Set<String> permissions;

    /** permissions: the nodes held, or null for every node. */
    public Sender(String name, Set<String> permissions)
    {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public boolean hasPermission(String node)
    {
        return permissions == null || permissions.contains(node);
    }

    @Override
    public void sendMessage(String message)
    {
        receive(message);
    }

    @Override
    public Spigot spigot()
    {
        return components ->
        {
            StringBuilder line = new StringBuilder(BaseComponent.toPlainText(components));
            for (BaseComponent component : components)
            {
                if (component.getClickEvent() != null)
                    line.append("  [click: ").append(component.getClickEvent().getValue()).append("]");
                if (component.getHoverEvent() != null)
                    line.append("  [hover: ").append(BaseComponent.toPlainText(component.getHoverEvent().getValue())).append("]");
            }
            receive(line.toString());
        };
    }

    private void receive(String line)
    {
        String text = ChatColor.stripColor(line);
        received.add(text);
        System.out.println("[" + name + "] " + text);
    }
}
