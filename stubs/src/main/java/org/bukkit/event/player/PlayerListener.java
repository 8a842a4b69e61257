// Stand-in for the Minecraft server: the base of a plug-in's player listener
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener
{
}
