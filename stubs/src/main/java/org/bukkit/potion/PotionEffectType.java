// Stand-in for the Bukkit API (stubs/): the kinds of potion effect this plugin gives.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public PotionEffect createEffect(int duration, int amplifier) {
		return new PotionEffect(this, duration, amplifier);
	}

	@Override
	public String toString() {
		return name;
	}
}
