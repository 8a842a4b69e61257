// Stand-in for the Minecraft server: a player breaks a block
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event
{
    private final Player player;

    //Constructor
    public BlockBreakEvent(Player player)
    {
        super(Type.BLOCK_BREAK);
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
