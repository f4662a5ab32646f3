/*
 * Handles /soin, which lets an operator set their own health to one of three fixed levels chosen
 * by the second word. As with the other command listeners, a matching command is cancelled first
 * and non-ops get only a refusal message.
 */
package spartan48.plugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class Health implements Listener
{
	Plugin plugin;

	public Health(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerChangeHealth(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");

		if ( args[0].equalsIgnoreCase("/soin") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /soin help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("pvmax"))
					{
						// Health is set as an absolute value in half-heart points: 20 is the
						// default maximum of ten hearts, 11 is five and a half hearts and 5 is two
						// and a half.
						p.setHealth(20);
						p.sendMessage(ChatColor.BLUE + "Vous avez mis votre vie au maximum (20 pv)");
					}
					else if (args[1].equalsIgnoreCase("pvmoyen"))
					{
						p.setHealth(11);
						p.sendMessage(ChatColor.BLUE + "Vous avez mis votre vie au niveau moyen (11 pv)");
					}
					else if (args[1].equalsIgnoreCase("pvbas"))
					{
						p.setHealth(5);
						p.sendMessage(ChatColor.BLUE +"Vous avez mis votre vie au niveau critique (5 pv");
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						// Only pvmax, pvmoyen, pvbas and help are recognised; anything else gets
						// the error text.
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /soin pvmax /soin pvmoyen /soin pvbas");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /soin help");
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
