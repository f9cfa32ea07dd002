// Stand-in for the server: loads the plug-in named in plugin.yml, lets a player's item
// (MATERIAL DAMAGE [ENCHANTMENT=LEVEL ...]) be damaged once, prints what dropped, then disables it.
import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		BufferedReader yml = new BufferedReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		String main = null;
		for(String line = yml.readLine(); line != null; line = yml.readLine())
			if(line.startsWith("main:"))
				main = line.substring(5).trim();
		yml.close();
		// Plain reflective construction works with this JavaPlugin, while Bukkit's JavaPlugin
		// constructor throws unless the class was loaded by Bukkit's plugin class loader.
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		World world = new World();
		ItemStack item = new ItemStack(Material.valueOf(args[0]));
		item.setDurability(Short.parseShort(args[1]));
		for(int i = 2; i < args.length; i++){
			String[] enchantment = args[i].split("=");
			item.addEnchantment(Enchantment.valueOf(enchantment[0]), Integer.parseInt(enchantment[1]));
		}
		Bukkit.getPluginManager().callEvent(new PlayerItemDamageEvent(new Player(new Location(world)), item));
		for(ItemStack dropped : world.getDroppedItems())
			System.out.println("Dropped: " + dropped.getType() + " " + dropped.getItemMeta().getStoredEnchants());

		plugin.onDisable();
	}
}
