/*
 * Creates and holds one each of the config, FAQ, language, command and function handlers, so other
 * code reaches shared state through this object's public fields. The FAQ and command handlers
 * receive this object itself, and reloadAll rereads the FAQ and message files from disk.
 */
package me.obretix.DynamicFAQ.Base;

import de.themoep.minedown.MineDown;

import java.util.logging.Logger;

import me.obretix.DynamicFAQ.File.ConfigHandler;
import me.obretix.DynamicFAQ.File.FaqHandler;
import me.obretix.DynamicFAQ.File.LanguageHandler;
import me.obretix.DynamicFAQ.Function.CommandHandler;
import me.obretix.DynamicFAQ.Function.FunctionHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MasterHandler
{
    public Logger log;
    public ConfigHandler config;
    public FaqHandler faq;
    public LanguageHandler language;
    public CommandHandler cmd;
    public FunctionHandler function;
    public JavaPlugin pl;
    
    public MasterHandler(JavaPlugin plugin)
    {
        pl = plugin;
        log = plugin.getLogger();
        config = new ConfigHandler(DefaultValue.configPath);
        faq = new FaqHandler(DefaultValue.faqPath, this);
        language = new LanguageHandler(DefaultValue.langPath);
        cmd = new CommandHandler(this);
        function = new FunctionHandler();
    }
    
    /**
     * The config handler is not reread here, so its values stay as they were loaded at
     * construction.
     */
    public void reloadAll()
    {
        faq.reload();
        language.reload();
    }
    
    /**
     * Players get the MineDown markup parsed into components, and with broadcast set every online
     * player receives it; other senders such as the console get the raw string, and the broadcast
     * flag is ignored.
     */
    public void sendMineDownMessage(CommandSender sender, String message, boolean broadcast){
        if (sender instanceof Player){
            if (broadcast)
            {
                Bukkit.spigot().broadcast(MineDown.parse(message));
            }else{
                sender.spigot().sendMessage(MineDown.parse(message));
            }
        }else{
            sender.sendMessage(message);
        }
    }
    
}
