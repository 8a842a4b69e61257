// Stand-in for the Minecraft server: a player right-clicks an entity
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent
{
    private final Entity clicked;

    //Constructor
    public PlayerInteractEntityEvent(Player player, Entity clicked)
    {
        super(Type.PLAYER_INTERACT_ENTITY, player);
        this.clicked = clicked;
    }

    public Entity getRightClicked()
    {
        return clicked;
    }
}
