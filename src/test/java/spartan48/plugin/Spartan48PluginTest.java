/*
 * Tests for spartan48plugin: each test fires events through StandinServer's PluginManager, then
 * checks the world's time and weather, alice's game mode and health, and the messages she
 * received. load runs before every test and builds a new server, world and operator player, so no
 * state carries from one test to the next. alice never joins the server's player map and exists
 * only as the player on each event. Most tests go through type, which fires a command event and
 * returns it, and last, which reads her newest message.
 */
package spartan48.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Before;
import org.junit.Test;

import standin.StandinPlayer;
import standin.StandinServer;

/**
 * Loads the plug-in as the stand-in server does, fires events through its PluginManager and reads
 * the world, the player and the messages the player received.
 */
public class Spartan48PluginTest
{
	/**
	 * The command prefixes the plug-in must answer. Their order matters:
	 * aNonOperatorIsRefusedAndTheCommandStillCancelled pairs each one by index with a word of its
	 * own array.
	 */
	private static final String[] COMMANDS = { "/temps", "/t", "/modedejeux", "/mdj", "/soin", "/get", "/spartan48plugin" };

	private StandinServer server;
	private StandinPlayer alice;

	@Before
	public void load() throws Exception
	{
		server = new StandinServer();
		// enable reads plugin.yml and the main class through this loader, so both must be on the
		// test classpath.
		server.enable(getClass().getClassLoader());
		alice = new StandinPlayer("alice", server.world);
		// alice starts as an operator so commands take effect; the refusal test clears this flag.
		alice.op = true;
	}

	/**
	 * The event comes back after every handler has run, so isCancelled shows whether the plug-in
	 * claimed the command.
	 */
	private PlayerCommandPreprocessEvent type(String command)
	{
		PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(alice, command);
		server.getPluginManager().callEvent(e);
		return e;
	}

	/**
	 * With no message yet, get(-1) throws IndexOutOfBoundsException, so call this only after
	 * something has answered.
	 */
	private String last()
	{
		return alice.messages.get(alice.messages.size() - 1);
	}

	@Test
	public void tempsSetsTheTimeOfDay()
	{
		String[] words = { "nuit", "crepuscule", "aube", "jour" };
		// Paired with words by index, for example aube with 23000. jour runs last, so the world
		// ends back at 0.
		long[] ticks = { 14000, 12000, 23000, 0 };
		for (int i = 0; i < words.length; i++)
		{
			assertTrue(type("/temps " + words[i]).isCancelled());
			assertEquals(words[i], ticks[i], server.world.time);
			// The reply must end with the world's name, which StandinWorld always gives as
			// "world".
			assertTrue(last().endsWith("world"));
		}
	}

	@Test
	public void tempsSetsTheWeather()
	{
		// pluie turns on both storm and thunder. stoptonnerre then clears only the thunder,
		// tonnerre turns it back on, and soleil clears both.
		type("/temps pluie");
		assertTrue(server.world.storm && server.world.thundering);
		type("/temps stoptonnerre");
		assertTrue(server.world.storm && !server.world.thundering);
		type("/temps tonnerre");
		assertTrue(server.world.storm && server.world.thundering);
		type("/temps soleil");
		assertFalse(server.world.storm || server.world.thundering);
	}

	@Test
	public void tIsTheShortFormOfTemps()
	{
		type("/t nuit");
		assertEquals(14000, server.world.time);
		type("/t pluie");
		assertTrue(server.world.storm && server.world.thundering);
	}

	@Test
	public void modedejeuxAndMdjChangeTheGameMode()
	{
		type("/modedejeux 1");
		assertEquals(GameMode.CREATIVE, alice.gameMode);
		type("/modedejeux survie");
		assertEquals(GameMode.SURVIVAL, alice.gameMode);
		type("/modedejeux Creatif");
		assertEquals(GameMode.CREATIVE, alice.gameMode);
		// 0 first switches to survival, so the next assertion proves that the English word
		// creative switches back. Creatif, with its capital letter, is also accepted.
		type("/modedejeux 0");
		type("/modedejeux creative");
		assertEquals(GameMode.CREATIVE, alice.gameMode);
		type("/mdj 2");
		assertEquals(GameMode.ADVENTURE, alice.gameMode);
		type("/mdj creative");
		assertEquals(GameMode.CREATIVE, alice.gameMode);
		type("/mdj 0");
		assertEquals(GameMode.SURVIVAL, alice.gameMode);
	}

	@Test
	public void soinSetsTheHealth()
	{
		type("/soin pvbas");
		// A delta of 0 demands the exact health value.
		assertEquals(5, alice.health, 0);
		type("/soin pvmoyen");
		assertEquals(11, alice.health, 0);
		type("/soin pvmax");
		assertEquals(20, alice.health, 0);
	}

	@Test
	public void getAnswersFromTheWorldAndTheCaller()
	{
		// Setting night first gives a known time of 14000 that /get time must report.
		type("/temps nuit");
		type("/get time");
		assertTrue(last().endsWith("14000"));
		type("/get seed");
		assertTrue(last().endsWith(String.valueOf(server.world.getSeed())));
		type("/get worldname");
		assertTrue(last().endsWith("world"));
		// StandinPlayer always gives 0.1 as the fly speed.
		type("/get flyspeed");
		assertTrue(last().endsWith("0.1"));
	}

	@Test
	public void eachHelpTextNamesOnlyAnsweredCommands()
	{
		// The /spartan48plugin help text must contain " <command> help" for every other command.
		// Each command's own help is then scanned for "/word word" pairs, and each pair, once
		// typed, must be cancelled and must not draw the "Commande incorrect" reply.
		type("/spartan48plugin help");
		String lists = last();
		for (String command : COMMANDS)
		{
			if (!command.equals("/spartan48plugin"))
			{
				assertTrue(command, lists.contains(" " + command + " help"));
				type(command + " help");
				// \w matches only ASCII letters, digits and underscore, so a word is cut off at
				// its first accented letter.
				Matcher m = Pattern.compile("/\\w+ \\w+").matcher(last());
				while (m.find())
				{
					assertTrue(m.group(), type(m.group()).isCancelled());
					assertFalse(m.group(), last().contains("Commande incorrect"));
				}
			}
		}
	}

	@Test
	public void joinQuitBedAndRespawnMessages()
	{
		// This text is the default join message, so the assertion passes only if the plug-in
		// replaces it.
		PlayerJoinEvent join = new PlayerJoinEvent(alice, "alice joined the game");
		server.getPluginManager().callEvent(join);
		assertTrue(join.getJoinMessage().contains("alice") && join.getJoinMessage().contains("a rejoins le serveur"));
		PlayerQuitEvent quit = new PlayerQuitEvent(alice, "alice left the game");
		server.getPluginManager().callEvent(quit);
		assertTrue(quit.getQuitMessage().contains("alice") && quit.getQuitMessage().contains("a quitté(e) le serveur"));
		server.getPluginManager().callEvent(new PlayerBedEnterEvent(alice));
		assertTrue(last().contains("Bonne nuit"));
		server.getPluginManager().callEvent(new PlayerBedLeaveEvent(alice));
		assertTrue(last().contains("Bonjour"));
		// bed.toString() gives Location{world=world,x=5.0,y=70.0,z=-3.0,pitch=0.0,yaw=0.0}, and
		// the respawn message must end with exactly this.
		Location bed = new Location(server.world, 5, 70, -3, 0, 0);
		server.getPluginManager().callEvent(new PlayerRespawnEvent(alice, bed));
		assertTrue(last().contains("respawn") && last().endsWith(bed.toString()));
	}

	@Test
	public void aNonOperatorIsRefusedAndTheCommandStillCancelled()
	{
		alice.op = false;
		// Seven words for seven commands, giving /temps nuit, /t pluie, /modedejeux 1, /mdj 1,
		// /soin pvbas, /get time and /spartan48plugin help.
		String[] words = { " nuit", " pluie", " 1", " 1", " pvbas", " time", " help" };
		for (int i = 0; i < COMMANDS.length; i++)
		{
			int before = alice.messages.size();
			assertTrue(COMMANDS[i], type(COMMANDS[i] + words[i]).isCancelled());
			// Each refused command must send exactly one message.
			assertEquals(before + 1, alice.messages.size());
			assertTrue(COMMANDS[i], last().contains("pas la permissions"));
		}
		// These are the starting values of StandinWorld and StandinPlayer, so any refused command
		// that still acted would show here.
		assertEquals(0, server.world.time);
		assertFalse(server.world.storm);
		assertEquals(GameMode.SURVIVAL, alice.gameMode);
		assertEquals(20, alice.health, 0);
	}

	@Test
	public void aBareCommandOrAnUnknownWordGetsTheUsageHint()
	{
		for (String command : COMMANDS)
		{
			// Both the bare command and one followed by an unknown word must end with the hint
			// naming that command's help.
			for (String typed : new String[] { command, command + " inconnu" })
			{
				assertTrue(typed, type(typed).isCancelled());
				assertTrue(typed, last().endsWith("Veuillez tapez " + command + " help"));
			}
		}
	}

	@Test
	public void aWordThatOnlyBeginsLikeACommandIsLeftToTheServer()
	{
		for (String command : COMMANDS)
		{
			// For example, /tx help must not be cancelled and must draw no message, so matching
			// needs the whole command word and not just its prefix.
			assertFalse(command + "x", type(command + "x help").isCancelled());
		}
		assertTrue(alice.messages.isEmpty());
	}
}
