// Stand-in for the server's Bukkit API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta {
	private final Map<Enchantment, Integer> storedEnchants = new LinkedHashMap<Enchantment, Integer>();

	/**
	 * Stores any level even when ignoreLevelRestriction is false.
	 */
	public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction){
		storedEnchants.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getStoredEnchants(){
		return storedEnchants;
	}
}
