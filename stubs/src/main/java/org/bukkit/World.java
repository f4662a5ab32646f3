/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit;

public interface World
{
	String getName();

	long getSeed();

	long getTime();

	void setTime(long time);

	void setStorm(boolean storm);

	void setThundering(boolean thundering);

	Difficulty getDifficulty();

	int getMonsterSpawnLimit();

	Location getSpawnLocation();
}
