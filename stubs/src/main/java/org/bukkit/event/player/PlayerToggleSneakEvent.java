// Stand-in for the Bukkit API (stubs/): a player starts or stops sneaking; it comes before the state turns.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {
	public PlayerToggleSneakEvent(Player player) {
		super(player);
	}
}
