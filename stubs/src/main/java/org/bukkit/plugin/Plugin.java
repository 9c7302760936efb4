// Stand-in for the Bukkit API (stubs/): a loaded plugin, its data folder and the resources in its jar.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

public interface Plugin {
	File getDataFolder();

	InputStream getResource(String filename);

	void saveResource(String resourcePath, boolean replace);
}
