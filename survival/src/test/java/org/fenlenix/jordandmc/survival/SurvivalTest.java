/*
 * Exercises the Survival plug-in on the stub server. Each test deletes both data files, captures
 * System.out, enables the plug-in through Main.enable, then joins CraftPlayers and fires events by
 * hand through the PluginManager. Results are read from event cancellation, visibility, health and
 * inventory, console text and the data files' lines. restart builds a fresh server and plug-in
 * over the files left on disk, so tests can check what survives a restart.
 */
package org.fenlenix.jordandmc.survival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.ContainerBlock;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.CraftAnimals;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageByProjectileEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.painting.PaintingBreakByEntityEvent;
import org.bukkit.event.painting.PaintingPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SurvivalTest
{
    /**
     * Kept so stop can restore the real console; otherwise later output would keep filling this
     * buffer.
     */
    private final PrintStream stdout = System.out;
    /**
     * Collects everything the stubs print, such as sendMessage and broadcastMessage; tests search
     * it with contains, and nothing clears it within a test.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Server server;
    private Survival plugin;
    private Player alice;
    private Player bob;

    //Starts the server with no data files, watching the console
    @Before
    public void start() throws Exception
    {
        // Deleted before enabling so the plug-in starts with no ghosts or seen names from an
        // earlier test; delete just returns false when a file is absent.
        FileIO.dead.delete();
        FileIO.seen.delete();
        System.setOut(new PrintStream(console, true));
        restart();
    }

    @After
    public void stop()
    {
        System.setOut(stdout);
    }

    private void restart() throws Exception
    {
        server = new Server();
        // Main.enable instantiates the class named by plugin.yml's main property, so this cast
        // fails if that is not Survival. Files are kept here, so the new plug-in rereads what was
        // saved.
        plugin = (Survival) Main.enable(server);
    }

    private Player join(String name)
    {
        Player player = new CraftPlayer(name, server);
        // The stub adds the player to the online list before firing PlayerJoinEvent, so listeners
        // already see it online.
        server.join(player);
        return player;
    }

    //Whether the plug-in cancelled the event
    private boolean send(Event event)
    {
        // Handlers run synchronously, so the flag is final when read; an event type without
        // listeners comes back uncancelled.
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    //The player dies, respawns and moves
    private void kill(Player player)
    {
        // Death, respawn, then move: a respawned ghost stays visible until its move, as the hiding
        // test checks.
        send(new EntityDeathEvent(player));
        send(new PlayerRespawnEvent(player));
        send(new PlayerMoveEvent(player));
    }

    //Alice, Bob and Carol join, and Bob dies, respawns and moves
    private void bobIsAGhost()
    {
        alice = join("Alice");
        bob = join("Bob");
        // Carol is a third player, so once Bob dies Alice and Carol remain two living players and
        // checkWin, which needs exactly one, does not end the round.
        join("Carol");
        kill(bob);
    }

    private List<String> lines(File file) throws Exception
    {
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void aPlayerWhoDiesWithOthersOnlineBecomesAGhost() throws Exception
    {
        //Alone online, nobody becomes one
        alice = join("Alice");
        send(new EntityDeathEvent(alice));
        assertFalse(plugin.checkDead(alice));
        //With others online
        bob = join("Bob");
        join("Carol");
        send(new EntityDeathEvent(bob));
        assertTrue(console.toString().contains("[Survival] RIP:Bob"));
        // Exactly one line, so Bob's death is saved at once.
        assertEquals(Arrays.asList("Bob"), lines(FileIO.dead));
        assertFalse(console.toString().contains("won"));
    }

    @Test
    public void theLastLivingPlayerWinsAndTheRoundEnds() throws Exception
    {
        alice = join("Alice");
        bob = join("Bob");
        Player carol = join("Carol");
        Player dave = join("Dave");
        //Bob dies and leaves, Carol dies
        kill(bob);
        // With Bob offline, getPlayer("Bob") returns null when the round ends, so checkWin marks
        // him in seen instead of resetting him.
        server.quit(bob);
        kill(carol);
        carol.getInventory().add("sword");
        assertFalse(alice.canSee(carol));
        assertTrue(carol.isSleepingIgnored());
        //Dave dies: Alice is the last one living
        send(new EntityDeathEvent(dave));
        // With Bob and Carol ghosts, Dave's death leaves Alice the one living player online:
        // living is 1 and dead is not empty, so checkWin announces her.
        assertTrue(console.toString().contains("[Survival] Alice has won!"));
        //The online ghost is shown again, its items cleared and its sleep counted
        assertTrue(alice.canSee(carol));
        assertTrue(carol.getInventory().isEmpty());
        assertFalse(carol.isSleepingIgnored());
        assertFalse(plugin.checkDead(carol));
        assertTrue(lines(FileIO.dead).isEmpty());
        //The offline ghost is marked, and loses its items when it comes back after a restart
        assertTrue(lines(FileIO.seen).contains("#Bob"));
        // saveSeen wrote a '#' before each name whose value is true, giving "#Bob"; restarting
        // rereads that file.
        restart();
        Player back = new CraftPlayer("Bob", server);
        back.getInventory().add("sword");
        back.setSleepingIgnored(true);
        server.join(back);
        assertTrue(back.getInventory().isEmpty());
        assertFalse(back.isSleepingIgnored());
        // List.contains matches whole lines, so this passes only once the join dropped the mark
        // and saved plain Bob.
        assertTrue(lines(FileIO.seen).contains("Bob"));
    }

    @Test
    public void aPlayerQuittingCanEndTheRound()
    {
        join("Alice");
        bob = join("Bob");
        Player carol = join("Carol");
        send(new EntityDeathEvent(bob));
        // The stub removes Carol from the online list before the quit event, leaving Alice the one
        // living player beside the ghost Bob.
        server.quit(carol);
        assertTrue(console.toString().contains("[Survival] Alice has won!"));
    }

    @Test
    public void joiningAndMovingHidesTheGhosts() throws Exception
    {
        //A new name reaches seen.txt
        alice = join("Alice");
        // Alice is the first name seen since the files were deleted, so she stands alone.
        assertEquals(Arrays.asList("Alice"), lines(FileIO.seen));
        bob = join("Bob");
        join("Dave");
        //A ghost that respawns is hidden after its move
        send(new EntityDeathEvent(bob));
        send(new PlayerRespawnEvent(bob));
        assertTrue(alice.canSee(bob));
        send(new PlayerMoveEvent(bob));
        assertFalse(alice.canSee(bob));
        //A living player's first move hides the ghosts from it
        Player carol = join("Carol");
        // Carol joined after Bob became a ghost, so she sees him until her own first move.
        assertTrue(carol.canSee(bob));
        send(new PlayerMoveEvent(carol));
        assertFalse(carol.canSee(bob));
        //A ghost who comes back after a restart is told so, and hidden after its first move
        server.quit(bob);
        // FileIO.dead still lists Bob, so the new plug-in treats him as a ghost when he rejoins.
        restart();
        alice = join("Alice");
        bob = join("Bob");
        assertTrue(console.toString().contains("[to Bob] [Survival] You have previously died and are a ghost"));
        assertTrue(alice.canSee(bob));
        send(new PlayerMoveEvent(bob));
        assertFalse(alice.canSee(bob));
    }

    @Test
    public void aGhostCannotTouchTheWorldNorBeHurtWhileTheLivingCan()
    {
        bobIsAGhost();
        // An anonymous ContainerBlock state, the kind a chest has, unlike the plain BlockState
        // used below.
        Block chest = new Block(new ContainerBlock() {});
        for (Player player : new Player[] { bob, alice })
        {
            // Every listed event is expected to be cancelled exactly when this is true: for the
            // ghost Bob, never for the living Alice.
            boolean ghost = player == bob;
            //What it does
            assertEquals(ghost, send(new BlockBreakEvent(player)));
            assertEquals(ghost, send(new BlockPlaceEvent(player)));
            assertEquals(ghost, send(new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.FLINT_AND_STEEL, player)));
            assertEquals(ghost, send(new PaintingPlaceEvent(player)));
            assertEquals(ghost, send(new PaintingBreakByEntityEvent(player)));
            assertEquals(ghost, send(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, chest)));
            assertEquals(ghost, send(new PlayerPickupItemEvent(player)));
            assertEquals(ghost, send(new EntityDamageByEntityEvent(player, new CraftAnimals("Pig"))));
            //What is done to it
            assertEquals(ghost, send(new EntityDamageByEntityEvent(new CraftAnimals("Wolf"), player)));
            assertEquals(ghost, send(new EntityDamageByBlockEvent(player)));
            assertEquals(ghost, send(new EntityDamageByProjectileEvent(player)));
            assertEquals(ghost, send(new EntityDamageEvent(player)));
            assertEquals(ghost, send(new EntityTargetEvent(player)));
        }
        //A ghost may still click a block that holds nothing
        assertFalse(send(new PlayerInteractEvent(bob, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, new Block(new BlockState() {}))));
    }

    @Test
    public void aGhostPossessesOneAnimalAtATime()
    {
        bobIsAGhost();
        CraftAnimals pig = new CraftAnimals("Pig");
        CraftAnimals cow = new CraftAnimals("Cow");
        //A ghost carries the animal, masked from itself
        send(new PlayerInteractEntityEvent(bob, pig));
        assertEquals(pig, bob.getPassenger());
        assertFalse(bob.canSee(pig));
        //A second animal replaces the first, which is shown again
        send(new PlayerInteractEntityEvent(bob, cow));
        assertEquals(cow, bob.getPassenger());
        // The stub's setPassenger clears the old passenger's vehicle before taking the cow, so the
        // pig is free.
        assertFalse(pig.isInsideVehicle());
        assertTrue(bob.canSee(pig));
        assertFalse(bob.canSee(cow));
        //An animal already carried is refused
        send(new PlayerInteractEntityEvent(alice, cow));
        // The cow is still Bob's passenger when Alice clicks it, so she is told it is taken.
        assertTrue(console.toString().contains("[to Alice] That entity is already being controled"));
        //A living player possesses nothing
        send(new PlayerInteractEntityEvent(alice, pig));
        // The pig is free at this point, so the null passenger shows the refusal comes from Alice
        // being alive.
        assertNull(alice.getPassenger());
    }

    @Test
    public void aGhostThatSwingsAtAirLosesHealth()
    {
        bobIsAGhost();
        send(new PlayerInteractEvent(bob, PlayerInteractEvent.Action.LEFT_CLICK_AIR, null));
        send(new PlayerInteractEvent(alice, PlayerInteractEvent.Action.LEFT_CLICK_AIR, null));
        // CraftPlayer starts at 20 health; the ghost loses one point as in Survival.extort, 20 - 1
        // = 19, while Alice keeps 20.
        assertEquals(19, bob.getHealth());
        assertEquals(20, alice.getHealth());
    }
}
