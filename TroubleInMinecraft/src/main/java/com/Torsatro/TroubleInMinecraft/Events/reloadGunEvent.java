/*
 * Bukkit event for a gun reload, holding the player's name and a cancel flag. The reload itself
 * runs in the constructor, so it has already happened before any listener can cancel the event.
 */
package com.Torsatro.TroubleInMinecraft.Events;

import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

//Made for reloading
public class reloadGunEvent extends Event implements Cancellable{
	
	//Easy handler list and getter to avoid crashing
	private static final HandlerList handler = new HandlerList();
	public HandlerList getHandlers() {
		return handler;
	}
	public static HandlerList getHandlerList() {
		return handler;
	}
	
	//Event data
	private boolean cancelled;
	private String playerName;
	
	public reloadGunEvent(String player, Gun heldGun, int amount)
	 {
	 	playerName = player;
	 	// Hands the name and amount to the gun; cancelling the event later does not undo this.
	 	heldGun.reload(player, amount);
	 }
	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled=cancel;
	}
	
	public Player getPlayer() {
		return Bukkit.getServer().getPlayerExact(playerName);
	}
	
	public String getPlayerName() {
		return playerName;
	}
	
 }
