/*
 * Stand-in for the Bukkit API's FileConfiguration: the members the plug-in calls, handed on to the
 * stand-alone YAML configuration API org.bspfsystems:yamlconfiguration. Dotted paths are nested
 * sections, kept in insertion order.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

public class FileConfiguration
{
    protected final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

    protected FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml)
    {
        this.yaml = yaml;
    }

    public void set(String path, Object value)
    {
        yaml.set(path, value);
    }

    public String getString(String path)
    {
        return yaml.getString(path);
    }

    public int getInt(String path)
    {
        return yaml.getInt(path);
    }

    public ConfigurationSection getConfigurationSection(String path)
    {
        return yaml.getConfigurationSection(path);
    }

    public void save(File file) throws IOException
    {
        yaml.save(file);
    }
}
