package me.obretix.DynamicFAQ.Base;

public class DefaultValue
{
    /* This class stores the default value and translation keys
    * for the language and config.
    * Change to value of the following keys for your language and preference.
    */
    
    /* <editor-fold defaultstate="collapsed" desc="language strings">*/
    /* This part of the class is used as the navigation key while working
     * with the Yaml data handler*/

    // Define your faq file name
    public static String faqPath = System.getProperty("user.dir") + "/plugins/FAQ/faq.yml";
    /**
     * All file paths start from user.dir, so they depend on the directory the server process was
     * started in.
     */
    public static String configPath = System.getProperty("user.dir") + "/plugins/FAQ/config.yml";
    public static String langPath = System.getProperty("user.dir") + "/plugins/FAQ/message.yml";
    
    public static String dataPath = System.getProperty("user.dir") + "/plugins/FAQ/";
    /**
     * dataPath already ends in "/", so this name can be appended to it directly.
     */
    public static String dataFilename = "statistics.mor";
    
    public static String faqParent = "FAQ";
    /**
     * This is a format pattern. With topic "qtest" it gives "FAQ.qtest.Question". %1s is a minimum
     * width of one, not an argument index.
     */
    public static String faqQuestion = DefaultValue.faqParent + ".%1s.Question";
    public static String faqAnswer = DefaultValue.faqParent + ".%1s.Answer";
    
    public static String langOnlyPlayer = "Warning.OnlyPlayers";
    public static String langPlayerNotFound = "Warning.PlayerNotFound";
    public static String langCheckConfig = "Warning.CheckConfig";
    
    public static String langReload = "Information.ReloadComplete";
    public static String langQuestionSet = "Information.SetQuestion";
    public static String langAnswerSet = "Information.SetAnswer";
    public static String langNoAnswer = "Information.NoAnswer";
    
    public static String langHeader = "Message.Header";
    public static String langFooter = "Message.Footer";
    /**
     * This key is read by ConfigHandler and holds the page size.
     */
    public static String amountPerPage = "Interface.AmountPerPage";
    public static String backButton = "Interface.BackButton";
    public static String nextButton = "Interface.NextButton";
    public static String space = "Interface.Space";
    /**
     * This marker is passed to translateAlternateColorCodes, so "&6" in the YAML files becomes a
     * colour code.
     */
    public static char color = '&';
    /* </editor-fold> */
    
    /* <editor-fold defaultstate="collapsed" desc="command string">*/
    /* In the second part of the class the basic strings are stored. The cmd
     * will be added to all hover and clickable messages. The perm are the
     * permission nodes which are used by the plugin
     */
    public static String cmdFaqBot = "/dynfaqbot ";
    /**
     * All permission nodes share the "faq.admin." prefix.
     */
    public static String permHoverMessage = "faq.admin.hover";
    public static String permReload = "faq.admin.reload";
    public static String permBroadcast = "faq.admin.broadcast";
    public static String permDirectPlayer = "faq.admin.singlecast";
    public static String permSetFAQ = "faq.admin.set";
    public static String permHelp = "faq.admin.help";
    public static String permInfo = "faq.admin.info";
    /* </editor-fold> */
}
