// Stand-in for the Minecraft server: a painting is broken by an entity
package org.bukkit.event.painting;

import org.bukkit.entity.Entity;

public class PaintingBreakByEntityEvent extends PaintingBreakEvent
{
    private final Entity remover;

    //Constructor
    public PaintingBreakByEntityEvent(Entity remover)
    {
        super();
        this.remover = remover;
    }

    public Entity getRemover()
    {
        return remover;
    }
}
