// Stand-in for the Bukkit API (stubs/): the sounds this plugin plays.
package org.bukkit;

public enum Sound {
	CLICK, DOOR_OPEN, EXPLODE, IRONGOLEM_HIT, NOTE_BASS_DRUM, NOTE_SNARE_DRUM
}
