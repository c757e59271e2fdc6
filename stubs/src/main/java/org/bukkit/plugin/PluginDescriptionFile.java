/*
 * Stand-in for the Bukkit API's PluginDescriptionFile: what plugin.yml says of the plug-in, read
 * with SnakeYAML.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream)
    {
        map = new Yaml().load(stream);
    }

    public String getName()
    {
        return String.valueOf(map.get("name"));
    }

    public String getMain()
    {
        return String.valueOf(map.get("main"));
    }

    public String getVersion()
    {
        return String.valueOf(map.get("version"));
    }

    /** The author that plugin.yml gives. */
    public List<String> getAuthors()
    {
        List<String> authors = new ArrayList<>();
        if (map.get("author") != null)
            authors.add(map.get("author").toString());
        return authors;
    }

    /** Each declared command by name, with its properties such as usage. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands()
    {
        return (Map<String, Map<String, Object>>) map.get("commands");
    }
}
