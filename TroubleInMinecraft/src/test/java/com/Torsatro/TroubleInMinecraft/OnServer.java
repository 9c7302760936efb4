package com.Torsatro.TroubleInMinecraft;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;

/** The plugin's classes loaded by the stand-in server as it loads the jar, with Steve on the server. */
abstract class OnServer {
	static File root;
	static Server server;
	static Player steve;

	/** Writes the given files (a path under plugins/TTT/, then its text) before the plugin starts. */
	static void start(String... files) throws Exception {
		root = Files.createTempDirectory("ttt").toFile();
		for (int i = 0; i < files.length; i += 2) {
			File file = new File(root, "plugins/TTT/" + files[i]);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		server = new Server(root);
		server.loadPlugin(new File("target/classes"));
		steve = server.addPlayer("Steve");
	}

	@Before
	public void clearSteve() {
		steve.messages.clear();
		steve.sounds.clear();
		Arrays.fill(steve.getInventory().getContents(), null);
	}

	static void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	static ItemStack hold(Material type, int durability) {
		ItemStack item = new ItemStack(type);
		item.setDurability((short) durability);
		steve.getInventory().setItemInHand(item);
		return item;
	}

	static <T extends Entity> T newest(Class<T> type) {
		T found = null;
		for (Entity entity : steve.getWorld().getEntities()) {
			if (type.isInstance(entity)) {
				found = type.cast(entity);
			}
		}
		return found;
	}
}
