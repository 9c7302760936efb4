/*
 * Cancellable Bukkit event for a player firing a gun. It stores only the player's name and looks
 * up the Player when asked.
 */
package com.Torsatro.TroubleInMinecraft.Events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

//Made for shooting
public class fireGunEvent extends Event implements Cancellable {
	
	//Easy handler list and getter to avoid crashing
	private static final HandlerList handler = new HandlerList();
	public HandlerList getHandlers() {
		return handler;
	}
	public static HandlerList getHandlerList() {
		return handler;
	}
	
	boolean cancelled = false;
	private String playerName;
	
	public fireGunEvent(String playerName)
	 {
	 	this.playerName = playerName;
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
		// Uses getPlayer's name lookup, unlike the exact match in the reload event, and returns
		// null when no online player matches.
		return Bukkit.getServer().getPlayer(playerName);
	}
	
}
