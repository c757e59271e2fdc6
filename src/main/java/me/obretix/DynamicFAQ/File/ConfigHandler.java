/*
 * Reads the plugin config file, writing an amount per page of 10 when the file does not exist;
 * getAmountPage yields 0 if the key is absent.
 */
package me.obretix.DynamicFAQ.File;

import me.obretix.DynamicFAQ.Base.DefaultValue;
import me.obretix.DynamicFAQ.Base.Yaml;

public class ConfigHandler extends Yaml
{

    public ConfigHandler(String path)
    {
        super(path);
    }

    @Override
    public void fillDefaultConfig()
    {
        this.yml.set(DefaultValue.amountPerPage, 10);
    }
    
    public int getAmountPage(){
        return this.yml.getInt(DefaultValue.amountPerPage);
    }
   
}
