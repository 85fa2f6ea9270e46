/*
 * Plugin entry point for the emoticon chat plugin. On enable it creates config.yml from a bundled
 * template if absent, loads it, registers the Events chat listener and prints a banner to the
 * console. Commands read two string lists from the config, Emoticons_List and No_Permission, and
 * send each line after turning & colour codes into § and @sender into the sender's name.
 */
package gui.gemoticons;

import java.io.File;
import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	

	/**
	 * Java's shared logger named Minecraft, used here only to report config setup failures.
	 */
	public final Logger	log = Logger.getLogger("Minecraft");
	/**
	 * Reused by every command branch, and each branch reassigns it before iterating, so no state
	 * carries between commands.
	 */
	private Iterator<String> iterator;
	public static Main Plugin;
	
    @Override
    public void onEnable(){
    	
		// Any exception during config setup is only logged, and listener registration and the
		// banner still run.
		try {
			File file = new File(this.getDataFolder(), "config.yml");
			
			// On first run, copy the bundled template and use it as config.yml
			if (!file.exists()) {
				// With replace set to false, saveResource leaves an existing config_template.yml
				// untouched.
				this.saveResource("config_template.yml", false);
				File temp = new File(this.getDataFolder(), "config_template.yml");
				temp.renameTo(new File(this.getDataFolder(), "config.yml"));
			}
			
			// Loads config.yml into the cached configuration that onCommand reads.
			this.reloadConfig();
			
		}catch(Exception e){ log.info(e.getMessage()); }
    	
        ConsoleCommandSender console = Bukkit.getConsoleSender();
    	
        // Without this registration, chat messages would pass through unchanged.
        this.getServer().getPluginManager().registerEvents(new Events(), this);
        
    	console.sendMessage(" ");
    	console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
    	console.sendMessage(" ");
    	console.sendMessage(" §3 - §bPlugin: §aEnable");
    	console.sendMessage(" §3 - §bAuthor: §aSampleAuthor");
    	console.sendMessage(" §3 - §bTester: §aSampleTester");
    	console.sendMessage(" §3 - §bVersion: §a2.0");
    	console.sendMessage(" ");
    	console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
    	console.sendMessage(" ");
   	
    }

    
	@Override
	public void onDisable() {
		
        ConsoleCommandSender console = Bukkit.getConsoleSender();
    	
    	console.sendMessage(" ");
    	console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
    	console.sendMessage(" ");
    	console.sendMessage(" §3 - §bPlugin: §aDisabled");
    	console.sendMessage(" §3 - §bAuthor: §aSampleAuthor");
    	console.sendMessage(" §3 - §bTester: §aSampleTester");
    	console.sendMessage(" §3 - §bVersion: §a2.0");
    	console.sendMessage(" ");
    	console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
    	console.sendMessage(" ");
		
	}
	
	/**
	 * Bukkit sends the command's usage text when this returns false, so the return value decides
	 * whether usage follows the replies.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		
		// Senders holding either permission get the lines of Emoticons_List, and everyone else
		// gets the No_Permission lines.
		if (cmd.getName().equalsIgnoreCase("emoticons")) {
			if (sender.hasPermission("gemoticons.emoticons") || sender.hasPermission("gemoticons.admin")){
				
				iterator = this.getConfig().getStringList("Emoticons_List").iterator();
				
				while(iterator.hasNext()){
					String message = iterator.next();
					sender.sendMessage(message.replaceAll("&", "§")
							.replaceAll("@sender", sender.getName()));
				}
				// Returning false here means Bukkit also shows usage after the list.
				return false;
			}else{
			
				iterator = this.getConfig().getStringList("No_Permission").iterator();
							
				while(iterator.hasNext()){
					String message = iterator.next();
					sender.sendMessage(message.replaceAll("&", "§")
							.replaceAll("@sender", sender.getName()));
				}
				return true;
			}
		
		}else if (cmd.getName().equalsIgnoreCase("gemoticons")){
			// With no arguments the help menu is shown, or the No_Permission lines if neither
			// permission is held.
			if (args.length == 0) {
             if (sender.hasPermission("gemoticons.gemoticons") || sender.hasPermission("gemoticons.admin")){
            	 
            	 sender.sendMessage(" ");
            	 sender.sendMessage("§9[GEmoticons] §eCommands:");
            	 sender.sendMessage(" ");
            	sender.sendMessage(" §e- §b/emoticons §9* §aSee the emoticons list");
                sender.sendMessage(" §e- §b/gemoticons §9* §aSee this menu");
                sender.sendMessage(" §e- §b/gemoticons reload §9* §aReload Config.yml");
                sender.sendMessage(" ");
                return true;
                
             }else{
            	 iterator = this.getConfig().getStringList("No_Permission").iterator();
            	 while(iterator.hasNext())
            	 sender.sendMessage(	iterator.next()
							.replace("&", "§").replaceAll("@sender", sender.getName()));
            	 return true;
            	 
             }

          }

          // Only the single argument reload is handled, and any other argument count or word falls
          // through.
          if (args.length == 1) {
             if (args[0].equalsIgnoreCase("reload")) {
                // Re-reads config.yml so that edited lists apply without a restart.
                this.reloadConfig();
                sender.sendMessage("§6[GEmoticons] §aConfig.yml Reloaded!");
                return true;
             }
          }
            
        }
		// Reached for other arguments, so usage text follows.
		return false;
	}
		

}
