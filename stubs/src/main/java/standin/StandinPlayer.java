/* Stand-in for a player on a Bukkit server, held as plain state: it prints each message it receives and each change made to it. */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class StandinPlayer implements Player
{
	public final List<String> messages = new ArrayList<>();
	public boolean op;
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	Location location, bedSpawn;
	private final String name;
	private final World world;

	public StandinPlayer(String name, World world)
	{
		this.name = name;
		this.world = world;
		location = world.getSpawnLocation();
	}

	public String getName()
	{
		return name;
	}

	public boolean isOp()
	{
		return op;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public void setGameMode(GameMode mode)
	{
		gameMode = mode;
		System.out.println("[" + name + "] game mode: " + mode);
	}

	public void setHealth(double health)
	{
		this.health = health;
		System.out.println("[" + name + "] health: " + health);
	}

	public World getWorld()
	{
		return world;
	}

	public Location getLocation()
	{
		return location;
	}

	/**
	 * Always 20 here, unlike Bukkit, which gives the player's current food level.
	 */
	public int getFoodLevel()
	{
		return 20;
	}

	/**
	 * Always 0.1, unlike Bukkit's per-player fly speed.
	 */
	public float getFlySpeed()
	{
		return 0.1f;
	}

	public Location getBedSpawnLocation()
	{
		return bedSpawn;
	}
}
