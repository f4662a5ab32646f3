/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent
{
	private String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage)
	{
		super(player);
		this.joinMessage = joinMessage;
	}

	public String getJoinMessage()
	{
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage)
	{
		this.joinMessage = joinMessage;
	}
}
