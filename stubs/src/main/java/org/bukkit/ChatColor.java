// Stand-in for the Bukkit API (stubs/): chat colours, each written as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
