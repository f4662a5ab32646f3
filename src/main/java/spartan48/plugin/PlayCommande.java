/*
 * Handles /temps and its short form /t, which let an operator set the time of day or the weather
 * in the world they stand in. Each handler receives every command, splits it on single spaces and
 * acts only when the first word is its own name, so at most one of them reacts to a given message.
 * A match is cancelled before the op check. The second word then selects a time preset, a weather
 * change or the help text. Both handlers carry identical branches, so a new subcommand must be
 * added to both.
 */
package spartan48.plugin;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class PlayCommande implements Listener {

	Plugin plugin;

	public PlayCommande(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
		// The world is the sender's own, so changes affect only that world, not every world on the
		// server.
		World w = p.getWorld();

		if ( args[0].equalsIgnoreCase("/temps") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /temps help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("jour"))
					{
						// Times are ticks within a 24000-tick day cycle; jour sets 0, the start of
						// the day, and the other presets below pick later points in the same
						// cycle.
						w.setTime(0);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le jour dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("nuit"))
					{
						// 14000 lies after the 12000 used for crepuscule, which places nuit later
						// in the evening than dusk.
						w.setTime(14000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis la nuit dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if(args[1].equalsIgnoreCase("crepuscule"))
					{
						w.setTime(12000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le crepuscule dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("aube"))
					{
						// 23000 is near the end of the cycle, so aube lands just before the day
						// restarts at 0.
						w.setTime(23000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis l'aube dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("soleil"))
					{
						// Clearing the storm alone would leave thunder set, so both flags are
						// reset.
						w.setStorm(false);
						w.setThundering(false);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le beau temps et le tonnerre à été enlevé dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("pluie"))
					{
						w.setStorm(true);
						w.setThundering(true);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis la pluie et le tonnerre dans le monde :" + w.getName());
					}
					else if (args[1].equalsIgnoreCase("tonnerre"))
					{
						// Only the thunder flag changes and the storm state is left as it was,
						// unlike pluie, which sets both.
						w.setThundering(true);
						p.sendMessage(ChatColor.GREEN + "Vous avez activez le tonnerre dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("stoptonnerre"))
					{
						w.setThundering(false);
						p.sendMessage(ChatColor.GREEN + "Vous avez désactivé le tonnerre dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /temps jour /temps nuit /temps aube /temps crepuscule /temps pluie /temps soleil /temps tonnerre /temps stoptonnerre");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /temps help");
					}
				}
			}
			else
			{
				p.sendMessage(ChatColor.RED + "Vous n'avez pas la permissions pour accéder à cette commande");
			}
		}
	}

	/**
	 * Copy of onPlayerCommand for the name /t, with the same presets and messages; only the
	 * command name in the error and help texts differs.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerCommandRaccourcie(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
		World w = p.getWorld();

		// The whole first word is compared, so /temps does not match here and /t does not match
		// the long handler.
		if ( args[0].equalsIgnoreCase("/t") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /t help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("jour"))
					{
						w.setTime(0);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le jour dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("nuit"))
					{
						w.setTime(14000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis la nuit dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if(args[1].equalsIgnoreCase("crepuscule"))
					{
						w.setTime(12000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le crepuscule dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("aube"))
					{
						w.setTime(23000);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis l'aube dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("soleil"))
					{
						w.setStorm(false);
						w.setThundering(false);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis le beau temps et le tonnerre à été enlevé dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("pluie"))
					{
						w.setStorm(true);
						w.setThundering(true);
						p.sendMessage(ChatColor.GREEN + "Vous avez mis la pluie et le tonnerre dans le monde :" + w.getName());
					}
					else if (args[1].equalsIgnoreCase("tonnerre"))
					{
						w.setThundering(true);
						p.sendMessage(ChatColor.GREEN + "Vous avez activez le tonnerre dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("stoptonnerre"))
					{
						w.setThundering(false);
						p.sendMessage(ChatColor.GREEN + "Vous avez désactivé le tonnerre dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /t jour /t nuit /t aube /t crepuscule /t pluie /t soleil /t tonnerre /t stoptonnerre");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /t help");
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
