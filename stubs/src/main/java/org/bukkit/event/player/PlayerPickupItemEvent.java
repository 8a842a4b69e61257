// Stand-in for the Minecraft server: a player picks up an item
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent
{
    //Constructor
    public PlayerPickupItemEvent(Player player)
    {
        super(Type.PLAYER_PICKUP_ITEM, player);
    }
}
