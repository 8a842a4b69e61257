// Stand-in for the Minecraft server: a thing in the world
package org.bukkit.entity;

public interface Entity
{
    Entity getPassenger();

    void setPassenger(Entity passenger);
}
