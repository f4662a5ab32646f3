/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedLeaveEvent extends PlayerEvent
{
	public PlayerBedLeaveEvent(Player who)
	{
		super(who);
	}
}
