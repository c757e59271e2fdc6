/*
 * Part of the stand-in Minecraft server: a player online, holding exactly the given nodes.
 */
package standin;

import java.util.Set;

import org.bukkit.entity.Player;

public class StandInPlayer extends Sender implements Player
{
    public StandInPlayer(String name, Set<String> permissions)
    {
        super(name, permissions);
    }
}
