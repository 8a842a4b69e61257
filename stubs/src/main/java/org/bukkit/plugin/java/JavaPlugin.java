// Stand-in for the Minecraft server: a plug-in written in Java
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private Server server;

    //The server hands itself to the plug-in before enabling it
    public final void initialize(Server server)
    {
        this.server = server;
    }

    public Server getServer()
    {
        return server;
    }
}
