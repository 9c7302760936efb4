// Stand-in for the Bukkit API (stubs/): a zombie with a target.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	private LivingEntity target;

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
