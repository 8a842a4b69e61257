// Stand-in for the Minecraft server: something that happens, handed to the plug-ins, which may stop it
package org.bukkit.event;

public abstract class Event
{
    private final Type type;
    private boolean cancelled;

    //Constructor
    protected Event(Type type)
    {
        this.type = type;
    }

    public Type getType()
    {
        return type;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    public void setCancelled(boolean cancel)
    {
        cancelled = cancel;
    }

    //The types that listeners register for
    public enum Type
    {
        PLAYER_INTERACT, PLAYER_INTERACT_ENTITY, PLAYER_ITEM_HELD, PLAYER_JOIN, PLAYER_RESPAWN, PLAYER_QUIT, PLAYER_MOVE, PLAYER_PICKUP_ITEM,
        ENTITY_DEATH, ENTITY_DAMAGE, ENTITY_TARGET, PAINTING_PLACE, PAINTING_BREAK,
        BLOCK_BREAK, BLOCK_PLACE, BLOCK_IGNITE
    }

    public enum Priority
    {
        /**
         * Only Normal exists in this stub; Bukkit's Event.Priority also has Lowest, Low, High,
         * Highest and Monitor.
         */
        Normal
    }
}
