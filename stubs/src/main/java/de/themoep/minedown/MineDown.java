/*
 * Stand-in for MineDown, which no registry here serves. MineDown's own markup is not parsed here:
 * parse only turns colour-coded text into components, by BungeeCord's TextComponent.fromLegacyText.
 */
package de.themoep.minedown;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

public class MineDown
{
    public static BaseComponent[] parse(String message)
    {
        return TextComponent.fromLegacyText(message);
    }
}
