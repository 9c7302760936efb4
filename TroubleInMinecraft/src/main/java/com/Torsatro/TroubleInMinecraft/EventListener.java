/*
 * Turns a held item into a pistol whose durability counts spent rounds. Right-clicking fires a
 * snowball and raises durability by one, and any other interaction reloads by trading one stone
 * button for one point of durability. When a player's snowball hits, hitPlayer picks headshot or
 * body damage, applies it, and fires a PlayerShootEvent that playerShot answers by launching the
 * hit entity upward. Block breaking is cancelled while a gold pickaxe is held. All handlers share
 * one Gun built from the Guns config and one ammunition stack.
 */
package com.Torsatro.TroubleInMinecraft;

import com.Torsatro.TroubleInMinecraft.Events.PlayerShootEvent;
import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EventListener implements Listener {

	Main plugin;
	Gun gun;
	/**
	 * Template for one round: reload checks for at least one button and removes one per reload
	 * step.
	 */
	ItemStack ammunition = new ItemStack(Material.STONE_BUTTON, 1);
	
	public EventListener(Main plugin) {
		this.plugin = plugin;
		// Loading through the plugin's config method also switches the plugin's current config
		// file to Guns.yml.
		gun = new Gun(plugin.config("Guns", true), plugin);
	}
	
	@EventHandler
	public void breakBlock(BlockBreakEvent event)
	{
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		if(item.getType().equals(Material.GOLD_PICKAXE))
		{
		event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void GunEvent(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		if (item.getType() == gun.GunList.get("Pistol").getMaterial())
		{
			if (event.getAction() == Action.RIGHT_CLICK_AIR
					|| event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				
				// Durability is the count of fired rounds, and a shot is allowed while the raised
				// count stays at or below the maximum. With a maximum of 32, durability 31 becomes
				// 32 and fires, while 32 would become 33, fail 33 < 33 and ask for a reload.
				short dam = (short) (item.getDurability() + 1);
				if (dam < item.getType().getMaxDurability() + 1) {
					Snowball s = player.getWorld().spawn(
							player.getEyeLocation(), Snowball.class);
					s.setShooter(player);
					s.setVelocity(player.getLocation().getDirection()
							.multiply(1.25));
					player.getWorld().playSound(player.getLocation(),
							Sound.IRONGOLEM_HIT, 1, 3);
					player.getWorld().playSound(player.getLocation(),
							Sound.EXPLODE, 2.5f, 2);
					item.setDurability(dam);
				} else {
					player.sendMessage("RELOAD!!!");
				}

			}
			else {
				// Left clicks and every other non-right-click action load one round.
				reload(player, ammunition);
			}
		}
	}
	
	@EventHandler
	public void hitPlayer(EntityDamageByEntityEvent event) {
		if(event.getCause() == EntityDamageEvent.DamageCause.PROJECTILE && event.getDamager() instanceof Snowball) {
		Snowball bullet = (Snowball) event.getDamager();
		if (bullet.getShooter() instanceof Player) {
			Player shooter = (Player) bullet.getShooter();
			LivingEntity target = (LivingEntity)  event.getEntity();
			
			// a hit above the target's head height counts as a headshot
			double damage;
			if(bullet.getLocation().getY() > (target.getLocation().getY() + 1.45F)) {
				damage = 100;
			} else {
				damage = 5;
			}
			
			// The event is built before the damage is applied, so its constructor reports the
			// target's health as it was before this hit.
			PlayerShootEvent shot = new PlayerShootEvent(target, shooter, gun.GunList.get("Pistol"), damage);
			
			target.damage(damage);
			plugin.getServer().getPluginManager().callEvent(shot);
			shooter.playSound(shooter.getLocation(), Sound.CLICK, -10, 1);
			
		}
		}
	}
	
	@EventHandler
	public void playerShot(PlayerShootEvent event) {
		// Every reported shot replaces the hit entity's velocity with a straight upward one.
		event.getShotEntity().setVelocity(new Vector(0, 10, 0));
	}
	
	public void reload(Player player, ItemStack item)
	{
		if(player.getInventory().containsAtLeast(item, 1))
		{
		
			// Durability above zero means at least one round has been spent. At zero the magazine
			// is full and no button is taken.
			if(player.getItemInHand().getDurability() > 0)
			{
					player.getInventory().removeItem(ammunition);
					player.getItemInHand().setDurability((short)(player.getItemInHand().getDurability() - 1));
					player.getWorld().playSound(player.getLocation(), Sound.DOOR_OPEN, 1.5f, 1.35f);
			}
			else
			{
				player.playSound(player.getLocation(), Sound.NOTE_BASS_DRUM, 0.5f, 0.01f);
				player.playSound(player.getLocation(), Sound.NOTE_SNARE_DRUM, 0.5f, 2.5f);
				player.sendMessage("Full on ammo");
				}
		}
		else
		{
			player.sendMessage("Get more bullets!");
		}
	}
}
