// Stand-in for the Minecraft server: an entity is hurt by a projectile, such as an arrow
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByProjectileEvent extends EntityDamageEvent
{
    //Constructor
    public EntityDamageByProjectileEvent(Entity entity)
    {
        super(entity);
    }
}
