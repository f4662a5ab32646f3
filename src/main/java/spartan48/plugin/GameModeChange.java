/*
 * Handles the chat commands /modedejeux and its shorter form /mdj, which let an operator switch
 * their own game mode to survival, creative or adventure. Both handlers receive every command a
 * player types, split it on single spaces, and act only when the first word matches their own
 * command name. A matched command is always cancelled so the server does not dispatch it further.
 * The player's op status is checked next, and then the second word picks the mode or the help
 * text. Words after the second are ignored.
 */
package spartan48.plugin;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class GameModeChange implements Listener
{
	Plugin plugin;

	public GameModeChange(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	/**
	 * Runs at the lowest priority, so it sees the command before listeners at higher priorities;
	 * it fires for every command, not just this one.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onGamemodeChange(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Splitting on a single space means a doubled space yields an empty second word, which
		// falls through to the error message; for example "/modedejeux  1" gives args[1] equal to
		// the empty string.
		String[] args = msg.split(" ");

		if ( args[0].equalsIgnoreCase("/modedejeux") )
		{
			// Cancelling comes before the op check, so a non-op's command is also swallowed and
			// they get only the refusal message.
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /modedejeux help");
				}
				else
				{
					// Numeric and named forms map to the same modes, matched case-insensitively: 0
					// is survival, 1 is creative and 2 is adventure.
					if (args[1].equalsIgnoreCase("1"))
					{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Créatif");
					}
					else if (args[1].equalsIgnoreCase("0"))
					{
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Survie");
					}
					else if (args[1].equalsIgnoreCase("2"))
					{
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Aventure");
					}
					else if (args[1].equalsIgnoreCase("Creatif") || args[1].equalsIgnoreCase("Creative"))
					{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Créatif");
					}
					else if (args[1].equalsIgnoreCase("Survie"))
					{
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Survie");
					}
					else if (args[1].equalsIgnoreCase("Aventure"))
					{
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Aventure");
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /modedejeux 1 /modedejeux 0 /modedejeux 2 /modedejeux creative /modedejeux survie /modedejeux aventure");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /modedejeux help");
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
	 * Same logic as onGamemodeChange under the name /mdj. The branches are copied, so a change to
	 * one does not reach the other. Here only "Creative" is accepted as the creative name, not
	 * "Creatif".
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onGamemodeChangeRaccourcie(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");

		if ( args[0].equalsIgnoreCase("/mdj") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /mdj help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("1"))
					{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Créatif");
					}
					else if (args[1].equalsIgnoreCase("0"))
					{
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Survie");
					}
					else if (args[1].equalsIgnoreCase("2"))
					{
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Aventure");
					}
					else if (args[1].equalsIgnoreCase("Creative"))
					{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Créatif");
					}
					else if (args[1].equalsIgnoreCase("Survie"))
					{
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Survie");
					}
					else if (args[1].equalsIgnoreCase("Aventure"))
					{
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.AQUA + "Vous êtes maintenant en mode Aventure");
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /mdj 1 /mdj 0 /mdj 2 /mdj creative /mdj survie /mdj aventure");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /mdj help");
					}
				}
			}
			else
			{
				p.sendMessage(ChatColor.RED + "Vous n'avez pas la permissions pour accéder a cette commande");
			}
		}
	}
}
