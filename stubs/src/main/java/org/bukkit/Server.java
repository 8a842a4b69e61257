// Stand-in for the Minecraft server: the players online and the plug-ins' events
package org.bukkit;

import java.util.ArrayList;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

public class Server
{
    private final ArrayList<Player> online = new ArrayList<Player>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public Player[] getOnlinePlayers()
    {
        return online.toArray(new Player[0]);
    }

    //The online player of that name, or null
    public Player getPlayer(String name)
    {
        for (Player player : online)
        {
            if (player.getName().equals(name))
                return player;
        }
        return null;
    }

    //Prints the message on the console
    public void broadcastMessage(String message)
    {
        // This stub only prints to the console, whereas Bukkit sends the message to every online
        // player.
        System.out.println("[to all] " + message);
    }

    //A player connects: it is online, then the plug-ins hear of it
    public void join(Player player)
    {
        online.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    //A player disconnects: it is offline, then the plug-ins hear of it
    public void quit(Player player)
    {
        online.remove(player);
        pluginManager.callEvent(new PlayerQuitEvent(player));
    }
}
