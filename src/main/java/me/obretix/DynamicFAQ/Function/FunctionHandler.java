/*
 * Small chat helpers: clickable and hoverable text components, joining command words, translating
 * color codes and narrowing a sender to a Player. isNotEmpty and getColoredString are instance
 * methods reached through handler.function; the rest are static.
 */
package me.obretix.DynamicFAQ.Function;

import me.obretix.DynamicFAQ.Base.DefaultValue;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FunctionHandler {
	
	public static TextComponent createLink(String text, String cmd) {
	    TextComponent tc = new TextComponent();
	    tc.setText(text);
	    // RUN_COMMAND makes the client run cmd as if typed when the text is clicked.
	    tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd));
	    return tc;
	}
	
	public static TextComponent createLink(String text, String cmd, String hovertext) {
	    TextComponent tc = createLink(text, cmd);
	    tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hovertext).create()));
	    return tc;
	}
	
	/**
	 * Joins args from startIndex on, each followed by a space: [set, rules, q, Be, nice] from 3
	 * gives "Be nice ", and a start past the end gives an empty string.
	 */
	public static String getStringByArray(String[] args, int startIndex) {
		String s = "";
		for(; startIndex < args.length; startIndex++)
			s += args[startIndex] + " ";
		return s;
	}
	
	public boolean isNotEmpty(String string) {
		return (string != null && !string.isEmpty());
	}
	
	public String getColoredString(String string) {
		return ChatColor.translateAlternateColorCodes(DefaultValue.color, string);
	}
	
	public static Player getPlayer(CommandSender sender) {
		if (sender instanceof Player) {
			return (Player) sender;
		}
		return null;
	}
}
