/*
 * Defines the SQL schema for three tables as inner classes whose final fields hold the table and
 * column names, so queries can reuse the exact names used in each createTable statement. The inner
 * classes are not static, so an instance needs an enclosing Tables object, as in tables.new faq().
 */
package me.obretix.DynamicFAQ.Database;

import me.obretix.DynamicFAQ.Base.Database;

public class Tables extends Database
{

    public Tables(String path, String filename)
    {
        super(path, filename);
    }
    
    public class user
    {
        public final String name = "user";
        public final String id = "EntryNo";
        public final String player = "player";
        public final String uuid = "uuid";
        public final String registerDate = "registerDate";
        
        public String createTable()
        {
            return "CREATE TABLE user(" +
                    this.id + " int PRIMARY KEY AUTO_INCREMENT," +
                    this.player + " varchar(50)," +
                    this.uuid + " varchar(50)," +
                    this.registerDate + " date);";
        }
        
    }
    
    public class faq
    {
        public final String name = "FAQhistory";
        public final String id = "RulesID";
        public final String faqTopic = "topic";
        public final String description = "description";
        
        /**
         * Example: this returns CREATE TABLE FAQhistory(RulesID int PRIMARY KEY
         * AUTO_INCREMENT,topic TEXT,description TEXT); with no space after the commas.
         */
        public String createTable()
        {
            return "CREATE TABLE " + name + "(" +
                    this.id + " int PRIMARY KEY AUTO_INCREMENT," +
                    this.faqTopic + " TEXT," +
                    this.description + " TEXT);";
        }
        
    }
    
    public class usage
    {
        public final String name = "usage";
        public final String id = "EntryNo";
        public final String pID = "PlayerID";
        public final String faqID = "faqEntryNo";
        public final String date = "date";
        public final String time = "time";
        
        /**
         * The two int columns are NOT NULL while date and time may be null; no foreign key
         * constraint is declared, so links to other tables are not checked by the schema.
         */
        public String createTable()
        {
            return "CREATE TABLE " + name + "(" +
                    this.id + " int PRIMARY KEY AUTO_INCREMENT," +
                    this.pID + " int NOT NULL," +
                    this.faqID + " int NOT NULL," +
                    this.date + " date," +
                    this.time + " DateTime" + ");";
        }
    }
}
