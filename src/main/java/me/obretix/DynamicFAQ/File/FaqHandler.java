package me.obretix.DynamicFAQ.File;

import java.util.Set;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.MasterHandler;
import me.obretix.DynamicFAQ.Base.Yaml;

import org.bukkit.ChatColor;

public class FaqHandler extends Yaml
{
    MasterHandler handler;

    public FaqHandler(String path, MasterHandler handler)
    {
        super(path);
        // handler is assigned after super(path), so it is still null while fillDefaultConfig runs.
        // The defaults must not log.
        this.handler = handler;
    }

    /**
     * This function is used to create the default FAQ
     */
    @Override
    public void fillDefaultConfig()
    {
        // Each topic is a child key under FAQ and needs both a Question and an Answer entry.
        this.yml.set(String.format(DefaultValue.faqQuestion, "developer"), "&6=> &3Who developed this plugin?");
        this.yml.set(String.format(DefaultValue.faqAnswer, "developer"), "&4-> &lThis plugin was developed by &r&2Tobin Ashgrove");
        this.yml.set(String.format(DefaultValue.faqQuestion, "qtest"), "&4-> &2How can I add or set a question?");
        this.yml.set(String.format(DefaultValue.faqAnswer, "qtest"), "&4-> &r Set a question with: &8/faq set <topic> &4q&8 <message>");
        this.yml.set(String.format(DefaultValue.faqQuestion, "atest"), "&4-> &2How can I add or set an answer?");
        this.yml.set(String.format(DefaultValue.faqAnswer, "atest"), "&4-> &r Set an answer with: &8/faq set <topic> &4a&8 <message>");
        this.yml.set(String.format(DefaultValue.faqQuestion, "message"), "&4-> &2How can I send a FAQ-Message?");
        this.yml.set(String.format(DefaultValue.faqAnswer, "message"), "&4-> &r Send a FAQ-Message with: &8/faq send"
                + " <topic> [player]  - If the player is omited, a broadcast message will be send!");
    }
    

    /**
     * This function is used to get the color coded question
     * 
     * @param topic The question topic
     * @return Color coded question. In case of failure, the function will return an empty string.
     */
    public String getQuestion(String topic)
    {
        try
        {
            // Only a NullPointerException is caught. It is logged together with the topic and
            // turned into an empty string.
            return ChatColor.translateAlternateColorCodes(DefaultValue.color, this.yml.getString(String.format(DefaultValue.faqQuestion, topic)));

        }catch (NullPointerException e)
        {
            // The %1s in the message receives the topic. The exception text is appended after the
            // trailing "Error: ".
            this.handler.log.warning(String.format(this.handler.language.getCheckConfig(), topic) + e);
            return "";
        }
    }
    
    /**
     * This function is used to get the color coded answer
     * 
     * @param topic The answer topic
     * @return Color coded answer. In case of failure, the function will return null.
     */
    public String getAnswer(String topic)
    {
        try
        {
            // Unlike getQuestion, a failure here returns null, so callers must check for null.
            return ChatColor.translateAlternateColorCodes(DefaultValue.color, this.yml.getString(String.format(DefaultValue.faqAnswer, topic)));

        }catch (NullPointerException e)
        {
            this.handler.log.warning(String.format(this.handler.language.getCheckConfig(), topic) + e);
            return null;
        }
    }
    
    public Set<String> getParent(){
        // The FAQ section must exist. false returns only direct children, that is the topic names,
        // not their Question and Answer keys.
        return this.yml.getConfigurationSection(DefaultValue.faqParent).getKeys(false);
    }
}
