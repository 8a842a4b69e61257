// Stand-in for the Minecraft server: a plug-in that the server loads
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin
{
    Server getServer();

    void onEnable();
}
