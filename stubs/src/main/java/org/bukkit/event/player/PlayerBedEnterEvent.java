/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedEnterEvent extends PlayerEvent
{
	public PlayerBedEnterEvent(Player who)
	{
		super(who);
	}
}
