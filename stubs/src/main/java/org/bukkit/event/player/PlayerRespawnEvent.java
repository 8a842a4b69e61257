// Stand-in for the Minecraft server: a player comes back to life
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent
{
    //Constructor
    public PlayerRespawnEvent(Player player)
    {
        super(Type.PLAYER_RESPAWN, player);
    }
}
