// Stand-in for the Minecraft server: a player places a painting
package org.bukkit.event.painting;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PaintingPlaceEvent extends Event
{
    private final Player player;

    //Constructor
    public PaintingPlaceEvent(Player player)
    {
        super(Type.PAINTING_PLACE);
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
