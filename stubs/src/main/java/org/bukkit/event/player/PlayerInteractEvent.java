// Stand-in for the Minecraft server: a player clicks at the air or a block
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent
{
    private final Action action;
    private final Block block;

    //Constructor
    public PlayerInteractEvent(Player player, Action action, Block block)
    {
        super(Type.PLAYER_INTERACT, player);
        this.action = action;
        this.block = block;
    }

    public Action getAction()
    {
        return action;
    }

    public Block getClickedBlock()
    {
        return block;
    }

    //What the player did
    public enum Action
    {
        LEFT_CLICK_AIR, RIGHT_CLICK_BLOCK
    }
}
