// Stand-in for the Minecraft server: the base of a plug-in's entity listener
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener
{
    public void onEntityDeath(EntityDeathEvent event)
    {
    }

    public void onEntityDamage(EntityDamageEvent event)
    {
    }
}
