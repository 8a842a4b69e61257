// Stand-in for the Minecraft server: the items a player carries, by name
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<String>
{
}
