/*
 * Holds the gun definitions and the reload logic for held guns. Each gun built with the
 * five-argument constructor registers itself by name in the static GunList, which getGun and isGun
 * search by item type. The other two constructors only set the shared static gunConfig, and
 * createConfiguredGuns then adds one gun per key under that config's "Guns" section. Shots fired
 * are counted in the held item's durability, and reload either lowers it for one ammo item or runs
 * a timed count kept in the static reload map.
 */
package com.Torsatro.TroubleInMinecraft.Guns;

import com.Torsatro.TroubleInMinecraft.Config;
import com.Torsatro.TroubleInMinecraft.Game;
import com.Torsatro.TroubleInMinecraft.Main;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Describes one gun. The config constructor also makes it a registry of guns in GunList, keyed by
 * name.
 */
public class Gun{
	
	/**
	 * Declared before M16 and Pistol so the map exists when their constructors put into it during
	 * class initialization.
	 */
	public static HashMap<String, Gun> GunList = new HashMap<String, Gun>();
	
	public static final Gun M16 = new Gun("M16", "556", Material.GOLD_HOE, Material.STONE_BUTTON, new int[]{4,6});
	public static Configuration gunConfig;
	
	public static final Gun Pistol = new Gun("Pistol", "test", Material.GOLD_SPADE, Material.STONE_BUTTON, new int[]{4,1});
	
	private Game plugin; //Initialization instance.
	private String name;
	private String ammoName;
	private ItemStack item, ammo;
	/**
	 * Read by getMaxClips (index 0) and getClipCapacity (index 1), so M16's {4,6} gives four clips
	 * of six.
	 */
	private int[] Ammo = new int[2];			//0: Number of mags, 1: how many ammo per mag
	private long cooldown = 10;
	public Gun(String name, String ammoName, Material item, Material ammo, int[] Ammo){ //Creating new gun
		this.name=name;
		this.ammoName=ammoName;
		this.item = new ItemStack(item);
		this.ammo = new ItemStack(ammo);
		this.Ammo = Ammo;
		
		GunList.put(name, this); //put into HashMap for all guns
	}
	
	public Gun(Game plugin){	 //setting up gun
		this.plugin = plugin;
		gunConfig = Config.get("Guns", false);
	}
	
	public Gun(Configuration gunConfig, Main plugin) {
		this.gunConfig = gunConfig;
		// The shared static M16 is placed in every registry.
		GunList.put("M16", M16);
	}
	
	public void createConfiguredGuns() {
		Set<String> guns = gunConfig.getConfigurationSection("Guns").getKeys(false);
		
		Iterator<String> gunIT = guns.iterator();
		while(gunIT.hasNext()){
			String name = gunIT.next();
			String path="Guns."+name+".ItemID";
			Material m = Material.AIR;
			int[] Ammo = {gunConfig.getInt("Guns."+name+".maxAmmo"), gunConfig.getInt("Guns."+name+".reload")};
			try {
				m=Material.getMaterial(gunConfig.getInt(path));
				if(m==null)
					m=Material.getMaterial(gunConfig.getString(path).toUpperCase())!=null? Material.getMaterial(gunConfig.getString(path).toUpperCase()) : Material.AIR;
			} catch (Exception e) {
				m=Material.SADDLE;
			}
			try {
				//Uses fixed gun values for now
				Gun g =new Gun(name, "bullet", Material.BRICK, Material.STONE_BUTTON, new int[]{10, 5});
				// The constructor has already put g under this name, so this put stores the same
				// gun again; every configured gun ends up on brick.
				GunList.put(name, g);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}
	
	public String getName(){
		return name;
	}
	
	public Material getItem(){
		return item.getType();
	}
	
	public Material getMaterial() {
		return item.getType();
	}
	
	public ItemStack getAmmo(){
		return ammo;
	}
	
	public int getClipCapacity(){
		return Ammo[1];
	}
	
	public int getMaxClips(){
		return Ammo[0];
	}
	
	//Returns the durability of the item the player is holding
	public int getCurrentAmmo(String playerName){
		Player player = Bukkit.getServer().getPlayer(playerName);
		return player.getItemInHand().getDurability();
	}
	
	public static boolean isGun(ItemStack item){
		if(getGun(item)!=null)
		return true;
		else return false;
	}
	
	/**
	 * Reload progress per player name, shared by every gun; a player counts as reloading while an
	 * entry exists, and removing the entry ends that player's task at its next run.
	 */
	public static HashMap<String, Integer> reload = new HashMap<String, Integer>();
	
	public void reload(final String playerName, int amount){ //Take ammo from the player's inventory, and decrease the durability on the weapon
		final Player player = Bukkit.getServer().getPlayer(playerName);
		
		if(amount==0)
		{
			reload.put(playerName, 1);
			// A one-element array lets the anonymous Runnable read the task id, which is known
			// only after scheduling, so it can cancel itself.
			final int[] task = new int[1];
			//Counts up reload steps every 10 ticks until done or out of ammo
			reloadTask=task[0]=Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask( Bukkit.getPluginManager().getPlugin("TTT"), new Runnable(){
				@Override
				public void run() {
					// The counter starts at 1 and the task runs at once, then every 10 ticks; for
					// M16 it sends 2, 3, 4 and 5 at ticks 0, 10, 20 and 30, and at tick 40 the
					// counter 5 exceeds 4 clips, so it stops, as it does at any run without an
					// ammo item.
					if(reload.containsKey(playerName) && reload.get(playerName)<=Gun.this.getMaxClips() && player.getInventory().containsAtLeast(Gun.this.getAmmo(), 1)){
						reload.put(playerName, reload.get(playerName)+1);
						player.sendMessage(String.valueOf(reload.get(playerName)));
					} else
					{
						player.sendMessage("RESUME FIRE");
						reload.remove(playerName);
						Bukkit.getServer().getScheduler().cancelTask(task[0]);
					}
				}
			}, 0l, 10l); 
		} else {
			ItemStack item = player.getItemInHand();
			if(player.getInventory().containsAtLeast(getAmmo(), 1))
			{
				// Refills only while more shots are fired than the full clips would leave: for
				// M16, 32 - 6*4 = 8, so durability 9 with amount 6 becomes 3, and at 3 nothing
				// happens.
				if(player.getItemInHand().getDurability() > (item.getType().getMaxDurability()-(getClipCapacity()*getMaxClips()))) {
					player.getInventory().removeItem(getAmmo());			
					player.getItemInHand().setDurability((short) (item.getDurability()-amount));
					player.updateInventory();
					player.getWorld().playSound(player.getLocation(), Sound.DOOR_OPEN, 1.5f, 1.35f);
				} else {
					player.playSound(player.getLocation(), Sound.NOTE_BASS_DRUM, 0.5f, 0.01f);
					player.playSound(player.getLocation(), Sound.NOTE_SNARE_DRUM, 0.5f, 2.5f);
				}
			}
		}
	}
	public void reload(Gun gun) {
		
	}
	
	private	int reloadTask;
	/**
	 * Returns the first gun whose item type matches, or null; HashMap order is unspecified, so
	 * when several guns share a type, as configured guns all use brick, which one comes back isn't
	 * fixed.
	 */
	public static Gun getGun(ItemStack item){
		Iterator<Gun> gunIT = GunList.values().iterator();
		while(gunIT.hasNext()){
			Gun gun = gunIT.next();
			if(gun.getItem()==item.getType()){
				return gun;
			}
		}
		return null;
	}
}
