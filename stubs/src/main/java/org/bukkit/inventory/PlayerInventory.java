// Stand-in for the Bukkit API (stubs/): a player's 36 slots; slot 0 is the hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() {
		return slots;
	}

	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR);
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	/** Each stack goes into the first free slot beside the hand. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 1; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		int count = 0;
		for (ItemStack slot : slots) {
			if (item.isSimilar(slot)) {
				count += slot.getAmount();
			}
		}
		return count >= amount;
	}

	/** Takes each stack's amount from similar stacks, as far as they reach. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i])) {
					int taken = Math.min(left, slots[i].getAmount());
					left -= taken;
					slots[i].setAmount(slots[i].getAmount() - taken);
					if (slots[i].getAmount() == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}
}
