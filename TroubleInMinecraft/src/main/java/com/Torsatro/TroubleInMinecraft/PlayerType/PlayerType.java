/*
 * Lists the player roles, each tied to the chat color used when the role name is shown.
 */
package com.Torsatro.TroubleInMinecraft.PlayerType;

import org.bukkit.ChatColor;

public enum PlayerType {
	
	INNOCENT(ChatColor.GREEN),
	DETECTIVE(ChatColor.BLUE),
	TRAITOR(ChatColor.RED),
	FALSE_DETECTIVE(ChatColor.RED),
	SPECTATOR(ChatColor.DARK_GRAY);
	
	private final ChatColor color;
	
	PlayerType(ChatColor type) {
		this.color = type;
	}
	
	public ChatColor getColor() {
		return this.color;
	}
	
	public String getName() {
		String name = this.name();
		// Builds a colored, title-case label: DETECTIVE gives a blue "Detective" followed by a
		// color reset.
		return this.getColor() + name.substring(0, 1) + name.substring(1).toLowerCase() + ChatColor.RESET;
	}
}
