package me.obretix.DynamicFAQ.Base;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The constructor calls reload, which can call fillDefaultConfig before the subclass constructor
 * body has run. Subclass fields are still unset there, so fillDefaultConfig must not use them.
 */
public abstract class Yaml
{
    /* Define variables
     */
    protected FileConfiguration yml;
    protected String path;
    
    /**
     * Constructor, which will try to create a Yaml handler and derive all information
     * from the path!
     * 
     * @param path The path including the name where the file is saved
     */
    public Yaml(String path)
    {
        // Save the path of the yaml file
        this.path = path;
        // Load the Yaml file
        this.yml = YamlConfiguration.loadConfiguration(new File(path));
        // Create the directory, if not exist
        this.createDirectory(path);
        // Load the file configuration
        reload();
    }
    
    /**
     * This abstract function will be used to get the required default value for the
     * Yaml file.
     */
    public abstract void fillDefaultConfig();
    
    /**
     * This function will try to derivate the path to the folder out of the full
     * path, which must be given to this class.
     * 
     * @param fullPath The path which leads to the yaml file
     */
    private void createDirectory(String fullPath)
    {
        // Create the path to the directory
        String pathNew = new File(fullPath).getParent() + "/";
        // Create the directory
        File dir = new File(pathNew);
        // Create the full directory
        dir.mkdirs();
    }
    
    /**
     * This function shall be used to reload the Yaml file.
     */
    public void reload()
    {
        // Defaults are written only when the file is missing, and then the file is read back. An
        // existing file is never merged with defaults, so keys absent from it stay absent.
        this.createDefault();
        this.yml = YamlConfiguration.loadConfiguration(new File(this.path));
    }
    
    /**
     * This function is used to save the Yaml file
     * @return true if saving was successful
     */
    public boolean save()
    {
        // Any failure is printed to standard output and reported as false. The in-memory
        // configuration is kept either way.
        try
        {
            this.yml.save(new File(this.path));
            
        }catch (Exception e){
            System.out.println(e);
            return false;
        }
        return true;
    }
    
    /**
     * This function will save a new file configuration over the old one
     * @param newerYml The new file configuration
     * @return true if saving was successful
     */
    public boolean save(FileConfiguration newerYml){
        // The in-memory configuration is replaced even when the save that follows fails.
        this.yml = newerYml;
        return this.save();
    }
    
    /**
     * This function will return the current loaded file configuration
     * @return Current file configuration
     */
    public FileConfiguration getYml(){
        // This returns the live object. Changes only reach the disk through save().
        return this.yml;
    }
    
    /**
     * This function will create a default Yaml configuration based on the abstracted
     * function, when the file does not exist.
     */
    public void createDefault(){
        File file = new File(this.path);
        // After the file is deleted, a later reload sets defaults over the values already in
        // memory and saves both together.
        if (!file.exists())
        {
            this.fillDefaultConfig();
            this.save();
        }
    }
}
