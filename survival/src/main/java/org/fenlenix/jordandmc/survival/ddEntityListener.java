package org.fenlenix.jordandmc.survival;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageByProjectileEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.painting.PaintingBreakByEntityEvent;
import org.bukkit.event.painting.PaintingBreakEvent;
import org.bukkit.event.painting.PaintingPlaceEvent;

/**
 * Provides entity event listeners.
 */
public class ddEntityListener extends EntityListener
{
    private static Survival plugin;

    // Constructor
    public ddEntityListener( Survival instance )
    {
        plugin = instance;
    }

    // Event - Arises when an entity's health drops down to zero
    @Override
    public void onEntityDeath(EntityDeathEvent event)
    {
        Entity entity = event.getEntity();
        //If they're a player
        if( entity instanceof Player)
        {
            // The cast is safe because the instanceof check above has just confirmed the type.
            Player player = (Player) event.getEntity();
            String name = player.getName();
            //If they have not already died and there are mult. players
            if(plugin.getServer().getOnlinePlayers().length > 1 && !plugin.dead.contains(name))
            {
                // Add them to the Dead list
                plugin.dead.add(name);
                //Save the list to disk
                plugin.saveDead();   
                //Broadcast a message that they have died
                player.getServer().broadcastMessage(Survival.messagePrefix+"RIP:"+name);
                //Check for a win
                plugin.checkWin();
            }
        }
    }

    // Event - Arises when a player places a painting
    public void onPaintingPlace(PaintingPlaceEvent event)
    {
        //Keep a ghost from placing a painting
        if(plugin.checkDead(event.getPlayer()))
            event.setCancelled(true);
    }

    // Event - Arises when a painting is broken
    public void onPaintingBreak(PaintingBreakEvent event)
    {
        //If the painting was removed by an entity
        if(event instanceof PaintingBreakByEntityEvent)
        {
            //Cast the event
            PaintingBreakByEntityEvent paintingevent = (PaintingBreakByEntityEvent)event;
            //Get the entity
            Entity entity = paintingevent.getRemover();
            //If they're a player
            if( entity instanceof Player)
            {
                Player player = (Player) entity;
                //If they are a ghost, don't let them remove the painting
                if(plugin.checkDead( player )) 
                    event.setCancelled(true);
            }
        }
    }

    // Event - Arises when an entity takes damage
    @Override
    public void onEntityDamage(EntityDamageEvent event)
    {
        //If the event is that an entity damaged another entity
        if(event instanceof EntityDamageByEntityEvent)
        {
            //Cast the event
            EntityDamageByEntityEvent mobevent = (EntityDamageByEntityEvent)event;
            //Determine the attacker
            Entity attacker = mobevent.getDamager();
            //Determine who they attacked
            Entity damaged = mobevent.getEntity();
            //If what they attacked was a player
            if( damaged instanceof Player)
            {
                // A ghost cannot be hurt by any entity; this check and the attacker check below
                // can both cancel the same event.
                Player player = (Player) damaged;
                //If that player is a ghost, don't let <attacker> attack it
                if(plugin.dead.contains( player.getName() ))
                    event.setCancelled(true);
            }
            
            //If the attacker is a player
            if(attacker instanceof Player)
            {
                Player player = (Player) attacker;
                //If the attacker is a ghost, don't let the player attack
                if(plugin.checkDead( player ))
                    event.setCancelled(true);
            }
        }
        // Checks if a block damaged an entity that is a ghost
        else if(event instanceof EntityDamageByBlockEvent)
        {
            // EntityDamageByProjectileEvent is tested after EntityDamageByEntityEvent, so it is
            // reached only if it is not a subtype of that event.
            Entity dmged = ((EntityDamageByBlockEvent)event).getEntity();
            if( dmged instanceof Player)
            {
                Player player = (Player) dmged;
                //Keep a ghost from being damaged
                if(plugin.dead.contains(player.getName()))
                    event.setCancelled(true);
            }
        }
        // Checks if a projectile damaged an entity that is a ghost
        else if(event instanceof EntityDamageByProjectileEvent)
        {
            Entity dmged = ((EntityDamageByProjectileEvent)event).getEntity();
            //If the damaged entity is a player
            if( dmged instanceof Player)
            {
                Player player = (Player) dmged;
                if(plugin.dead.contains(player.getName()))
                {
                    //Cancel the event so ghost does not take damage
                    event.setCancelled(true);
                    //Alert
                    player.sendMessage("ghost att. by projectile");
                }
            }
        }
        else if(event.getEntity() instanceof Player)
        {
            // Remaining causes such as fall, fire or drowning are cancelled for ghosts here.
            Player player = (Player) event.getEntity();
            //Keep a ghost from being generally damaged 
            if(plugin.dead.contains(player.getName()))
                event.setCancelled(true);
        }
    }

    // Event - Arises when an entity changes what/who they are targeting
    public void onEntityTarget(EntityTargetEvent event)
    {
        Entity target = event.getTarget();
        //If what they are targeting is a player
        if( target instanceof Player)
        {
            Player player = (Player) target;
            //Make sure ghost is not targeted by a mob
            if( plugin.dead.contains( player.getName() ))
                event.setCancelled(true);
        }
    }
}
