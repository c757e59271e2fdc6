/*
 * Serves as the plugin's entry point. On enable it builds the MasterHandler, which loads or
 * creates the YAML files, and then starts metrics. Afterwards it routes each command and tab
 * completion by command name to the shared command handler. Bukkit calls onEnable before any
 * command, so handler is set when onCommand runs.
 */
package me.obretix.DynamicFAQ;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.obretix.DynamicFAQ.Base.MasterHandler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class FAQ extends JavaPlugin
{
    MasterHandler handler;
    
    @Override
    public void onEnable()
    {
        handler = new MasterHandler(this);
        // Must follow the handler assignment, since useMetrics logs failures through handler.log.
        useMetrics();
        
        this.getLogger().log(Level.INFO, String.format("Version %1s is enabled!", this.getDescription().getVersion()));
    }
    
    @Override
    public void onDisable()
    {
        this.getLogger().log(Level.WARNING, String.format("Version %1s is disabled!", this.getDescription().getVersion()));
    }
    
    // <editor-fold defaultstate="collapsed" desc="BUkkit Command and Tab-Complete function handler">
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        switch (command.getName().toLowerCase())
        {
            case "dynfaqbot":
                return handler.cmd.cmdFAQBOT(sender, args);
            case "faq":
                return handler.cmd.cmdFAQ(sender, args);
            // Returning false lets Bukkit show the command's usage text from the plugin
            // description.
            default:
                return false;
        }
    }
    
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        
        switch (command.getName().toLowerCase())
        {
            case "faq":
                return handler.cmd.onFAQ_TabComplete(sender, args);
            // An empty list rather than null gives no suggestions, instead of Bukkit's default
            // player-name completion.
            default:
                return new ArrayList<>();
        }
    }
    // </editor-fold>
    
    /**
     * This function tries to add the metrics
     */
    private void useMetrics()
    {
        try
        {
            new Metrics(this);
            
        }catch (Exception e){
            handler.log.info(e.getMessage());
        }
        
    }
    
}
