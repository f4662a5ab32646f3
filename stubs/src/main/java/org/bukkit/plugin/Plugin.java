/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin
{
	Server getServer();

	void onEnable();

	void onDisable();
}
