// Stand-in for the Minecraft server: a player places a block
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event
{
    private final Player player;

    //Constructor
    public BlockPlaceEvent(Player player)
    {
        super(Type.BLOCK_PLACE);
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
