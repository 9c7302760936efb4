/*
 * Detective role: a Terrorist registered as PlayerType.DETECTIVE through the superclass
 * constructor.
 */
package com.Torsatro.TroubleInMinecraft.PlayerType;

import org.bukkit.entity.Player;

public class Detective extends Terrorist {

	public Detective(Player player) {
		super(player, PlayerType.DETECTIVE);
	}

}
