/*
 * Stand-in for a Bukkit server: it loads a plug-in's jar through its plugin.yml, holds one world and
 * its players, and reads console lines from standard input (see the README).
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandinServer implements Server, PluginManager
{
	public final StandinWorld world = new StandinWorld(Long.getLong("seed", new Random().nextLong()));
	private final Map<String, StandinPlayer> players = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	/**
	 * Only one plug-in is held, unlike a Bukkit server, which loads every jar in its plugins
	 * folder.
	 */
	private Plugin plugin;

	private static class Handler
	{
		final EventPriority priority;
		final Listener listener;
		final Method method;

		Handler(EventPriority priority, Listener listener, Method method)
		{
			this.priority = priority;
			this.listener = listener;
			this.method = method;
		}
	}

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandinServer server = new StandinServer();
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandinServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			if (!line.trim().isEmpty())
			{
				server.console(line.trim());
			}
		}
		server.plugin.onDisable();
	}

	/** Creates the class that plugin.yml names as main (its plain "key: value" lines read as properties), hands it this server and enables it. */
	public void enable(ClassLoader loader) throws Exception
	{
		Properties yml = new Properties();
		yml.load(loader.getResourceAsStream("plugin.yml"));
		plugin = (Plugin) loader.loadClass(yml.getProperty("main")).newInstance();
		((JavaPlugin) plugin).init(this);
		plugin.onEnable();
	}

	void console(String line)
	{
		String[] words = line.split(" ", 2);
		String name = words[0];
		String act = words.length > 1 ? words[1] : "";
		StandinPlayer p = players.get(name);
		if (act.equals("join"))
		{
			p = new StandinPlayer(name, world);
			players.put(name, p);
			PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
			callEvent(e);
			System.out.println("[broadcast] " + e.getJoinMessage());
		}
		else if (p == null)
		{
			System.out.println(name + " is not online");
		}
		else if (act.equals("quit"))
		{
			players.remove(name);
			PlayerQuitEvent e = new PlayerQuitEvent(p, name + " left the game");
			callEvent(e);
			System.out.println("[broadcast] " + e.getQuitMessage());
		}
		else if (act.equals("op"))
		{
			p.op = true;
			System.out.println("Made " + name + " a server operator");
		}
		else if (act.startsWith("/"))
		{
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, act);
			callEvent(e);
			if (!e.isCancelled())
			{
				p.sendMessage("Unknown command. Type \"/help\" for help.");
			}
		}
		else if (act.equals("sleep"))
		{
			callEvent(new PlayerBedEnterEvent(p));
			p.bedSpawn = p.location;
		}
		else if (act.equals("wake"))
		{
			callEvent(new PlayerBedLeaveEvent(p));
		}
		else if (act.equals("respawn"))
		{
			PlayerRespawnEvent e = new PlayerRespawnEvent(p, p.bedSpawn != null ? p.bedSpawn : world.getSpawnLocation());
			callEvent(e);
			p.location = e.getRespawnLocation();
		}
		else
		{
			System.out.println("Lines: NAME join|quit|op|sleep|wake|respawn|/command, or stop");
		}
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method m : listener.getClass().getMethods())
		{
			EventHandler h = m.getAnnotation(EventHandler.class);
			if (h != null && m.getParameterCount() == 1)
			{
				handlers.add(new Handler(h.priority(), listener, m));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.priority));
	}

	public void callEvent(Event event)
	{
		for (Handler h : handlers)
		{
			if (h.method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					h.method.invoke(h.listener, event);
				}
				catch (ReflectiveOperationException x)
				{
					x.printStackTrace();
				}
			}
		}
	}
}
