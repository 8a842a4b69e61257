// Stand-in for the Minecraft server: an entity's health drops to zero
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event
{
    private final Entity entity;

    //Constructor
    public EntityDeathEvent(Entity entity)
    {
        super(Type.ENTITY_DEATH);
        this.entity = entity;
    }

    public Entity getEntity()
    {
        return entity;
    }
}
