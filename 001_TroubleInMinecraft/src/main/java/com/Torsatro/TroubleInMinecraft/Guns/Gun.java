package com.Torsatro.TroubleInMinecraft.Guns;

import com.Torsatro.TroubleInMinecraft.Main;

import java.util.HashMap;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.Configuration;
import org.bukkit.inventory.ItemStack;

/**
 * Describes one gun. The config constructor also makes it a registry of guns in GunList, keyed by
 * name.
 */
public class Gun {

	private Main plugin;
	private String name;
	private String ammoName;
	public Configuration gunConfig;
	private Material item;
	private Material ammo;
	public HashMap<String, Gun> GunList = new HashMap<String, Gun>();
	
	public Gun(String ammoName, Material item, Material ammo) {
		this.ammoName = ammoName;
		this.item = item;
		this.ammo = ammo;
	}
	
	public static final Gun M16 = new Gun("556", Material.GOLD_HOE, Material.STONE_BUTTON);
	
	public Gun(Configuration gunConfig, Main plugin) {
		this.plugin = plugin;
		this.gunConfig = gunConfig;
		// The shared static M16 is placed in every registry.
		GunList.put("M16", M16);
	}
	
	
	
	public void createConfiguredGuns(){
		Set<String> guns = gunConfig.getConfigurationSection("Guns").getKeys(false);
		
			for(String name : guns) {
				String path = "Guns." + name + ".ItemID";
				boolean isItem = false;
				Material material = Material.STONE;
				// A numeric ItemID is tried as an id first. If that gives no material, the value
				// is looked up as a name.
				material = Material.values().length >= gunConfig.getInt(path) ? Material.getMaterial(gunConfig.getInt(path)) : null;
				if(material == null) {
					material = Material.valueOf(gunConfig.getString(path).toUpperCase()) != null ? Material.getMaterial(gunConfig.getString(path)) : Material.STONE;
				}
				
				Gun gun = new Gun("ammo", material, Material.STONE);
				
				try {
					GunList.put(name, gun);
				} catch(NullPointerException e)
				{
					e.printStackTrace();
				}
			}
		
	}
	
	public void reload(Gun gun) {
		
	}
	
	public Material getMaterial() {
		return item;
	}
	
	public Material getAmmo() {
		return ammo;
	}
	
	public boolean isGun(ItemStack item) {
		for(String name : GunList.keySet()) {
			// A held item counts only if its display name equals the registry key.
			if(GunList.get(name).equals(item) && item.getItemMeta().getDisplayName().equals(name)) {
				return true;
			}
		}
		return false;
	}
	
}
