package org.fenlenix.jordandmc.survival;

import org.bukkit.block.Block;
import org.bukkit.block.ContainerBlock;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.WaterMob;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Provides player event listeners.
 */
public class ddPlayerListener extends PlayerListener
{
	private static Survival plugin;
	
	//Constructor
	public ddPlayerListener(Survival instance)
    {
        plugin = instance;
    }
	
	//Event - Arises when a player interacts with something
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		Block block = event.getClickedBlock();
                Player player = event.getPlayer();
                //If they left clicked
                if( event.getAction().toString() == "LEFT_CLICK_AIR")
                {
                    //If they're a ghost, extort them a little more
                    if(plugin.dead.contains(player.getName()))
                    {
                        // Only left-clicks at air reach here, so left-clicking a block does
                        // nothing extra for a ghost.
                        plugin.extort(player);
                    }
                }

                else if(block != null)
                {
                    //If the ghost clicks a container block, cancel it so they don't see.
                    if( event.getAction().toString() == "RIGHT_CLICK_BLOCK")
                    {
                        //If it was a block that may contain an inventory
                        if( block.getState() instanceof ContainerBlock )
                        {
                            //If the player is a ghost
                            if(plugin.checkDead( player )) 
                                //Keep player from accessing block
                                event.setCancelled(true);
                        }
                    }
                }
	}
	
	//Event - Arises when a player interacts with another entity
        public void onPlayerInteractEntity(PlayerInteractEntityEvent event)
        {
            Player player = event.getPlayer();
            Entity mob = event.getRightClicked();
            //If the mob is able to be possesed
            if( (mob instanceof Animals) || (mob instanceof WaterMob) )
            {
                // The cast relies on the entity being a CraftBukkit implementation, tying this
                // code to that server.
                CraftLivingEntity entity = (CraftLivingEntity)mob;
                // A mob already carried by someone cannot be taken, so one mob never has two
                // riders.
                if(!entity.isInsideVehicle())
                {
                    //If they already possess something, release it first
                    if(player.getPassenger()!= null && plugin.dead.contains(player.getName()))                    
                    {
                        // The old mob is unmasked before the new one is set, so it is visible
                        // again once released.
                        plugin.mask(player,player.getPassenger(),false );
                        player.setPassenger(mob); //possess mob
                        plugin.mask(player,mob,true );
                    }
                    else if(plugin.dead.contains(player.getName()))                    
                    {
                        // A living player passes neither branch, so only ghosts can possess mobs.
                        plugin.mask(player,mob,true );
                        player.setPassenger(mob); //possess mob
                    }
                }
                else
                    player.sendMessage("That entity is already being controled");
            }

        }
	
	//Event - Arises when a player joins the server
	public void onPlayerJoin(PlayerJoinEvent event)
	{
            //Set up player
            Player player = event.getPlayer();
            String name = player.getName();
            
            //Make the player sneak
            player.setSneaking(true);
            
            //If they are a ghost, notify them
            if ( plugin.dead.contains(name) )
            {
                //Alert
                player.sendMessage( Survival.messagePrefix +"You have previously died and are a ghost");
                // Quenue this player to be hidden from other players
                plugin.quenue.add(player.getName());
                //Hide ghosts that possess a mob from this player
                checkPosses(player);
            }
            else
            {
                //Quenue them to have the ghosts hidden from them
                plugin.quenue.add("#"+name);
            }	
            
            
            //If the player has not been seen before
            if(!plugin.seen.containsKey( name ))
                plugin.seen.put( name , false); //add them to seen but as NOT dead
            //If they have been seen
            else{
                //If they have been dead
                if(plugin.seen.get(name).equals(true))
                {
                    //Clear their items
                    player.getInventory().clear();
                    //Make their status no longer dead
                    plugin.seen.put( name , false);
                    //Keep players from skipent nights with dead players
                    player.setSleepingIgnored(false);
                }
            }
            
            //Save any changes to seen
            plugin.saveSeen();
	}
        
        //Evetnt - Arises when a player respawns (happens on death too)
        public void onPlayerRespawn(PlayerRespawnEvent event)
        {
            Player player = event.getPlayer();
            //If they are already a ghost
            if(plugin.dead.contains(player.getName()))
            {
                //Queuue them to be hidden again
                plugin.quenue.add(player.getName());
            }
        }

	//Event - Arises when a player disconnects
	public void onPlayerQuit(PlayerQuitEvent event)
	{
            //Check for a win just in case the dead player was holding it back
            plugin.checkWin();
	}
	
	//Event - Arises when a player moves
	public void onPlayerMove(PlayerMoveEvent event)
	{
            Player player = event.getPlayer();
            String name = player.getName();
            //If the player is queued as a ghost
            if (plugin.quenue.contains( name ))
            {
                    //Hide ghost from other players
                    plugin.hide(player, true);
                    // Ghosts are skipped for sleep so the night can pass while only ghosts are
                    // awake.
                    player.setSleepingIgnored(true);
                    // Each entry is removed once handled, so hiding happens only once per
                    // queueing.
                    plugin.quenue.remove(name);
            }
            //If the player is queued to have ghosts hidden from them
            else if(plugin.quenue.contains("#"+name))
            {
                    // A name sits in only one form at a time, so the else branch never does both
                    // jobs.
                    plugin.hideGhosts(player);
                    plugin.quenue.remove("#"+name);
            }
	}
	
	//Event - Arises when a player picks up an item
	public void onPlayerPickupItem(PlayerPickupItemEvent event)
        {
            //If the player is a ghost, keep them from picking up items
            if(plugin.dead.contains(event.getPlayer().getName()))
                event.setCancelled(true);
        }
        
	//Event - Arises when a player switches the item in their main hand
        public void onItemHeldChange(PlayerItemHeldEvent event)
        {              
            
        }
	        
        //Hides ghosts that possess a mob from the given player
        private void checkPosses( Player player )
        {
            //Get listed ghosts
            for(String name : plugin.dead)
            {
                // getPlayer returns null for offline names, which the next check skips.
                Player ghost = plugin.getServer().getPlayer( name ); 
                //If the ghost is online and possessing a mob
                if(ghost != null && ghost.getPassenger()!=null)
                    //Hide the ghost from the player
                    plugin.hide(ghost, player,true);
            }
        }
}
