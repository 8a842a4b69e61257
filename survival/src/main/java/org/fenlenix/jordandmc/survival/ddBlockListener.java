package org.fenlenix.jordandmc.survival;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Provides block event listeners.
 */
public class ddBlockListener extends BlockListener
{
    /**
     * The reference is static, so every listener instance shares the last plugin passed in.
     */
    public static Survival plugin;
    
    //Constructor
    public ddBlockListener(Survival instance)
    {
        plugin = instance;
    }
    
    //Event - Arises when a player destroys a block
    public void onBlockBreak(BlockBreakEvent event)
    {
        //If the player is a ghost, keep them from breaking blocks
        if(plugin.checkDead(event.getPlayer()))
            event.setCancelled(true);
    }
       
    //Event - Arises when a player places a block
    public void onBlockPlace(BlockPlaceEvent event)
    {
        //If the player is a ghost, keep them from placing block 
        if(plugin.checkDead(event.getPlayer()))
            event.setCancelled(true);
    }
       
    //Event - Arises when a block is ignited
    public void onBlockIgnite(BlockIgniteEvent event)
    {
        //Only if the player uses flint and steel, keep ghost from doing so
        if( event.getCause().toString() == "FLINT_AND_STEEL" && plugin.checkDead( event.getPlayer() ) )
            event.setCancelled(true);
    }
}
