// Stand-in for the Minecraft server: a player who is online
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares far fewer methods than Bukkit's real Player interface.
 */
public interface Player extends Entity
{
    String getName();

    void sendMessage(String message);

    Server getServer();

    void setSneaking(boolean sneak);

    PlayerInventory getInventory();

    boolean isSleepingIgnored();

    void setSleepingIgnored(boolean ignored);

    int getHealth();

    void setHealth(int health);

    boolean canSee(Entity entity);

    void hideEntity(Entity entity);

    void showEntity(Entity entity);
}
