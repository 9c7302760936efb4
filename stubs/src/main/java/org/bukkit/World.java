// Stand-in for the Bukkit API (stubs/): one world that keeps the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
	private final List<Entity> entities = new ArrayList<Entity>();

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
	}

	/** Every player in the world hears it. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for (Entity entity : entities) {
			if (entity instanceof Player) {
				((Player) entity).playSound(location, sound, volume, pitch);
			}
		}
	}
}
