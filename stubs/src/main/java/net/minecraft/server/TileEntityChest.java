// Stand-in for the Minecraft server: a chest placed in the world
package net.minecraft.server;

public class TileEntityChest
{
    public int x;
    public int y;
    public int z;

    //Whether the player may use this chest: only within 8 blocks of its middle
    public boolean a_(EntityHuman player)
    {
        double dx = player.locX - (x + 0.5);
        double dy = player.locY - (y + 0.5);
        double dz = player.locZ - (z + 0.5);
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
