/*
 * Handles /spartan48plugin, whose only valid argument, help, prints a single message pointing to
 * the help subcommands of the time, game mode, healing and /get commands. The command is cancelled
 * once the first word matches, and only operators get anything beyond a refusal.
 */
package spartan48.plugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class HelpPlugin implements Listener
{
	Plugin plugin;

	public HelpPlugin(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerHelp(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");

		if ( args[0].equalsIgnoreCase("/spartan48plugin") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /spartan48plugin help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("help"))
					{
						// The colour codes are embedded in one string, so the four hints arrive as
						// one chat message with each section in its own colour. The command names
						// listed here must stay in step with the other listeners.
						p.sendMessage(ChatColor.GREEN + " Pour voir la liste des commandes de Temps fait /temps help ou /t help. "
						+ ChatColor.AQUA + " Pour voir la liste des commandes de Gamemode faite /modedejeux help ou /mdj help. "
						+ ChatColor.BLUE + " Pour voir la liste des commandes de soin faite /soin help. "
						+ ChatColor.YELLOW + " Pour voir la liste des commandes /get faite /get help. ");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /spartan48plugin help");
					}
				}
			}
			else
			{
				p.sendMessage(ChatColor.RED + "Vous n'avez pas la permissions pour accéder à cette commande");
			}
		}
	}
}
