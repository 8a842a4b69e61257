// Stand-in for the Minecraft server: an entity is hurt by another
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
    private final Entity damager;

    //Constructor
    public EntityDamageByEntityEvent(Entity damager, Entity entity)
    {
        super(entity);
        this.damager = damager;
    }

    public Entity getDamager()
    {
        return damager;
    }
}
