/* Stand-in for Bukkit's API: only the members that spartan48plugin and the stand-in server call. */
package org.bukkit.event;

public interface Cancellable
{
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
