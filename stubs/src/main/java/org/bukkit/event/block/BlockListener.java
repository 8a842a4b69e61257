// Stand-in for the Minecraft server: the base of a plug-in's block listener
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener
{
}
