package org.fenlenix.jordandmc.survival;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Event.Type;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The Survival plug-in: players who die become ghosts until one living player is left.
 */
public class Survival extends JavaPlugin
{
    //Put before the plug-in's messages
    public static String messagePrefix = "[Survival] ";
    //Names of the ghosts
    public ArrayList<String> dead;
    //Names seen, true when that player was a ghost as the last round ended and has not joined since
    public HashMap<String,Boolean> seen;
    //Names waiting for their owner's next move: "name" hides that ghost, "#name" hides the ghosts from that player
    public ArrayList<String> quenue = new ArrayList<String>();
    private FileIO fileIO;

    //Event - Arises when the server enables the plug-in
    public void onEnable()
    {
        //Read the data files
        fileIO = new FileIO(this);
        // fileIO must exist before the reads. Both lists are loaded before any listener is
        // registered, so no handler of this plugin runs while dead or seen is null.
        dead = fileIO.getDeaths();
        seen = fileIO.getUsers();

        //Register the listeners for each event they handle
        ddPlayerListener playerListener = new ddPlayerListener(this);
        ddEntityListener entityListener = new ddEntityListener(this);
        ddBlockListener blockListener = new ddBlockListener(this);
        PluginManager pm = getServer().getPluginManager();
        for (Type type : new Type[] { Type.PLAYER_INTERACT, Type.PLAYER_INTERACT_ENTITY, Type.PLAYER_JOIN,
                Type.PLAYER_RESPAWN, Type.PLAYER_QUIT, Type.PLAYER_MOVE, Type.PLAYER_PICKUP_ITEM })
            pm.registerEvent(type, playerListener, Event.Priority.Normal, this);
        for (Type type : new Type[] { Type.ENTITY_DEATH, Type.ENTITY_DAMAGE, Type.ENTITY_TARGET,
                Type.PAINTING_PLACE, Type.PAINTING_BREAK })
            pm.registerEvent(type, entityListener, Event.Priority.Normal, this);
        for (Type type : new Type[] { Type.BLOCK_BREAK, Type.BLOCK_PLACE, Type.BLOCK_IGNITE })
            pm.registerEvent(type, blockListener, Event.Priority.Normal, this);
    }

    //Whether the player is a ghost
    public boolean checkDead(Player player)
    {
        // Names match through equals, so the case must be exactly as stored in dead.
        return dead.contains(player.getName());
    }

    //Saves the ghosts into dead.txt
    public void saveDead()
    {
        // The whole file is rewritten each time, in list order, with duplicate names kept.
        fileIO.saveFile(FileIO.dead, dead.toArray(new String[0]));
    }

    //Saves the seen players into seen.txt, with a '#' before those marked
    public void saveSeen()
    {
        //A line a name
        ArrayList<String> lines = new ArrayList<String>();
        // HashMap order is unspecified, so the line order in seen.txt can change between saves.
        // The '#' prefix matches what FileIO.getUsers reads back.
        for (Map.Entry<String,Boolean> entry : seen.entrySet())
            lines.add((entry.getValue() ? "#" : "") + entry.getKey());
        fileIO.saveFile(FileIO.seen, lines.toArray(new String[0]));
    }

    //Ends the round when there are ghosts and a single living player is online
    public void checkWin()
    {
        //Find the living players
        Player winner = null;
        // Only online players count. With Alice alive and Bob and Carol ghosts, living is 1 and
        // Alice wins. A living player who is offline does not stop the win.
        int living = 0;
        for (Player player : getServer().getOnlinePlayers())
        {
            if (!checkDead(player))
            {
                // This ends as the last living player in the online order. It is used only when
                // living is exactly 1, so it is never null there.
                winner = player;
                living++;
            }
        }
        //Nobody has won while there are no ghosts or more than one living player
        if (dead.isEmpty() || living != 1)
            return;

        //Announce the winner
        getServer().broadcastMessage(messagePrefix + winner.getName() + " has won!");
        //Each ghost stops being one
        ArrayList<String> ghosts = new ArrayList<String>(dead);
        // The list is cleared before the loop because hide skips viewers for whom checkDead is
        // true. With the list empty, each returning ghost is shown to every other online player,
        // former ghosts included.
        dead.clear();
        for (String name : ghosts)
        {
            Player ghost = getServer().getPlayer(name);
            //If they're offline, mark them to be set up when they join
            if (ghost == null)
                seen.put(name, true);
            else
            {
                //Show them again, clear their items and stop skipping them for sleep
                hide(ghost, false);
                // Online ghosts are reset here at once; offline ones only get the seen flag set
                // above.
                ghost.getInventory().clear();
                ghost.setSleepingIgnored(false);
            }
        }
        //Save both lists
        saveDead();
        saveSeen();
    }

    //A ghost loses one more point of health, down to 0
    public void extort(Player player)
    {
        // Health 1 becomes 0, and 0 stays 0 instead of going to -1.
        player.setHealth(Math.max(0, player.getHealth() - 1));
    }

    //Hides the ghost from, or shows it to, every other living player online
    public void hide(Player ghost, boolean hide)
    {
        // player != ghost compares identity. Other ghosts are skipped, so this never changes what
        // a ghost sees.
        for (Player player : getServer().getOnlinePlayers())
        {
            //Skip the ghost itself and the other ghosts
            if (player != ghost && !checkDead(player))
                hide(ghost, player, hide);
        }
    }

    //Hides the ghost from, or shows it to, the viewer
    public void hide(Player ghost, Player viewer, boolean hide)
    {
        //The viewer masks the ghost as a ghost masks its mob
        mask(viewer, ghost, hide);
    }

    //Hides every ghost online from the viewer
    public void hideGhosts(Player viewer)
    {
        // Offline ghosts are skipped because getPlayer gives null for them. ghost != viewer keeps
        // a ghost who is the viewer from hiding itself.
        for (String name : dead)
        {
            Player ghost = getServer().getPlayer(name);
            //If the ghost is online
            if (ghost != null && ghost != viewer)
                hide(ghost, viewer, true);
        }
    }

    //Hides the possessed mob from the ghost that carries it, or shows it again
    public void mask(Player ghost, Entity mob, boolean hide)
    {
        //Take it out of sight or put it back
        if (hide)
            ghost.hideEntity(mob);
        else
            ghost.showEntity(mob);
    }
}
