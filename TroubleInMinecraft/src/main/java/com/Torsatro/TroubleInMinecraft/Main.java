/*
 * Plugin entry point that loads YAML files from the data folder, using the jar's resource of the
 * same name as defaults, and registers the gun listener on enable. Each config(name, canEdit) call
 * resets the shared FileName, file and config fields, so getData, saveConfig and saveDefault all
 * act on whichever file was named last. onEnable writes the default file before building
 * EventListener, whose constructor loads Guns.yml again.
 */
package com.Torsatro.TroubleInMinecraft;

import com.Torsatro.TroubleInMinecraft.Guns.Gun;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	public FileConfiguration config = null;
	public File file = null;
	public String FileName;
	/**
	 * This initializer calls config during construction, before onEnable runs.
	 */
	Gun g = new Gun(config("Guns", true), this);
	static String GUN = "Hi";
	Logger log = Logger.getLogger("Minecraft");
	boolean configurable;

	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info(
				pdf.getName() + " [Version: " + pdf.getVersion()
						+ "] has been disabled");
		saveDefault();
	}

	public void onEnable() {
		saveDefault();
		this.getServer().getPluginManager()
				.registerEvents(new EventListener(this), this);
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info(
				pdf.getName() + " [Version: " + pdf.getVersion()
						+ "] has been enabled");
		this.getLogger().info(g.GunList.get("M16") + " was ADDED");
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String command, String[] args) {
		if (command.equalsIgnoreCase("gun")) {
			log.info(GUN);
		}
		// Bukkit treats a false return as an unhandled command, and this happens even for gun.
		return false;
	}

	public FileConfiguration config(String name, boolean canEdit) {
		configurable = canEdit;
		FileName = name + ".yml";
		reload();
		return getData();
	}

	public void reload() {
		// The file is chosen again whenever a config call names another file.
		if (file == null || !file.getName().equals(FileName)) {
			file = new File(getDataFolder(), FileName);
		}
		// Each reload replaces any in-memory changes with the file's content.
		config = YamlConfiguration.loadConfiguration(file);

		Reader defConfigStream ;
		try {
			defConfigStream = new InputStreamReader(
					this.getResource(FileName), "UTF8");
			if (defConfigStream != null) {
				YamlConfiguration defConfig = YamlConfiguration
						.loadConfiguration(defConfigStream);
				config.setDefaults(defConfig);
			}
		} catch (UnsupportedEncodingException e) {
			
			e.printStackTrace();
		}

	}

	public FileConfiguration getData() {
		// The current file is loaded lazily if no config has been read yet.
		if (config == null) {
			reload();
		}
		return config;
	}

	public void saveConfig() {
		if (config == null || file == null) {
			return;
		}
		try {
			getData().save(file);
		} catch (IOException e) {
			log.log(Level.SEVERE,
					"Couldn't save doorbell configuration at " + file, e);
		}
	}

	public void saveDefault() {
		if (file == null && configurable) {
			file = new File(getDataFolder(), FileName);
		}
		// The bundled resource is copied only when the file is missing, and false stops an
		// existing copy from being overwritten.
		if (!file.exists() && configurable) {
			saveResource(FileName, false);
		}
	}
}
