/*
 * Bukkit listener that keeps the plugin instance passed to its constructor.
 */
package spartan48.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class PlayerSet implements Listener {
    Plugin plugin;

    public PlayerSet(spartan48plugin plugin) {
        this.plugin = plugin;
    }


}
