/*
 * Tests that ddChest's a_ returns true for a player with locX 100 and locY and locZ left at 0.
 */
package org.fenlenix.jordandmc.deathDeposit;

import static org.junit.Assert.assertTrue;

import net.minecraft.server.EntityHuman;
import org.junit.Test;

public class ddChestTest
{
    @Test
    public void aPlayerFarFromTheChestMayUseIt()
    {
        //A player stands 100 blocks from the chest
        EntityHuman player = new EntityHuman();
        player.locX = 100;
        assertTrue(new ddChest().a_(player));
    }
}
