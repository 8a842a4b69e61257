// Stand-in for the Minecraft server: a player moves
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent
{
    //Constructor
    public PlayerMoveEvent(Player player)
    {
        super(Type.PLAYER_MOVE, player);
    }
}
