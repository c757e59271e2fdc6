/*
 * Carries out each /faq subcommand after CommandHandler has split the input by argument count.
 * Each subcommand checks its own permission and, when that fails or the word is unknown, falls
 * back to showFAQ, so a denied user sees the topic list instead of an error. Topic names are
 * lower-cased before FAQ lookups and writes, and setOrModifyFAQ saves the FAQ file right after
 * each change.
 */
package me.obretix.DynamicFAQ.Function.Commands;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Function.FunctionHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFAQ {
	/**
	 * Sends the header, one clickable line per topic from faq.getParent(), then the footer; a
	 * console sender gets only the header and footer because sendFAQ skips non-players.
	 */
	public static boolean showFAQ(MasterHandler handler, CommandSender sender) {

		handler.sendMineDownMessage(sender, handler.language.getHeader(), false);

		for (String s : handler.faq.getParent())
			sendFAQ(handler, FunctionHandler.getPlayer(sender), s);
		
		handler.sendMineDownMessage(sender, handler.language.getFooter(), false);

		return true;
	}

	private static void sendFAQ(MasterHandler handler, Player player, String topic) {
		// Clickable questions can only be sent to players
		if (player == null)
			return;
		// A topic with a missing or empty question produces no line. Clicking runs
		// DefaultValue.cmdFaqBot followed by the topic, and holders of the hover permission also
		// see the topic name on hover.
		String question = handler.faq.getQuestion(topic);
		if (question != null && !question.isEmpty()) {
			if(player.hasPermission(DefaultValue.permHoverMessage))
				player.spigot().sendMessage(FunctionHandler.createLink(question, DefaultValue.cmdFaqBot + topic, topic));
			else			
				player.spigot().sendMessage(FunctionHandler.createLink(question, DefaultValue.cmdFaqBot + topic));
		}
	}

	/**
	 * Matching is case-insensitive, so /faq Reload reloads; any other single word shows the list.
	 */
	public static boolean faqOne(MasterHandler handler, CommandSender sender, String args) {
		switch (args.toLowerCase()) {
		case "reload":
			faqReload(handler, sender);
			return true;
		case "help":
			faqHelpSite(handler, sender);
			return true;
		case "info":
			faqInfoSite(handler, sender);
			return true;
		default:
			showFAQ(handler, sender);
			return true;
		}
	}

	/**
	 * With two words only send is handled, as a broadcast of the topic; /faq set rules has too few
	 * words and shows the list.
	 */
	public static boolean faqTwo(MasterHandler handler, CommandSender sender, String[] args) {
		switch (args[0].toLowerCase()) {
		case "send":
			broadcastFAQ(handler, sender, args[1].toLowerCase());
			return true;
		default:
			showFAQ(handler, sender);
			return true;
		}
	}

	/**
	 * Words after the third are used only by set, as the new text.
	 */
	public static boolean faqThree(MasterHandler handler, CommandSender sender, String[] args) {
		switch (args[0].toLowerCase()) {
		case "send":
			directPlayerFAQ(handler, sender, args);
			return true;
		case "set":
			setFAQ(handler, sender, args);
			return true;
		default:
			showFAQ(handler, sender);
			return true;
		}
	}

	private static void setFAQ(MasterHandler handler, CommandSender sender, String[] args) {
		if (sender.hasPermission(DefaultValue.permSetFAQ)) {
			setOrModifyFAQ(handler, sender, args);
		} else {
			showFAQ(handler, sender);
		}
	}

	private static boolean setOrModifyFAQ(MasterHandler handler, CommandSender sender, String[] args) {
		// args is set, topic, q or a, then the text. For /faq set Rules q Be nice, the key is
		// DefaultValue.faqQuestion formatted with rules and the text is "Be nice " with a trailing
		// space; with only three words the text is empty. A third word other than q or a changes
		// nothing and sends no reply.
		switch (args[2].toLowerCase()) {
		case "q":
			handler.faq.getYml().set(String.format(DefaultValue.faqQuestion, args[1].toLowerCase()), FunctionHandler.getStringByArray(args, 3));
			handler.faq.save();
			handler.sendMineDownMessage(sender, handler.language.getQuestionSet(), false);
			return true;
		case "a":
			handler.faq.getYml().set(String.format(DefaultValue.faqAnswer, args[1].toLowerCase()), FunctionHandler.getStringByArray(args, 3));
			handler.faq.save();
			handler.sendMineDownMessage(sender, handler.language.getAnswerSet(), false);
			
			break;
		}
		return false;
	}

	/**
	 * args[2] must name an online player, who gets the question and then the answer only when both
	 * are non-empty; otherwise the sender is told there is no answer.
	 */
	private static void directPlayerFAQ(MasterHandler handler, CommandSender sender, String[] args) {
		if (sender.hasPermission(DefaultValue.permDirectPlayer)) {
			Player p = Bukkit.getPlayer(args[2]);
			if (p != null) {
				String question = handler.faq.getQuestion(args[1].toLowerCase());
				String answer = handler.faq.getAnswer(args[1].toLowerCase());
				if (handler.function.isNotEmpty(question) && handler.function.isNotEmpty(answer)) {
					handler.sendMineDownMessage(p, question, false);
					handler.sendMineDownMessage(p, answer, false);
				} else {
					handler.sendMineDownMessage(sender, handler.language.getNoAnswer(), false);
				}
			} else {
				handler.sendMineDownMessage(sender, handler.language.getPlayerNotFound(), false);
			}
		} else {
			showFAQ(handler, sender);
		}
	}

	/**
	 * Both lines go out with the last flag set to true, unlike every other message in this class.
	 */
	private static void broadcastFAQ(MasterHandler handler, CommandSender sender, String topic) {
		if (sender.hasPermission(DefaultValue.permBroadcast)) {
			handler.sendMineDownMessage(sender, handler.faq.getQuestion(topic), true);
			handler.sendMineDownMessage(sender, handler.faq.getAnswer(topic), true);
		} else {
			showFAQ(handler, sender);
		}
	}

	/**
	 * Needs the reload permission; the confirmation is sent only after reloadAll returns.
	 */
	private static void faqReload(MasterHandler handler, CommandSender sender) {
		if (sender.hasPermission(DefaultValue.permReload)) {
			handler.reloadAll();
			handler.sendMineDownMessage(sender, handler.language.reloadComplete(), false);
		} else {
			showFAQ(handler, sender);
		}
	}

	/**
	 * A fixed command list in & color codes, translated by getColoredString and sent with plain
	 * sendMessage rather than the MineDown path.
	 */
	private static void faqHelpSite(MasterHandler handler, CommandSender sender) {
		if (sender.hasPermission(DefaultValue.permHelp)) {
			sender.sendMessage(handler.function.getColoredString("&6========[ &bF&cA&aQ &rCommandlist &6]========"));
			sender.sendMessage(handler.function.getColoredString("&3 /faq &2- Show the FAQ"));
			sender.sendMessage(handler.function.getColoredString("&3 /faq reload &2- Reloads all configurations"));
			sender.sendMessage(handler.function.getColoredString("&3 /faq send [topic] &2- Send a brodcast message"));
			sender.sendMessage(handler.function.getColoredString("&3 /faq send [topic] [player] &2- Send a message to the player"));
			sender.sendMessage(handler.function.getColoredString("&3 /faq set [topic] [a|q] [message] &2- Add or set a FAQ message"));
		} else {
			showFAQ(handler, sender);
		}
	}

	private static void faqInfoSite(MasterHandler handler, CommandSender sender) {
		if (sender.hasPermission(DefaultValue.permInfo)) {
			sender.sendMessage(handler.function.getColoredString("&6========[ &bF&cA&aQ &rInformation &6]========"));
			// Name, first listed author and version come from the plugin's description file.
			sender.sendMessage(handler.function.getColoredString(String.format("&9Name: &2%1s", handler.pl.getDescription().getName())));
			sender.sendMessage(handler.function.getColoredString(String.format("&9Author: &2%1s", handler.pl.getDescription().getAuthors().get(0))));
			sender.sendMessage(handler.function.getColoredString(String.format("&9Version: &2%1s", handler.pl.getDescription().getVersion())));
			sender.sendMessage(handler.function.getColoredString(String.format("&9Support: &2%1s", "https://support.example")));
		} else {
			showFAQ(handler, sender);
		}
	}
}
