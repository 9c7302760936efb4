/*
 * Handles combat and block events: blocks broken while holding a golden pickaxe are cancelled,
 * snowball hits from players become head or body damage, and each hit is then announced as a
 * custom EntityShotEvent that playerShot handles in turn. The plugin and gun fields are static, so
 * every instance shares them and the last constructed listener's values win.
 */
package com.Torsatro.TroubleInMinecraft.Listeners;

import com.Torsatro.TroubleInMinecraft.Events.EntityShotEvent;
import com.Torsatro.TroubleInMinecraft.Events.endGameEvent;
import com.Torsatro.TroubleInMinecraft.Game;
import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EventListener implements Listener {
	
    static Game plugin;
    static Gun gun;
	
    public EventListener(Game plugin) {
        EventListener.plugin = plugin;
        gun = plugin.gun;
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
    public void hitPlayer(EntityDamageByEntityEvent event) {
    	
    	if(event.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
    		
    		if(!(event.getDamager() instanceof Snowball)) {
    			return;
    		}
    		
    		Snowball bullet = (Snowball) event.getDamager();
    		
    		if(bullet.getShooter() instanceof Player) {
    			
			    Player shooter = (Player) bullet.getShooter();
			    LivingEntity target = (LivingEntity) event.getEntity();
			    
			    // Sends the shooter their yaw divided by 16 as chat text on every hit.
			    shooter.sendMessage(Float.toString(shooter.getLocation().getYaw()/16));
			    
			    double damage;
			    
			    // A bullet at or above 1.6 blocks over the target's feet counts as a head hit:
			    // with feet at y=64, a bullet at y=65.7 gives 100 damage and one at y=65.0 gives
			    // 5.
			    if(bullet.getLocation().getY() >= target.getLocation().getY() + 1.6) {
			    	damage = 100;
			    }
			    else {
			    	damage = 5;
			    }
			    
			    EntityShotEvent shot = new EntityShotEvent(target, shooter.getName(), Gun.M16, damage);
			    // Damage is applied before the custom event fires, so playerShot reads health that
			    // already includes this hit.
			    target.damage(damage);
			    Bukkit.getServer().getPluginManager().callEvent(shot);
			    
			    shooter.playSound(shooter.getLocation(), Sound.CLICK, -10F, 1);
    		}
    	}
    	
    }
    
    @EventHandler
    public void playerShot(EntityShotEvent event) {
    	
    	event.getShotEntity().setVelocity(new Vector(0, 10, 0));
    	
    	// Health at or below zero means the hit from hitPlayer was lethal, and only then is the
    	// event cancelled and the shooter messaged.
    	if(((Damageable)event.getShotEntity()).getHealth() <= 0) {
    	
    		event.setCancelled(true);
    		event.getShooter().sendMessage("WHOO!");
    	}
    }
    
    @EventHandler
    public void onGameEnd(endGameEvent event) {
    	
    	event.getPlayer();
    }
}
