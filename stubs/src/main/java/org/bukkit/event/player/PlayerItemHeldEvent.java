// Stand-in for the Bukkit API (stubs/): a player switches the held slot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent {
	public PlayerItemHeldEvent(Player player) {
		super(player);
	}
}
