// Stand-in server: not the real server nor the Bukkit API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in that plugin.yml names, in {@code <folder>/<name>}, on the console lines until end of input.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new Server(), new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")));
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null; ) {
			int colon = line.startsWith("/") ? -1 : line.indexOf(": ");
			CommandSender sender = colon < 0 ? Bukkit.getConsoleSender() : new CommandSender(line.substring(0, colon));
			String text = line.substring(colon + (colon < 0 ? 1 : 2));
			if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				Map<?, ?> command = (Map<?, ?>) commands.get(words[0]);
				if (command == null) {
					sender.sendMessage("Unknown command.");
				} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
				}
			} else if (colon >= 0) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(text);
				// The chat event is called synchronously on the console-reading thread, whereas
				// Bukkit fires AsyncPlayerChatEvent for player chat off the main server thread.
				plugin.getServer().getPluginManager().callEvent(event);
				System.out.println("<" + sender.getName() + "> " + event.getMessage());
			}
		}
		plugin.onDisable();
	}

}
