// Stand-in for the Minecraft server: a block is set on fire
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event
{
    private final IgniteCause cause;
    private final Player player;

    //Constructor
    public BlockIgniteEvent(IgniteCause cause, Player player)
    {
        super(Type.BLOCK_IGNITE);
        this.cause = cause;
        this.player = player;
    }

    public IgniteCause getCause()
    {
        return cause;
    }

    public Player getPlayer()
    {
        return player;
    }

    //How the fire was lit
    public enum IgniteCause
    {
        FLINT_AND_STEEL
    }
}
