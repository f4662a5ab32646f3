/*
 * Customises player lifecycle messages. It replaces the server-wide join and quit announcements
 * with coloured versions. It also sends a player private greetings when they get into or out of a
 * bed, and tells them their respawn location when they respawn.
 */
package spartan48.plugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;

public class MessageJoin implements Listener
{
	Plugin plugin;

	public MessageJoin(spartan48plugin spartan48plugin)
	{
		plugin = spartan48plugin;
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		// Setting the join message replaces the default broadcast text that online players see,
		// rather than adding a second message.
		e.setJoinMessage( ChatColor.BLUE + e.getPlayer().getName() + ChatColor.AQUA + " a rejoins le serveur ");
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		e.setQuitMessage( ChatColor.BLUE + e.getPlayer().getName() + ChatColor.AQUA + " a quitté(e) le serveur ");
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void OnBedEnter(PlayerBedEnterEvent e)
	{
		Player p = e.getPlayer();
		// Sent only to the player entering the bed, not broadcast.
		p.sendMessage(ChatColor.GRAY + " Bonne nuit " + ChatColor.AQUA + e.getPlayer().getName());
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void OnBedLeave(PlayerBedLeaveEvent e)
	{
		Player p = e.getPlayer();
		p.sendMessage(ChatColor.GRAY + " Bonjour " + ChatColor.AQUA + e.getPlayer().getName());
	}

	@EventHandler(priority=EventPriority.LOWEST)
	public void OnPlayerRespawn(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		// The location is concatenated in its raw toString form rather than as rounded
		// coordinates.
		p.sendMessage(ChatColor.GREEN + " Votre position de respawn est de :" + ChatColor.AQUA + e.getRespawnLocation());
	}
}
