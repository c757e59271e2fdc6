/*
 * Stand-in for the Bukkit API's CommandSender: who runs a command and receives messages.
 */
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender
{
    interface Spigot
    {
        void sendMessage(BaseComponent... components);
    }

    String getName();

    void sendMessage(String message);

    boolean hasPermission(String name);

    Spigot spigot();
}
