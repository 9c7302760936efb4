package com.Torsatro.TroubleInMinecraft.Guns;

import com.Torsatro.TroubleInMinecraft.Game;

public class CustomGuns {

	Game plugin;
	
	public CustomGuns(Game mainPlugin) {
		this.plugin=mainPlugin;	
	}

}
