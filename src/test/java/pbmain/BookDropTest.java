/*
 * Checks that the item-damage handling drops an enchanted book into the world's drop list.
 * damage() builds the damaged item and its event. The first test goes through PBMain.onEnable and
 * the plugin manager, and the second calls a PItemDamage handler directly with a random roll the
 * test controls.
 */
package pbmain;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import plistener.PItemDamage;

public class BookDropTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final World world = new World();

	private PlayerItemDamageEvent damage(int durability, Enchantment... enchantments){
		ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
		item.setDurability((short) durability);
		// Levels fall by two per position, so the first enchantment gets 5 and the second gets 3,
		// which gives the DIG_SPEED=5, DURABILITY=3 expected below.
		for(int i = 0; i < enchantments.length; i++)
			item.addEnchantment(enchantments[i], 5 - 2 * i);
		return new PlayerItemDamageEvent(new Player(new Location(world)), item);
	}

	@Test
	public void lastDurabilityPointDropsTheBookWithDefaultSettings(){
		PBConfig.savePath = folder.getRoot() + "/";
		new PBMain().onEnable();
		Bukkit.getPluginManager().callEvent(damage(1561, Enchantment.DIG_SPEED, Enchantment.DURABILITY));
		assertEquals(1, world.getDroppedItems().size());
		ItemStack book = world.getDroppedItems().get(0);
		assertEquals(Material.ENCHANTED_BOOK, book.getType());
		assertEquals("{DIG_SPEED=5, DURABILITY=3}", book.getItemMeta().getStoredEnchants().toString());
		// 1560 is one short of the pickaxe's maximum durability of 1561, and the next item carries
		// no enchantments; the test expects neither to add a drop, so the count stays 1.
		Bukkit.getPluginManager().callEvent(damage(1560, Enchantment.DIG_SPEED));
		Bukkit.getPluginManager().callEvent(damage(1561));
		assertEquals(1, world.getDroppedItems().size());
	}

	@Test
	public void hardmodeDropsOnRollAboveHundredLessChance(){
		PBConfig.savePath = folder.getRoot() + "/";
		PBConfig config = new PBConfig();
		config.hardmode = true;
		// An array so the anonymous Random can read a value the test changes later. nextInt
		// ignores its bound and yields roll[0] - 1. With the default chance of 70, the test
		// expects roll 30 to drop nothing and roll 31 to drop the book.
		final int[] roll = {30};
		config.rand = new Random(){
			public int nextInt(int bound){
				return roll[0] - 1;
			}
		};
		PItemDamage listener = new PItemDamage(null, config);
		listener.ItemDamage(damage(1561, Enchantment.DAMAGE_ALL));
		assertEquals(0, world.getDroppedItems().size());
		roll[0] = 31;
		listener.ItemDamage(damage(1561, Enchantment.DAMAGE_ALL));
		assertEquals(1, world.getDroppedItems().size());
	}
}
