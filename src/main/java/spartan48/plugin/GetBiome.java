/*
 * Answers the /get command, which lets an operator read one property of their world or of
 * themselves, chosen by the second word, such as time, seed, position, food level or fly speed.
 * The command is cancelled whenever the first word matches, and non-ops receive only a refusal
 * message. Values are appended to the chat text by string concatenation, so objects such as
 * locations appear in their toString form.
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

public class GetBiome implements Listener
{
	Plugin plugin;

	public GetBiome(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerGet(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		String[] args = msg.split(" ");
		// Fetched for every command event, even ones this handler ignores, because it runs before
		// the first-word check.
		World w = p.getWorld();

		if ( args[0].equalsIgnoreCase("/get") )
		{
			e.setCancelled(true);
			if (p.isOp())
			{
				if ( args.length == 1 )
				{
					p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /get help");
				}
				else
				{
					if (args[1].equalsIgnoreCase("time"))
					{
						// The world time is a tick count, printed raw rather than as a clock time.
						p.sendMessage(ChatColor.BLUE + "L'heure du jeux est de : " + ChatColor.AQUA + w.getTime());
					}
					else if (args[1].equalsIgnoreCase("seed"))
					{
						p.sendMessage(ChatColor.BLUE + "Le seed de la map est : " + ChatColor.AQUA + w.getSeed());
					}
					else if (args[1].equalsIgnoreCase("worldname"))
					{
						p.sendMessage(ChatColor.BLUE + "Vous êtes dans le monde : " + ChatColor.AQUA + w.getName());
					}
					else if (args[1].equalsIgnoreCase("position"))
					{
						p.sendMessage(ChatColor.BLUE + "Votre position est :" + ChatColor.AQUA + p.getLocation());
					}
					else if (args[1].equalsIgnoreCase("foodlevel"))
					{
						p.sendMessage(ChatColor.BLUE + "Votre niveau de faim est de : " + ChatColor.AQUA + p.getFoodLevel());
					}
					else if (args[1].equalsIgnoreCase("bedspawnlocation"))
					{
						// If the player has no bed spawn set, Bukkit returns null here and
						// concatenation prints the word null.
						p.sendMessage(ChatColor.BLUE + "La position du lit dans lequelle vous avez définit votre point de spawn est : " + ChatColor.AQUA + p.getBedSpawnLocation());
					}
					else if (args[1].equalsIgnoreCase("difficulty"))
					{
						p.sendMessage(ChatColor.BLUE + "Votre difficulté de jeux est : " + ChatColor.AQUA + w.getDifficulty());
					}
					else if (args[1].equalsIgnoreCase("monsterspawnlimit"))
					{
						p.sendMessage(ChatColor.BLUE + "La limite de spawn de monstre est de : " + ChatColor.AQUA + w.getMonsterSpawnLimit());
					}
					else if (args[1].equalsIgnoreCase("spawnlocation"))
					{
						p.sendMessage(ChatColor.BLUE + "La position du spawn du monde est ici -> : " + ChatColor.AQUA + w.getSpawnLocation());
					}
					else if (args[1].equalsIgnoreCase("flyspeed"))
					{
						p.sendMessage(ChatColor.BLUE + "Votre vitesse de vol est de : " + ChatColor.AQUA + p.getFlySpeed());
					}
					else if (args[1].equalsIgnoreCase("help"))
					{
						// The help list mirrors the branches above and must be edited by hand when
						// a subcommand is added.
						p.sendMessage(ChatColor.GOLD + "Voici les commandes. /get time /get seed /get worldname /get position /get foodlevel /get bedspawnlocation /get difficulty /get monsterspawnlimit /get spawnlocation /get flyspeed");
					}
					else
					{
						p.sendMessage(ChatColor.RED + "Commande incorrect. Veuillez tapez /get help");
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
