// Stand-in for the Bukkit API (stubs/): the loaded plugins and their listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Logger logger;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public PluginManager(Logger logger) {
		this.logger = logger;
	}

	public void addPlugin(JavaPlugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Collection<JavaPlugin> getPlugins() {
		return plugins.values();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here. Bukkit also registers a listener class's own
		// non-public @EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	/** Hands the event to every handler whose parameter takes it; a handler's failure is logged, as a server does. */
	public void callEvent(Event event) {
		// Handlers run in registration order here. Bukkit orders them by their handler priority
		// first.
		for (int i = 0; i < handlers.size(); i++) {
			Method method = handlers.get(i);
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					logger.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
