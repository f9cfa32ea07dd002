// Stand-in for the server's Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * Fixed static instances here, whereas Bukkit's getters delegate to the running server.
 */
public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final PluginManager pluginManager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender(){
		return console;
	}

	public static PluginManager getPluginManager(){
		return pluginManager;
	}
}
