// Stand-in: not the real Bukkit API.
package org.bukkit.command;

/** A player: holds no permission. */
public class CommandSender {

	private final String name;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	/**
	 * This always gives false, unlike Bukkit, where a sender's permissions are checked.
	 */
	public boolean hasPermission(String permission) { return false; }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

}
