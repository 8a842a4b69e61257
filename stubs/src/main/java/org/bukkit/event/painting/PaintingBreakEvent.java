// Stand-in for the Minecraft server: a painting is broken
package org.bukkit.event.painting;

import org.bukkit.event.Event;

public class PaintingBreakEvent extends Event
{
    //Constructor
    public PaintingBreakEvent()
    {
        super(Type.PAINTING_BREAK);
    }
}
