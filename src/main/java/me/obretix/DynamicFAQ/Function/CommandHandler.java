/*
 * Routes the /faq and bot commands to CommandFAQ by argument count and builds tab completions. It
 * holds the shared MasterHandler, whose language, faq and messaging members every path uses, and
 * completions offer only words the sender has permission for.
 */
package me.obretix.DynamicFAQ.Function;

import java.util.ArrayList;
import java.util.List;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Function.Commands.CommandFAQ;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler {
	MasterHandler handler;

	public CommandHandler(MasterHandler handler) {
		this.handler = handler;
	}

	/**
	 * The argument count picks the branch: no arguments and two arguments need a player sender,
	 * while one or three-plus work from any sender. Non-players in the player-only branches get
	 * the only-player message, and returning true keeps Bukkit from printing the usage text.
	 */
	public boolean cmdFAQ(CommandSender sender, String[] args) {

		Player p = null;

		switch (args.length) {
		case 0:
			p = getPlayer(sender);
			if (p != null)
				return CommandFAQ.showFAQ(handler, sender);
			handler.sendMineDownMessage(sender, handler.language.getOnlyPlayer(), false);
			return true;
		case 1:
			return CommandFAQ.faqOne(handler, sender, args[0]);
		case 2:
			p = getPlayer(sender);
			if (p != null) {
				CommandFAQ.faqTwo(handler, sender, args);
				return true;
			}
			handler.sendMineDownMessage(sender, handler.language.getOnlyPlayer(), false);
			return true;
		default:
			if (args.length >= 3) {
				CommandFAQ.faqThree(handler, sender, args);
				return true;
			}
		}

		return false;
	}

	/**
	 * Sends the stored answer for the first argument exactly as given, not lower-cased; with no
	 * argument, returning false lets Bukkit show the usage text.
	 */
	public boolean cmdFAQBOT(CommandSender sender, String[] args) {
		if (args.length == 0)
			return false;
		handler.sendMineDownMessage(sender, handler.faq.getAnswer(args[0]), false);
		return true;
	}

	private Player getPlayer(CommandSender sender) {
		if (sender instanceof Player) {
			return (Player) sender;
		}
		return null;
	}

	/**
	 * args.length tells which word is being typed; for example, with every permission, /faq se
	 * gives [send, set]. Past the third word nothing is suggested.
	 */
	public List<String> onFAQ_TabComplete(CommandSender sender, String[] args) {
		ArrayList<String> list = new ArrayList<String>();

		switch (args.length) {
		case 1:
			if (sender.hasPermission(DefaultValue.permReload))
				list.add("reload");
			if (sender.hasPermission(DefaultValue.permInfo))
				list.add("info");
			if (sender.hasPermission(DefaultValue.permHelp))
				list.add("help");
			if (sender.hasPermission(DefaultValue.permDirectPlayer) || sender.hasPermission(DefaultValue.permBroadcast))
				list.add("send");
			if (sender.hasPermission(DefaultValue.permSetFAQ))
				list.add("set");
			return returnContextList(list, args);
		case 2:
			// Topic names from the FAQ file are offered only after set or send.
			if (sender.hasPermission(DefaultValue.permSetFAQ) || sender.hasPermission(DefaultValue.permBroadcast) || sender.hasPermission(DefaultValue.permDirectPlayer)) {
				if (args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("send"))
					list.addAll(handler.faq.getParent());
			}
			return returnContextList(list, args);
		case 3:
			if (args[0].equalsIgnoreCase("set") && sender.hasPermission(DefaultValue.permSetFAQ)) {
				list.add("q");
				list.add("a");
			}
			if (sender.hasPermission(DefaultValue.permDirectPlayer) && args[0].equalsIgnoreCase("send")) {
				for (Player p : Bukkit.getOnlinePlayers())
					list.add(p.getName());
			}
			return returnContextList(list, args);
		}

		return list;
	}

	/**
	 * Keeps entries whose lower-cased form starts with the lower-cased last word, so an empty last
	 * word keeps them all.
	 */
	private List<String> returnContextList(List<String> list, String[] args) {
		int index = args.length-1;
		List<String> result = new ArrayList<>();
		if (list != null)
			for (String s : list)
				if (s.toLowerCase().startsWith(args[index].toLowerCase()))
					result.add(s);
		return result;
	}
}
