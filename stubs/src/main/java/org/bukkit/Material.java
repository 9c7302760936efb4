// Stand-in for the Bukkit API (stubs/): the item types this plugin names; an id is the position in the list.
package org.bukkit;

public enum Material {
	AIR, BRICK, SADDLE, STONE_BUTTON, DIAMOND_HELMET(363), GOLD_HOE(32), GOLD_PICKAXE(32), GOLD_SPADE(32);

	private final short maxDurability;

	Material() {
		this(0);
	}

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public static Material getMaterial(int id) {
		return id >= 0 && id < values().length ? values()[id] : null;
	}

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
