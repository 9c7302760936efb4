/*
 * Custom Bukkit event carrying the hit entity, the shooter, the gun and the damage of a pistol
 * hit. Its constructor already messages the shooter with the damage and the health the target
 * would have left. With 20 health and 5 damage it reports 15.0, and with 100 damage it reports a
 * kill.
 */
package com.Torsatro.TroubleInMinecraft.Events;

import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerShootEvent extends Event {
	
	/**
	 * One list is shared by every instance, and Bukkit reaches it through both getHandlers and
	 * getHandlerList.
	 */
	static HandlerList handler = new HandlerList();
	
	private final Entity shotEntity;
	private final Player shooter;
	private final Gun usedGun;
	private final double dealtDamage;
	
	public PlayerShootEvent(Entity target, Player shooter, Gun usedGun, double dealtDamage) {
	this.shotEntity = target;
	this.shooter = shooter;
	this.usedGun = usedGun;
	this.dealtDamage = dealtDamage;
	
	shooter.sendMessage("YOU SHOT for " + dealtDamage + " damage!");
	
	double health = ((Damageable)target).getHealth() - dealtDamage;
	
	if(health <= 0) {
		shooter.sendMessage("Killing the entity!");
	} else {
		shooter.sendMessage("Setting their health to " + health);
	}
	
	}
	public Entity getShotEntity() {
		return this.shotEntity;
	}
	
	public Player getShooter() {
		return this.shooter;		
	}
	
	public Gun getGun() {
		return this.usedGun;
	}
	
	public HandlerList getHandlers() {
		return handler;
	}
	
	public static HandlerList getHandlerList() {
		return handler;
	}

}
