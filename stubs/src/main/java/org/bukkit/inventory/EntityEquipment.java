// Stand-in for the Bukkit API (stubs/): what a living entity wears.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack helmet;

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}
}
