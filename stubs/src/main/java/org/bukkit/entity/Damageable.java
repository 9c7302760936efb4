// Stand-in for the Bukkit API (stubs/): something with health that damage lowers.
package org.bukkit.entity;

public interface Damageable {
	double getHealth();

	void damage(double amount);
}
