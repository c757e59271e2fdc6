/*
 * Stand-in for the Bukkit API's ChatColor: the one member the plug-in calls, handed on to
 * BungeeCord's ChatColor, which does the same.
 */
package org.bukkit;

public final class ChatColor
{
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
    {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
