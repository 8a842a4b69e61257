// Stand-in for the Minecraft server: a mob picks whom it goes after
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityTargetEvent extends Event
{
    private final Entity target;

    //Constructor
    public EntityTargetEvent(Entity target)
    {
        super(Type.ENTITY_TARGET);
        this.target = target;
    }

    public Entity getTarget()
    {
        return target;
    }
}
