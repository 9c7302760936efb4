/*
 * Turns held gun items into weapons. Right-clicking spawns a fast snowball from the eye and counts
 * the shot in the item's durability. An empty gun either fires a reload event or tells the player
 * to reload, and any other click fires a full reload event. Sneaking toggles slow and jump effects
 * as a scope, and changing the held slot drops the player's name from Gun.reload. heldGun is
 * static and is set on each gun interaction, so it holds the last gun any player used.
 */
package com.Torsatro.TroubleInMinecraft.Listeners;

import com.Torsatro.TroubleInMinecraft.Events.reloadGunEvent;
import com.Torsatro.TroubleInMinecraft.Game;
import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class GunListener implements Listener {
	
	public Game plugin;
	
    private static Gun gun;
    private static Gun heldGun;
    
    public GunListener(Game plugin) {
    	this.plugin = plugin;
        gun = plugin.gun;
    }
    
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		
		Player player = event.getPlayer();
		Location pL = player.getLocation();
		ItemStack item = player.getItemInHand();
		
		if(Gun.isGun(item)) {
			
			heldGun =  Gun.getGun(item);
			
			if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				
				player.sendMessage(Gun.getGun(item).getName());
				
				// Durability works as a shot counter. With a max durability of 10 and a durability
				// of 9, dam becomes 10, which is below 11, so the shot fires and durability is
				// stored as 10. The next click gives 11 and goes to the reload branch.
				short dam = (short)(item.getDurability() + 1);
				if(dam < item.getType().getMaxDurability()+1) {	
					
					// Adding 90 degrees turns Minecraft yaw into a standard angle, and the pitch
					// is negated because positive pitch looks down. Yaw 0 and pitch 0 give a
					// velocity of (0, 0, 4.5), straight along +z.
					double yaw = Math.toRadians(pL.getYaw() + 90);
			        double pitch = Math.toRadians(-pL.getPitch());
			        double x = 4.5*Math.cos(yaw)*Math.cos(pitch);
			        double y = 4*Math.sin(pitch);
			        double z = 4.5*Math.sin(yaw)*Math.cos(pitch);
					
					Snowball s = player.getWorld().spawn(player.getEyeLocation(), Snowball.class);
					s.setShooter(player.getPlayer());
					s.setVelocity(new Vector(x, y, z));
							
					player.getWorld().playSound(pL, Sound.IRONGOLEM_HIT, 1, 3);
					player.getWorld().playSound(pL, Sound.EXPLODE, 2.5F, 3);
					
					item.setDurability(dam);
				}
				
				else {
					
					if(plugin.getConfig().getBoolean("autoReload")) {

	            		// Automatic reload passes 0 where the manual path passes the gun's clip
	            		// capacity.
	            		reloadGunEvent reload = new reloadGunEvent(player.getName(), heldGun, 0);
	            		Bukkit.getServer().getPluginManager().callEvent(reload);
					}
					
					else {
						player.sendMessage("RELOAD!!!");
					}
				}
				
			}
			
			else {

        		reloadGunEvent reload = new reloadGunEvent(player.getName(), heldGun, heldGun.getClipCapacity());
        		Bukkit.getServer().getPluginManager().callEvent(reload);
			}
		}
	}
	
	@EventHandler
    public void breakBlock(BlockBreakEvent event) {
        
		Player player = event.getPlayer();
        ItemStack item = player.getItemInHand();
        
        if(item.getType().equals(Material.GOLD_PICKAXE)) {
        	event.setCancelled(true);
        }
        
    }
    
    @EventHandler
    public void onReloadGun(reloadGunEvent event) {
		event.getPlayer().sendMessage("WHOOOOOOOOOOOOO!!!!!!!!!!!!!!!!!!!!!!!");
    }
    
    @EventHandler
    public void enterScope(PlayerToggleSneakEvent event) {
    	
    	Player player = event.getPlayer();
    	
		PotionEffect zoom = PotionEffectType.SLOW.createEffect(1000, 100);
		PotionEffect noJump = PotionEffectType.JUMP.createEffect(1000, -10);
    	
    	// player.isSneaking() still holds the state before the toggle, so false here means the
    	// player is starting to sneak. A flying player goes to the removal branch instead.
    	if(!player.isSneaking() && !player.isFlying()) {
    		
    		player.addPotionEffect(zoom);
    		player.addPotionEffect(noJump);

    	}
    	
    	else {
    		
    		player.removePotionEffect(zoom.getType());
    		player.removePotionEffect(noJump.getType());
    	}
    	
    }
    
    @EventHandler
    public void changeItem(PlayerItemHeldEvent event) {
    	Gun.reload.remove(event.getPlayer().getName());
    }
}
