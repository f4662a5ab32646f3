/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;

public interface Player
{
	String getName();

	boolean isOp();

	void sendMessage(String message);

	void setGameMode(GameMode mode);

	void setHealth(double health);

	World getWorld();

	Location getLocation();

	int getFoodLevel();

	float getFlySpeed();

	Location getBedSpawnLocation();
}
