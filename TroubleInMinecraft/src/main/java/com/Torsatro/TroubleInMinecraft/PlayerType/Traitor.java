package com.Torsatro.TroubleInMinecraft.PlayerType;

import java.util.Random;

import org.bukkit.entity.Player;

public class Traitor extends Terrorist {

	public Traitor(Player player) {
		// nextInt(10) returns 0 to 9, so one call in ten passes FALSE_DETECTIVE instead.
		super(player, (new Random().nextInt(10) != 1 ? PlayerType.TRAITOR : PlayerType.FALSE_DETECTIVE));
	}

}
