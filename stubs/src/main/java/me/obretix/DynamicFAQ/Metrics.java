/*
 * Stand-in for bStats' one-argument Metrics class, which plug-ins copy into their own package and
 * no registry here serves. Its server can't be reached from here, so it sends nothing.
 */
package me.obretix.DynamicFAQ;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
    public Metrics(JavaPlugin plugin)
    {
    }
}
