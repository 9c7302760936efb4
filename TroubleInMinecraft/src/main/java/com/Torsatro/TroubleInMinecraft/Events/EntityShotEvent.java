/*
 * Bukkit event for one gun hit, carrying the target, the shooter's name, the gun, the damage and a
 * cancel flag. Building it already messages the shooter about the damage and the target's
 * resulting health, before any listener sees or cancels it.
 */
package com.Torsatro.TroubleInMinecraft.Events;

import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.Bukkit;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityShotEvent extends Event implements Cancellable{

	//Easy handler list and getter to avoid crashing
	static HandlerList handler = new HandlerList();
	public HandlerList getHandlers() {
		return handler;
	}
	public static HandlerList getHandlerList() {
		return handler;
	}
	
	//Cancellation state
	private boolean cancelled;
	//Event data
	private final Entity shotEntity;
	private final String shooter;
	private final Gun usedGun;
	private final double dealtDamage;
	
	public EntityShotEvent(Entity target, String shooter, Gun usedGun, double dealtDamage) {
		shotEntity = target;
		this.shooter = shooter;
		this.usedGun = usedGun;
		this.dealtDamage = dealtDamage;
		
		getShooter().sendMessage("YOU SHOT for " + this.dealtDamage + " damage!");
		//If the shot entity's health will drop to zero or below
		double health = ((Damageable) target).getHealth()-dealtDamage;
		if (health <= 0)
			getShooter().sendMessage("Killing the entity!");
		else
			getShooter().sendMessage("Setting their health to " + health);
		
	}
	
	public Entity getShotEntity() {
		return shotEntity;
	}
	
	public Player getShooter() {
		// Looked up by name on every call, so it is null once no online player matches.
		return Bukkit.getServer().getPlayer(shooter);
	}
	
	public Gun getGun() {
		return usedGun;
	}
	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	
}
