/*
 * Drives the gun handlers with synthetic interact, damage, sneak and block-break events for Steve.
 * Guns.yml defines one configured gun, AK, before the plugin starts; M16 is on the gold hoe and
 * Pistol on the gold spade, each with a maximum durability of 32, and durability counts shots
 * fired. Every right click with a gun is expected to send the gun's name first.
 */
package com.Torsatro.TroubleInMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class GunTest extends OnServer {
	static final String WHOO = "WHOOOOOOOOOOOOO!!!!!!!!!!!!!!!!!!!!!!!";

	@BeforeClass
	public static void enable() throws Exception {
		start("Guns.yml", "Guns:\n  AK:\n    ItemID: 5\n");
	}

	@Test
	public void rightClickFiresTheHeldGun() {
		Location feet = steve.getLocation();
		// Yaw 90 and pitch -30 aim toward -x and upward, so the bullet's z velocity is zero.
		steve.teleport(new Location(feet.getWorld(), feet.getX(), feet.getY(), feet.getZ(), 90, -30));
		ItemStack m16 = hold(Material.GOLD_HOE, 0);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		steve.teleport(feet);
		Snowball bullet = newest(Snowball.class);
		assertSame(steve, bullet.getShooter());
		// The bullet spawns at eye height, 1.62 above the feet.
		assertEquals(feet.getY() + 1.62, bullet.getLocation().getY(), 1e-9);
		assertEquals(-4.5 * Math.cos(Math.toRadians(30)), bullet.getVelocity().getX(), 1e-9);
		assertEquals(2, bullet.getVelocity().getY(), 1e-9);
		assertEquals(0, bullet.getVelocity().getZ(), 1e-9);
		assertEquals(Arrays.asList(Sound.IRONGOLEM_HIT, Sound.EXPLODE), steve.sounds);
		// One shot raises durability from 0 to 1.
		assertEquals(1, m16.getDurability());

		hold(Material.GOLD_SPADE, 31);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK));
		assertEquals(Arrays.asList("M16", "Pistol"), steve.messages);
		// The Pistol at 31 still has its last shot, which brings it to the maximum.
		assertEquals(32, steve.getItemInHand().getDurability());
	}

	@Test
	public void anEmptyGunAsksForReload() {
		hold(Material.GOLD_HOE, 32);
		Snowball last = newest(Snowball.class);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		assertEquals(Arrays.asList("M16", "RELOAD!!!"), steve.messages);
		// No new snowball is spawned, and durability stays at the maximum.
		assertSame(last, newest(Snowball.class));
		assertEquals(32, steve.getItemInHand().getDurability());
	}

	@Test
	public void leftClickReloadsOneClipForOneButtonWhenLowEnough() {
		ItemStack buttons = new ItemStack(Material.STONE_BUTTON, 2);
		steve.getInventory().addItem(buttons);
		// Nine shots is above the 8 that four clips of six leave, so one button refills one clip
		// of six.
		hold(Material.GOLD_HOE, 9);
		call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
		assertEquals(3, steve.getItemInHand().getDurability());
		assertEquals(1, buttons.getAmount());
		assertEquals(Arrays.asList(Sound.DOOR_OPEN), steve.sounds);
		// 3 is not above the 32 - 4 * 6 = 8 shots that four clips of six leave: nothing is taken
		call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
		assertEquals(3, steve.getItemInHand().getDurability());
		assertEquals(1, buttons.getAmount());
		// without buttons
		steve.getInventory().getContents()[1] = null;
		hold(Material.GOLD_SPADE, 20);
		call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
		assertEquals(20, steve.getItemInHand().getDurability());
		assertEquals(Arrays.asList(WHOO, WHOO, WHOO), steve.messages);
	}

	@Test
	public void aGunOfGunsYmlIsAGun() {
		// Every configured gun is on brick whatever its ItemID, so brick finds AK; brick has a
		// maximum durability of 0, so AK has no shots.
		hold(Material.BRICK, 0);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		assertEquals(Arrays.asList("AK", "RELOAD!!!"), steve.messages);
	}

	@Test
	public void aHitFromOneAndSixTenthsUpIsAHeadShot() {
		server.dispatchCommand(steve, "ttt practice");
		Zombie zombie = newest(Zombie.class);
		hold(Material.GOLD_HOE, 0);
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		// The shot only provides a snowball with Steve as shooter; its name message and sounds are
		// cleared.
		steve.messages.clear();
		steve.sounds.clear();
		hit(zombie, 1.59);
		// 1.59 is under the 1.6 headshot height, so 5 damage leaves 15 health, and the shot event
		// launches the zombie upward at 10.
		assertEquals(15, zombie.getHealth(), 0);
		assertEquals(10, zombie.getVelocity().getY(), 0);
		assertEquals(Arrays.asList(Sound.CLICK), steve.sounds);
		hit(zombie, 1.6);
		assertEquals(0, zombie.getHealth(), 0);
		// "0.0" is Steve's yaw over 16, sent on each hit; "WHOO!" follows only the hit that leaves
		// health at 0.
		assertEquals(Arrays.asList("0.0", "YOU SHOT for 5.0 damage!", "Setting their health to 15.0",
				"0.0", "YOU SHOT for 100.0 damage!", "Killing the entity!", "WHOO!"), steve.messages);
	}

	@Test
	public void sneakingScopesInUnlessFlying() {
		sneak();
		assertEquals("[SLOW 100 for 1000 ticks, JUMP -10 for 1000 ticks]", steve.getActivePotionEffects().toString());
		sneak();
		assertTrue(steve.getActivePotionEffects().isEmpty());
		steve.setFlying(true);
		sneak();
		assertTrue(steve.getActivePotionEffects().isEmpty());
		steve.setFlying(false);
		// The fourth toggle returns Steve to not sneaking for later tests.
		sneak();
	}

	@Test
	public void aGoldPickaxeBreaksNoBlock() {
		hold(Material.GOLD_PICKAXE, 0);
		BlockBreakEvent withPickaxe = new BlockBreakEvent(steve);
		call(withPickaxe);
		hold(Material.AIR, 0);
		BlockBreakEvent withHand = new BlockBreakEvent(steve);
		call(withHand);
		assertTrue(withPickaxe.isCancelled());
		assertFalse(withHand.isCancelled());
	}

	/**
	 * Moves the newest snowball to the given height above the zombie's feet, then reports it as a
	 * projectile hit on the zombie.
	 */
	private static void hit(Zombie zombie, double height) {
		Snowball bullet = newest(Snowball.class);
		Location feet = zombie.getLocation();
		bullet.teleport(new Location(feet.getWorld(), feet.getX(), feet.getY() + height, feet.getZ(), 0, 0));
		call(new EntityDamageByEntityEvent(bullet, zombie, DamageCause.PROJECTILE));
	}

	private static void sneak() {
		// The event fires before the flag flips, so handlers see the state from before the toggle.
		call(new PlayerToggleSneakEvent(steve));
		steve.setSneaking(!steve.isSneaking());
	}
}
