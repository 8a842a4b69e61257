// Stand-in for the Minecraft server: a player who is online, with what it is told and sees
package org.bukkit.craftbukkit.entity;

import java.util.HashSet;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends CraftLivingEntity implements Player
{
    private final Server server;
    private final PlayerInventory inventory = new PlayerInventory();
    private final HashSet<Entity> hidden = new HashSet<Entity>();
    private boolean sneaking;
    private boolean sleepingIgnored;
    private int health = 20;

    //Constructor
    public CraftPlayer(String name, Server server)
    {
        super(name);
        this.server = server;
    }

    public String getName()
    {
        return toString();
    }

    //Prints on the console what the player is told
    public void sendMessage(String message)
    {
        System.out.println("[to " + getName() + "] " + message);
    }

    public Server getServer()
    {
        return server;
    }

    public void setSneaking(boolean sneak)
    {
        sneaking = sneak;
    }

    public PlayerInventory getInventory()
    {
        return inventory;
    }

    public boolean isSleepingIgnored()
    {
        return sleepingIgnored;
    }

    public void setSleepingIgnored(boolean ignored)
    {
        sleepingIgnored = ignored;
    }

    public int getHealth()
    {
        return health;
    }

    public void setHealth(int health)
    {
        this.health = health;
    }

    public boolean canSee(Entity entity)
    {
        return !hidden.contains(entity);
    }

    //Takes the entity out of this player's sight
    public void hideEntity(Entity entity)
    {
        if (hidden.add(entity))
            System.out.println(getName() + " can no longer see " + entity);
    }

    //Puts the entity back in this player's sight
    public void showEntity(Entity entity)
    {
        if (hidden.remove(entity))
            System.out.println(getName() + " can see " + entity + " again");
    }
}
