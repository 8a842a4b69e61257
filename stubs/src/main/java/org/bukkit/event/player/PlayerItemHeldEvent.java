// Stand-in for the Minecraft server: a player switches the item in its hand
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent
{
    //Constructor
    public PlayerItemHeldEvent(Player player)
    {
        super(Type.PLAYER_ITEM_HELD, player);
    }
}
