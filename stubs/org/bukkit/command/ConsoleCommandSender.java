// Stand-in: not the real Bukkit API.
package org.bukkit.command;

/** The console: holds every permission. */
public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender() { super("CONSOLE"); }

	@Override
	public boolean hasPermission(String permission) { return true; }

	@Override
	public void sendMessage(String message) { System.out.println(message); }

}
