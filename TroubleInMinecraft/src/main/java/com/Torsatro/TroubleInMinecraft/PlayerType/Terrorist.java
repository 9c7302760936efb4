/*
 * Holds player roles in a static map keyed by player name. Constructing a role for a player
 * records its PlayerType, tells the player their real role, and sets a display name showing a
 * cover role. getType reads the map back.
 */
package com.Torsatro.TroubleInMinecraft.PlayerType;

import com.Torsatro.TroubleInMinecraft.Game;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Terrorist {
	
	public Game plugin;
	
	public static HashMap<String, PlayerType> players = new HashMap<String, PlayerType>();
	
	private String playerName;

	public Terrorist(Player p, PlayerType t) {
		// A null role defaults to INNOCENT.
		if(t == null) t = PlayerType.INNOCENT;
		players.put(p.getName(), t);
		p.sendMessage(t.getName());
		// Red roles get a harmless-looking role in the display name
		if(t.getName().startsWith("§c")) t = t == PlayerType.TRAITOR ? PlayerType.INNOCENT : PlayerType.DETECTIVE;
		p.setDisplayName("[" + t.getName() + "] "+ p.getName());
		this.playerName = p.getName();
	}
	
	public Terrorist(Game plugin) {
		this.plugin = plugin;
	}
	
	public PlayerType getType() {
		return players.get(playerName);
	}
	
	/**
	 * Names absent from the map count as SPECTATOR.
	 */
	public static PlayerType getType(Player player) {
		String playerName = player.getName();
		if(players.get(playerName) != null) {
			return players.get(playerName);
		}
		else {
			return PlayerType.SPECTATOR;
		}
	}
	
	public void buyMenu() {
	}
}
