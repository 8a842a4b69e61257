// Stand-in for the Minecraft server: a player in the world, with where it stands
package net.minecraft.server;

public class EntityHuman
{
    public double locX;
    public double locY;
    public double locZ;
}
