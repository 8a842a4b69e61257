// Stand-in for the Minecraft server: a player joins
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent
{
    //Constructor
    public PlayerJoinEvent(Player player)
    {
        super(Type.PLAYER_JOIN, player);
    }
}
