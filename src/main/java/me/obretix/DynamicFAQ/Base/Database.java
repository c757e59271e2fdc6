package me.obretix.DynamicFAQ.Base;

/**
 * Base of the database definitions, which keeps the folder and the name of the data file.
 */
public class Database
{
    protected String path;
    protected String filename;
    
    public Database(String path, String filename)
    {
        this.path = path;
        this.filename = filename;
    }
}
