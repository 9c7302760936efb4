// Stand-in for the game server's start and for one player's game client: loads the plugin jar named on the
// command line on the stand-in server, then carries out the player's actions read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Launcher {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		System.setErr(System.out); // the log, in order with what reaches the player
		Server server = new Server(new File("."));
		server.out = System.out;
		server.loadPlugin(new File(args[0]));
		Player player = server.addPlayer("Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				act(server, player, line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		server.disablePlugins();
	}

	static void act(Server server, Player player, String line) {
		String[] words = line.split(" +");
		PluginManager events = server.getPluginManager();
		switch (words[0]) {
		case "hold":
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[1])));
			break;
		case "give":
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			break;
		case "right":
			events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			break;
		case "left":
			events.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
			break;
		case "hit":
			Snowball ball = newest(player, Snowball.class);
			Zombie zombie = newest(player, Zombie.class);
			if (ball == null || zombie == null) {
				System.out.println("Nothing to hit with, or nothing to hit");
				break;
			}
			Location feet = zombie.getLocation();
			ball.teleport(new Location(feet.getWorld(), feet.getX(), feet.getY() + (words[1].equals("head") ? 1.8 : 1.0), feet.getZ(), 0, 0));
			// The snowball stays in the world after this hit, so a later hit reuses it. In the
			// game, a snowball is gone once it strikes.
			events.callEvent(new EntityDamageByEntityEvent(ball, zombie, DamageCause.PROJECTILE));
			break;
		case "sneak":
			events.callEvent(new PlayerToggleSneakEvent(player));
			player.setSneaking(!player.isSneaking());
			break;
		case "slot":
			// Only the event fires, and the hand item stays in slot 0. In the game, switching
			// slots changes the item held.
			events.callEvent(new PlayerItemHeldEvent(player));
			break;
		case "break":
			BlockBreakEvent breaking = new BlockBreakEvent(player);
			events.callEvent(breaking);
			System.out.println(breaking.isCancelled() ? "The block stays (cancelled)" : "The block breaks");
			break;
		case "wait":
			server.tick(Integer.parseInt(words[1]));
			break;
		case "look":
			StringBuilder inventory = new StringBuilder("Inventory:");
			for (ItemStack item : player.getInventory().getContents()) {
				if (item != null && item != player.getItemInHand()) {
					inventory.append(' ').append(item).append(';');
				}
			}
			System.out.println("In hand: " + player.getItemInHand());
			System.out.println(inventory);
			System.out.println("Effects: " + player.getActivePotionEffects());
			System.out.println("Display name: " + player.getDisplayName());
			for (Entity entity : player.getWorld().getEntities()) {
				System.out.println(entity.getClass().getSimpleName() + " at " + entity.getLocation()
						+ (entity instanceof LivingEntity ? ", health " + ((LivingEntity) entity).getHealth() : "")
						+ ", velocity " + entity.getVelocity());
			}
			break;
		default:
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (!line.isEmpty()) {
				System.out.println("Unknown action: " + line);
			}
		}
	}

	private static <T extends Entity> T newest(Player player, Class<T> type) {
		T found = null;
		for (Entity entity : player.getWorld().getEntities()) {
			if (type.isInstance(entity) && (!(entity instanceof Snowball) || ((Snowball) entity).getShooter() == player)) {
				found = type.cast(entity);
			}
		}
		return found;
	}
}
