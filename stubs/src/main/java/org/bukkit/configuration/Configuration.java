// Stand-in for the Bukkit API (stubs/): a root section that can take defaults.
package org.bukkit.configuration;

import java.util.Map;

public class Configuration extends ConfigurationSection {
	public Configuration(Map<String, Object> values) {
		super(values);
	}

	public void setDefaults(Configuration defaults) {
		this.defaults = defaults;
	}
}
