/*
 * Plugin entry point: on enable it makes the config directory, loads PBConfig and registers the
 * item-damage listener with that config.
 */
package pbmain;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import plistener.PItemDamage;

public class PBMain extends JavaPlugin  {
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("");
		// Must run before PBConfig is built, because its FileWriter needs the directory.
		this.checkOrdner();
		PBConfig config = new PBConfig();
		PluginManager pm = Bukkit.getPluginManager();	
		pm.registerEvents(new PItemDamage(this,config), this);
	}
	
	public void onDisable(){	
		Bukkit.getConsoleSender().sendMessage("");
	}
	
	
	private void checkOrdner(){
		 File file = new File(PBConfig.savePath);
				if(!file.isDirectory())		file.mkdirs();
	}

	
}
