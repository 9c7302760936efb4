// Stand-in for the Bukkit API (stubs/): a thrown snowball that remembers who threw it.
package org.bukkit.entity;

public class Snowball extends Entity {
	private LivingEntity shooter;

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}
}
