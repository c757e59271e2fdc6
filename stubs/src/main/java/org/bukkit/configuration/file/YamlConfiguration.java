/*
 * Stand-in for the Bukkit API's YamlConfiguration: loads a YAML file through
 * org.bspfsystems:yamlconfiguration; a missing file gives an empty configuration.
 */
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration
{
    private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml)
    {
        super(yaml);
    }

    public static YamlConfiguration loadConfiguration(File file)
    {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
    }
}
