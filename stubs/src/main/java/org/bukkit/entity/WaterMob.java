// Stand-in for the Minecraft server: a mob of the water, such as a squid
package org.bukkit.entity;

public interface WaterMob extends Entity
{
}
