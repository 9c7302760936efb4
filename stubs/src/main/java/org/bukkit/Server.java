// Stand-in for the Minecraft server that hosts this plugin: it loads a plugin jar, keeps one world with its
// players, dispatches commands and advances the scheduler's ticks. It is no game server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File root;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager(logger);
	private final BukkitScheduler scheduler = new BukkitScheduler(logger);
	private final World world = new World();
	/** Where what reaches a player is printed as it comes; null prints nothing. */
	public PrintStream out;

	/** A server whose plugins keep their data in plugins/NAME/ under root. */
	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
	}

	/** Loads a plugin jar (or classes folder) as a server does: plugin.yml, its main class, then onEnable. */
	public JavaPlugin loadPlugin(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(root, "plugins/" + description.getName()));
		pluginManager.addPlugin(plugin);
		logger.info("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			plugin.onDisable();
		}
	}

	/** A player joins, standing in the world, facing +z. */
	public Player addPlayer(String name) {
		Player player = new Player(name);
		player.teleport(new Location(world, 0.5, 64, 0.5, 0, 0));
		world.getEntities().add(player);
		return player;
	}

	public Player getPlayer(String name) {
		for (Entity entity : world.getEntities()) {
			if (entity instanceof Player && ((Player) entity).getName().equalsIgnoreCase(name)) {
				return (Player) entity;
			}
		}
		return null;
	}

	public Player getPlayerExact(String name) {
		return getPlayer(name);
	}

	/** Runs a command line (without its slash) through the plugin that declares it; false sends its usage. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Map<String, Object> command = plugin.getDescription().getCommands().get(words[0].toLowerCase());
			if (command != null) {
				if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))
						&& command.get("usage") != null) {
					sender.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
				}
				return true;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
		return false;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public CommandSender getConsoleSender() {
		return message -> logger.info(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Logger getLogger() {
		return logger;
	}
}
