package org.fenlenix.jordandmc.deathDeposit;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.TileEntityChest;

public class ddChest extends TileEntityChest {
	
	// Any player may use this chest, wherever they stand
	public boolean a_(EntityHuman player) {
		// The player is never read, so even null returns true.
		return true;
	}
	
	
}
