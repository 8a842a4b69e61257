// Stand-in for the Minecraft server: what a plug-in registers to hear events
package org.bukkit.event;

public interface Listener
{
}
