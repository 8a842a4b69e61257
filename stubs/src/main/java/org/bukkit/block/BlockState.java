// Stand-in for the Minecraft server: what a block is
package org.bukkit.block;

public interface BlockState
{
}
