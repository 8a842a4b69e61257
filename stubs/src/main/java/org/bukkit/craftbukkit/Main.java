// Stand-in for the Minecraft server: its start, which enables the plug-in and plays one short round
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Properties;
import org.bukkit.Server;
import org.bukkit.craftbukkit.entity.CraftAnimals;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
    private static Server server = new Server();

    //Starts the server with the plug-in on the class path and plays one round
    public static void main(String[] args) throws Exception
    {
        enable(server);
        //Alice, Bob and Carol join and move
        Player alice = new CraftPlayer("Alice", server);
        Player bob = new CraftPlayer("Bob", server);
        Player carol = new CraftPlayer("Carol", server);
        for (Player player : new Player[] { alice, bob, carol })
            server.join(player);
        for (Player player : new Player[] { alice, bob, carol })
            send(new PlayerMoveEvent(player));
        //Bob dies, respawns and moves
        send(new EntityDeathEvent(bob));
        send(new PlayerRespawnEvent(bob));
        send(new PlayerMoveEvent(bob));
        //Bob tries to break a block
        send(new BlockBreakEvent(bob));
        //Bob right-clicks a pig
        send(new PlayerInteractEntityEvent(bob, new CraftAnimals("Pig")));
        //Alice hits Bob
        send(new EntityDamageByEntityEvent(alice, bob));
        //Carol dies
        send(new EntityDeathEvent(carol));
    }

    //Reads plugin.yml from the class path, creates its main class, hands it the server and enables it
    public static Plugin enable(Server server) throws Exception
    {
        //The folder that holds the plug-ins and their data
        new File("plugins").mkdir();
        Properties description = new Properties();
        // This stub reads plugin.yml as a Java properties file, so only simple "key: value" lines
        // are understood, unlike Bukkit, which parses it as YAML.
        description.load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(server);
        plugin.onEnable();
        return plugin;
    }

    //Hands the event to the plug-in and prints it when the plug-in cancelled it
    private static void send(Event event)
    {
        server.getPluginManager().callEvent(event);
        if (event.isCancelled())
            System.out.println("cancelled: " + event.getClass().getSimpleName());
    }
}
