// Stand-in for the Minecraft server: a player leaves
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent
{
    //Constructor
    public PlayerQuitEvent(Player player)
    {
        super(Type.PLAYER_QUIT, player);
    }
}
