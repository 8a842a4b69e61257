// Stand-in for the Minecraft server: an entity is hurt by a block, such as cactus
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent
{
    //Constructor
    public EntityDamageByBlockEvent(Entity entity)
    {
        super(entity);
    }
}
