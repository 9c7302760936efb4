/*
 * Plugin entry point. On enable it stores itself in the static plugin field, writes config.yml if
 * absent, builds the shared Gun from configuration and registers both listeners; on disable it
 * logs a shutdown line. Errors in either phase are reported to the console with the method, class
 * and line from the third stack frame. onCommand handles /gun and /ttt help, arena, practice and
 * select.
 */
package com.Torsatro.TroubleInMinecraft;

import com.Torsatro.TroubleInMinecraft.Guns.Gun;
import com.Torsatro.TroubleInMinecraft.Listeners.EventListener;
import com.Torsatro.TroubleInMinecraft.Listeners.GunListener;
import com.Torsatro.TroubleInMinecraft.PlayerType.Detective;
import com.Torsatro.TroubleInMinecraft.PlayerType.Terrorist;
import com.Torsatro.TroubleInMinecraft.PlayerType.Traitor;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Game extends JavaPlugin{

	Logger log = Logger.getLogger("Minecraft");
	public static Game plugin;
	public static Gun gun;
	
	
	//Method called when plugin is disabled
	@Override
    public void onDisable() {
		
		try {
			//Save the default config file if missing
			this.saveDefaultConfig();
	        
			//Display plugin disabled
	        PluginDescriptionFile pdf = this.getDescription();
	        this.getLogger().info(pdf.getName() + " [Version: " + pdf.getVersion() +  "] has been disabled");
	        
	        //Catch exceptions
	        } catch (Exception e) {
	        StackTraceElement stack = e.getStackTrace()[2];
	        this.getServer().getConsoleSender().sendMessage("(Disable: \"" + stack.getMethodName() + "\")[" +
	        		stack.getClassName() + ": " + stack.getLineNumber() + "] " + ChatColor.RED + e.getMessage());
	        }
	}
	
	@Override
	public void onEnable() {
		try {
			
			plugin = this;
			
			//Writes the default config.yml into the plugin's data folder if missing
			this.saveDefaultConfig();
			gun=new Gun(plugin);
			gun.createConfiguredGuns();
			
			//Register the event listeners
			getServer().getPluginManager().registerEvents(new GunListener(this), this);
			getServer().getPluginManager().registerEvents(new EventListener(this), this);
			
			//Startup information to pass out
			PluginDescriptionFile pdf = this.getDescription();
			this.getLogger().info(pdf.getName() + " [Version: " + pdf.getVersion() +  "] has been enabled");
		
			//Catch exceptions
			} catch (Exception e) {
				StackTraceElement stack = e.getStackTrace()[2];
				this.getServer().getConsoleSender().sendMessage("(Enable: \"" + stack.getMethodName() + "\")[" +
			    stack.getClassName() + ": " + stack.getLineNumber() + "] " + ChatColor.RED + e.getLocalizedMessage());
				e.printStackTrace();
			}
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		
			if(command.equalsIgnoreCase("gun")) {
				log.info(Main.GUN);
			}
			if(command.equalsIgnoreCase("ttt")) {
				// With no arguments the sender runs /ttt help, which lands in the help branch
				// below.
				if(args.length==0) this.getServer().dispatchCommand(sender, "ttt help");
				else {
					if(args.length >= 1) {
						if(args[0].equalsIgnoreCase("help")) {
							// Layout for generateUsage: text inside [[ ]] is the title, and each
							// ;/ starts a command line.
							String usage = "[[/ttt]];/ttt OR /ttt help: Shows ttt commands;/ttt arena: Shows arena commands <command>;/ttt practice: Spawns practice targets;/ttt select <typeID(1-10)>";
							sender.sendMessage(generateUsage(usage, new ChatColor[] {ChatColor.DARK_GRAY, ChatColor.DARK_GREEN, ChatColor.BLUE, ChatColor.GREEN, ChatColor.GRAY}));
						} else if (args[0].equalsIgnoreCase("arena")){
							sender.sendMessage("Currently not available");
							// The notice is sent first, so a bare /ttt arena still shows it before
							// returning false, which makes Bukkit print the command's usage.
							if(args.length < 2) {
								return false;
							}
							if(args[1].equalsIgnoreCase("start")) {
							} else if(args[1].equalsIgnoreCase("list")) {
							} else
								sender.sendMessage("");
						} else if(args[0].equalsIgnoreCase("practice")){
							sender.sendMessage("Adding practice dummies");
							// One dummy by default; /ttt practice 3 spawns three slowed, helmeted
							// zombies aimed at the sender, who must be a player.
							int times = 1;
							if(args.length == 2) {
								times = Integer.parseInt(args[1]);
							}
							Player player = (Player) sender;
							for(int i = 0; i < times; i++) {
								Zombie target = player.getWorld().spawn(player.getLocation(), Zombie.class);
								target.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
								target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000000, 1000000));
								target.setTarget(player);
							}
						} else if(args[0].equalsIgnoreCase("select")) {
							int type = 0;
							// Anything but a single number of 10 or less picks randomly from 1 to
							// 10, e.g. nextInt giving 9 yields 10, a traitor.
							if (args.length != 2 || Integer.parseInt(args[1]) > 10) {
								//Randomly picks a role
								type = new Random().nextInt(10)+1;
							} else
								type = Integer.parseInt(args[1]);
							// 10 makes a Traitor, 1 a Detective, and any other value, including a
							// typed 0 or negative, a Terrorist.
							if( type == 10) {
								new Traitor((Player) sender);
							} else if( type == 1){
								new Detective((Player)sender);
							} else {
								new Terrorist((Player) sender, null);
							}
						} else {
							sender.sendMessage(args[0]);
						}
					}
				}
			}
		
		return true;
	}
	
	/**
	 * Expects [[title]] first and at least five colours: [0] title, [1] commands, [2] arguments
	 * from <, [3] OR, [4] descriptions after ': '.
	 */
	public String generateUsage(String unformatted, ChatColor[] colors){
		String title = colors[0]+"--Help: "+unformatted.substring(2, unformatted.indexOf("]]"));
		String usage = unformatted.substring(unformatted.indexOf("]]")+2);
		// These patterns hold no regex specials, so they match literally; ';/ttt arena' becomes a
		// newline, the command colour and '/ttt arena'.
		usage = usage.replaceAll(";/", "\n"+colors[1]+"/");
		usage = usage.replaceAll("<", colors[2]+"<");
		usage = usage.replaceAll(": ", colors[4]+": ");
		
		if(usage.contains(" OR "))
			usage = usage.replaceAll(" OR ", colors[3] +" OR "+colors[1]);
		return title+"\n"+usage;
	}
}
