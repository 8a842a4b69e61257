// Stand-in for the Minecraft server: every living thing in the world
package org.bukkit.craftbukkit.entity;

import org.bukkit.entity.Entity;

public class CraftLivingEntity implements Entity
{
    private final String name;
    private CraftLivingEntity passenger;
    private CraftLivingEntity vehicle;

    //Constructor
    public CraftLivingEntity(String name)
    {
        this.name = name;
    }

    public Entity getPassenger()
    {
        return passenger;
    }

    //Carries the given entity, or none, and lets the old one out
    public void setPassenger(Entity entity)
    {
        //Take the old passenger out
        if (passenger != null)
            passenger.vehicle = null;
        //Put the new one inside
        passenger = (CraftLivingEntity) entity;
        if (passenger != null)
            passenger.vehicle = this;
    }

    public boolean isInsideVehicle()
    {
        return vehicle != null;
    }

    public String toString()
    {
        return name;
    }
}
