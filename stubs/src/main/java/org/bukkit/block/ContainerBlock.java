// Stand-in for the Minecraft server: the state of a block that holds an inventory, such as a chest
package org.bukkit.block;

public interface ContainerBlock extends BlockState
{
}
