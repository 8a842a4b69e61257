// Stand-in for the Minecraft server: an animal, such as a pig
package org.bukkit.entity;

public interface Animals extends Entity
{
}
