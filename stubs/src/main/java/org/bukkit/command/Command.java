// Stand-in for the Bukkit API (stubs/): a command as handed to onCommand.
package org.bukkit.command;

public class Command {
}
