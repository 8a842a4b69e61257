// Stand-in for the Minecraft server: an entity is hurt, such as by a fall
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
    private final Entity entity;

    //Constructor
    public EntityDamageEvent(Entity entity)
    {
        super(Type.ENTITY_DAMAGE);
        this.entity = entity;
    }

    public Entity getEntity()
    {
        return entity;
    }
}
