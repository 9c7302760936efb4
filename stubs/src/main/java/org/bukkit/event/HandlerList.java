// Stand-in for the Bukkit API (stubs/): an event's handler list; the stand-in's PluginManager keeps the handlers.
package org.bukkit.event;

public class HandlerList {
}
