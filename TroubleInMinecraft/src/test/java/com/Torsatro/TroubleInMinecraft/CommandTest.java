/*
 * Runs the ttt and gun commands as Steve through the server's command dispatch and checks what he
 * is sent, the roles select gives, the zombies practice spawns and the default config.yml written
 * on enable. Chat colours are the section sign followed by a code, such as 2 for dark green, 7 for
 * gray and 9 for blue.
 */
package com.Torsatro.TroubleInMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Torsatro.TroubleInMinecraft.PlayerType.PlayerType;
import com.Torsatro.TroubleInMinecraft.PlayerType.Terrorist;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffectType;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommandTest extends OnServer {
	/**
	 * The server sends this usage, with "<command>" replaced by the typed word, whenever the
	 * plugin's onCommand returns false.
	 */
	static final String USAGE = "/ttt [help | arena | practice [count] | select [typeID 1-10]]";
	static final String HELP = "\u00a78--Help: /ttt\n\n"
			+ "\u00a72/ttt\u00a7a OR \u00a72/ttt help\u00a77: Shows ttt commands\n"
			+ "\u00a72/ttt arena\u00a77: Shows arena commands \u00a79<command>\n"
			+ "\u00a72/ttt practice\u00a77: Spawns practice targets\n"
			+ "\u00a72/ttt select \u00a79<typeID(1-10)>";

	@BeforeClass
	public static void enable() throws Exception {
		start();
	}

	@Test
	public void helpLinesReachThePlayerAndConfigIsWritten() throws Exception {
		server.dispatchCommand(steve, "ttt help");
		server.dispatchCommand(steve, "ttt");
		assertEquals(Arrays.asList(HELP, HELP), steve.messages);
		// No config.yml is written before start here, so this is the default the plugin writes
		// itself.
		assertEquals("autoReload: false\n", new String(Files.readAllBytes(new File(root, "plugins/TTT/config.yml").toPath()), "UTF-8"));
	}

	@Test
	public void arenaIsNotAvailable() {
		server.dispatchCommand(steve, "ttt arena");
		server.dispatchCommand(steve, "ttt arena start");
		// A bare "ttt arena" returns false, so the usage follows its message; with a subcommand it
		// returns true and only the message is sent.
		assertEquals(Arrays.asList("Currently not available", USAGE, "Currently not available"), steve.messages);
	}

	@Test
	public void practiceSpawnsSlowArmouredZombiesAfterThePlayer() {
		int before = steve.getWorld().getEntities().size();
		server.dispatchCommand(steve, "ttt practice");
		server.dispatchCommand(steve, "ttt practice 3");
		// One zombie from the bare command plus three from the count make four.
		assertEquals(before + 4, steve.getWorld().getEntities().size());
		Zombie zombie = newest(Zombie.class);
		assertSame(steve, zombie.getTarget());
		assertEquals(Material.DIAMOND_HELMET, zombie.getEquipment().getHelmet().getType());
		assertSame(PotionEffectType.SLOW, zombie.getActivePotionEffects().iterator().next().getType());
		assertEquals(zombie.getLocation().getY(), steve.getLocation().getY(), 0);
		assertEquals(Arrays.asList("Adding practice dummies", "Adding practice dummies"), steve.messages);
	}

	@Test
	public void selectGivesTheChosenRole() {
		server.dispatchCommand(steve, "ttt select 1");
		assertRole(PlayerType.DETECTIVE, "\u00a79Detective\u00a7r", "[\u00a79Detective\u00a7r] Steve");
		server.dispatchCommand(steve, "ttt select 5");
		assertRole(PlayerType.INNOCENT, "\u00a7aInnocent\u00a7r", "[\u00a7aInnocent\u00a7r] Steve");
	}

	@Test
	public void selectTenMakesATraitorOrAFalseDetective() {
		Set<PlayerType> seen = EnumSet.noneOf(PlayerType.class);
		for (int i = 0; i < 200; i++) {
			server.dispatchCommand(steve, "ttt select 10");
			// Terrorist.players maps a player name to the role last given.
			PlayerType role = Terrorist.players.get("Steve");
			seen.add(role);
			if (role == PlayerType.TRAITOR) {
				// A traitor's chat message names the true role while the display name shows
				// innocent; a false detective is shown as a detective.
				assertRole(role, "\u00a7cTraitor\u00a7r", "[\u00a7aInnocent\u00a7r] Steve");
			} else {
				assertRole(role, "\u00a7cFalse_detective\u00a7r", "[\u00a79Detective\u00a7r] Steve");
			}
		}
		// Two hundred tries are expected to produce both outcomes.
		assertEquals(EnumSet.of(PlayerType.TRAITOR, PlayerType.FALSE_DETECTIVE), seen);
	}

	@Test
	public void selectWithoutATypeOrAboveTenPicksARandomRole() {
		Set<PlayerType> seen = EnumSet.noneOf(PlayerType.class);
		for (int i = 0; i < 60; i++) {
			server.dispatchCommand(steve, "ttt select");
			seen.add(Terrorist.players.get("Steve"));
			server.dispatchCommand(steve, "ttt select 15");
			seen.add(Terrorist.players.get("Steve"));
		}
		// Both forms choose at random, so only that innocent appears among more than one role seen
		// is checked.
		assertTrue(seen.toString(), seen.contains(PlayerType.INNOCENT) && seen.size() > 1);
	}

	@Test
	public void anyOtherWordIsEchoed() {
		server.dispatchCommand(steve, "ttt something");
		assertEquals(Arrays.asList("something"), steve.messages);
	}

	@Test
	public void gunLogsHi() {
		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The server logs through the "Minecraft" logger, so this handler catches what the gun
		// command logs; it is removed again so later tests are unaffected.
		Logger.getLogger("Minecraft").addHandler(handler);
		server.dispatchCommand(steve, "gun");
		Logger.getLogger("Minecraft").removeHandler(handler);
		assertEquals(Arrays.asList("Hi"), logged);
		assertEquals(Arrays.asList(), steve.messages);
	}

	private static void assertRole(PlayerType role, String message, String displayName) {
		// Checks the stored role, that the role message is the last one Steve got, and his display
		// name.
		assertEquals(role, Terrorist.players.get("Steve"));
		assertEquals(message, steve.messages.get(steve.messages.size() - 1));
		assertEquals(displayName, steve.getDisplayName());
	}
}
