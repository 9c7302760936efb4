/*
 * Loads a named YAML file from the plugin's data folder into shared static state, with defaults
 * taken from the copy bundled in the plugin jar. get sets the file name and reloads. getData
 * reloads only when nothing is loaded yet. Because all state is static, only one file is held at a
 * time, and calling get with another name replaces it.
 */
package com.Torsatro.TroubleInMinecraft;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Config {

	/**
	 * Resolved when the class first loads, so a plugin named TTT must already be registered by
	 * then.
	 */
	static final Plugin TTT = Bukkit.getPluginManager().getPlugin("TTT");
	
	public static FileConfiguration config;
	boolean configurable;
	public static File file;
	public static String FileName;
	
    public static FileConfiguration get(String name, boolean isExternal){
        FileName = name + ".yml";
        reload();
        return getData();
    }
    
    public static void reload() {
        // The File is rebuilt only when the name has changed, e.g. get("guns") after get("config")
        // swaps config.yml for guns.yml.
        if (file == null || !file.getName().equals(FileName)) {
        	file = new File(TTT.getDataFolder(), FileName);
        }
        config = YamlConfiguration.loadConfiguration(file);
        // Look for defaults in the jar
        Reader defConfigStream;
		try {
			defConfigStream = new InputStreamReader(TTT.getResource(FileName), "UTF8");
			if (defConfigStream != null) {
				YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
				// Keys missing on disk fall back to the jar copy when read, but saving does not
				// write them out.
				config.setDefaults(defConfig);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
    }
 
    public static FileConfiguration getData() {
        if (config == null) {
            reload();
        }
        return config;
    }
    public void saveConfig() {
        if (config == null || file == null) {
        return;
        } try {
            getData().save(file);
        } catch (IOException ex) {
            Bukkit.getLogger().log(Level.SEVERE, "Couldn't save doorbell configuration at "
                    + file, ex);
        }
    }
    public void saveDefault() {
        if (file == null) {
        	file = new File(TTT.getDataFolder(), FileName);
        }
        if (!file.exists()) {
        	TTT.saveResource(FileName, false);
         }
    }
}
