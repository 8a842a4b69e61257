// Stand-in for the Minecraft server: its start, which enables the plug-in
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Properties;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
    //Reads plugin.yml from the class path, creates its main class, hands it the server and enables it
    public static Plugin enable(Server server) throws Exception
    {
        //The folder that holds the plug-ins and their data
        new File("plugins").mkdir();
        Properties description = new Properties();
        description.load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(server);
        plugin.onEnable();
        return plugin;
    }
}
