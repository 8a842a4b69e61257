// Stand-in for the Minecraft server: an animal in the world
package org.bukkit.craftbukkit.entity;

import org.bukkit.entity.Animals;

public class CraftAnimals extends CraftLivingEntity implements Animals
{
    //Constructor
    public CraftAnimals(String name)
    {
        super(name);
    }
}
