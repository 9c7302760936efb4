package com.Torsatro.TroubleInMinecraft.Events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

//Made for the end of a game
public class endGameEvent extends Event {
	
	//Easy handler list and getter to avoid crashing
	private static final HandlerList handler = new HandlerList();
	public HandlerList getHandlers() {
		return handler;
	}
	public static HandlerList getHandlerList() {
		return handler;
	}
	
	//Event data
	private String playerName;
	
	public endGameEvent(String player)
	 {
	 	playerName = player;
	 }
	
	public Player getPlayer() {
		return Bukkit.getServer().getPlayerExact(playerName);
	}
	
 }
