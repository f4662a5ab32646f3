/* Stand-in for a Bukkit server's world, held as plain state: it prints each change made to it. */
package standin;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.World;

public class StandinWorld implements World
{
	public long time;
	public boolean storm, thundering;
	private final long seed;
	private final Location spawn = new Location(this, 0, 64, 0, 0, 0);

	public StandinWorld(long seed)
	{
		this.seed = seed;
	}

	/**
	 * Always "world" here, unlike Bukkit, where each world has its own name.
	 */
	public String getName()
	{
		return "world";
	}

	public long getSeed()
	{
		return seed;
	}

	public long getTime()
	{
		return time;
	}

	public void setTime(long time)
	{
		this.time = time;
		System.out.println("[world] time: " + time);
	}

	public void setStorm(boolean storm)
	{
		this.storm = storm;
		System.out.println("[world] storm: " + storm);
	}

	public void setThundering(boolean thundering)
	{
		this.thundering = thundering;
		System.out.println("[world] thunder: " + thundering);
	}

	public Difficulty getDifficulty()
	{
		return Difficulty.NORMAL;
	}

	/**
	 * Always 70, unlike Bukkit's configurable per-world limit.
	 */
	public int getMonsterSpawnLimit()
	{
		return 70;
	}

	public Location getSpawnLocation()
	{
		return spawn;
	}
}
