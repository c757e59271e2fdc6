/*
 * Stand-in for the Bukkit API's Bukkit class, which no registry here serves: the members that the
 * plug-in calls, answered by the stand-in server (standin.StandInServer).
 */
package org.bukkit;

import java.util.Collection;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;

import standin.StandInServer;

public final class Bukkit
{
    public interface Spigot
    {
        void broadcast(BaseComponent... components);
    }

    /** Finds an online player by name, ignoring case; null when there is none. */
    public static Player getPlayer(String name)
    {
        return StandInServer.current.players.get(name.toLowerCase());
    }

    public static Collection<? extends Player> getOnlinePlayers()
    {
        return StandInServer.current.players.values();
    }

    /** A broadcast reaches every online player and the console. */
    public static Spigot spigot()
    {
        return components ->
        {
            for (Player player : getOnlinePlayers())
                player.spigot().sendMessage(components);
            StandInServer.current.console.spigot().sendMessage(components);
        };
    }
}
