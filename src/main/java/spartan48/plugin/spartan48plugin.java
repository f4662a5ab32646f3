/*
 * Entry point of the plugin: when the server enables it, it prints a log line and registers each
 * command and event listener with the plugin manager, passing itself as the owning plugin.
 */
package spartan48.plugin;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class spartan48plugin extends JavaPlugin
{
	public void onEnable()
	{
		System.out.println("[Spartan48Plugin] Hello World");

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayCommande(this), this);
		pm.registerEvents(new GameModeChange(this), this);
		pm.registerEvents(new Health(this), this);
		pm.registerEvents(new HelpPlugin(this), this);
		pm.registerEvents(new GetBiome(this), this);
		pm.registerEvents(new MessageJoin(this), this);
		pm.registerEvents(new PlayerSet(this), this);
	}

	public void onDisable()
	{
		System.out.println("[Spartan48Plugin] Good Bye");
	}
}
