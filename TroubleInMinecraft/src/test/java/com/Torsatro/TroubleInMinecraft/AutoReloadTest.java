/*
 * Checks the timed reload started with autoReload on: right-clicking an empty M16 counts up every
 * 10 ticks until its clips are counted, ammo runs out or the held item changes, then sends RESUME
 * FIRE once.
 */
package com.Torsatro.TroubleInMinecraft;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoReloadTest extends OnServer {
	@BeforeClass
	public static void enable() throws Exception {
		start("config.yml", "autoReload: true\n");
	}

	@Test
	public void anEmptyGunCountsEveryTenTicksThenResumesFire() {
		emptyGun(true);
		server.tick(31);
		// Runs at ticks 0, 10, 20 and 30 send 2 to 5 within 31 ticks.
		assertEquals(Arrays.asList("M16", GunTest.WHOO, "2", "3", "4", "5"), steve.messages);
		server.tick(100);
		assertEquals(Arrays.asList("M16", GunTest.WHOO, "2", "3", "4", "5", "RESUME FIRE"), steve.messages);
	}

	@Test
	public void withoutButtonsFireResumesAtOnce() {
		emptyGun(false);
		server.tick(100);
		// Without stone buttons the first run fails the ammo check.
		assertEquals(Arrays.asList("M16", GunTest.WHOO, "RESUME FIRE"), steve.messages);
	}

	@Test
	public void switchingTheHeldItemEndsTheReload() {
		emptyGun(true);
		server.tick(1);
		call(new PlayerItemHeldEvent(steve));
		server.tick(100);
		// The run at tick 0 has already sent 2 when the item switch ends the count.
		assertEquals(Arrays.asList("M16", GunTest.WHOO, "2", "RESUME FIRE"), steve.messages);
	}

	@Test
	public void twoPlayersReloadingAtOnceEachResumeFireOnce() {
		Player alex = server.addPlayer("Alex");
		alex.getInventory().addItem(new ItemStack(Material.STONE_BUTTON, 5));
		alex.getInventory().setItemInHand(new ItemStack(Material.GOLD_HOE));
		alex.getItemInHand().setDurability((short) 32);
		emptyGun(true);
		call(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR));
		server.tick(200);
		// Counts are kept per player name, so both reloads run on their own.
		assertEquals(Arrays.asList("M16", GunTest.WHOO, "2", "3", "4", "5", "RESUME FIRE"), steve.messages);
		assertEquals(steve.messages, alex.messages);
	}

	private static void emptyGun(boolean buttons) {
		if (buttons) {
			steve.getInventory().addItem(new ItemStack(Material.STONE_BUTTON, 5));
		}
		// Durability 32 is the gold hoe's maximum, leaving the M16 no shots.
		hold(Material.GOLD_HOE, 32);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
	}
}
