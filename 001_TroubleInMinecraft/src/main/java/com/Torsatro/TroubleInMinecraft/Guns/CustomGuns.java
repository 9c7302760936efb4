package com.Torsatro.TroubleInMinecraft.Guns;

import com.Torsatro.TroubleInMinecraft.Main;

/**
 * Only stores the plugin reference; it has no behavior of its own.
 */
public class CustomGuns {

	Main plugin;
	
	public CustomGuns(Main plugin) {
		this.plugin = plugin;
	}
}
