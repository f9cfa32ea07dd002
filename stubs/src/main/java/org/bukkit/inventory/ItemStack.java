// Stand-in for the server's Bukkit API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class ItemStack {
	private final Material type;
	private short durability;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private EnchantmentStorageMeta meta = new EnchantmentStorageMeta();

	public ItemStack(Material type){
		this.type = type;
	}

	public Material getType(){
		return type;
	}

	public short getDurability(){
		return durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	public Map<Enchantment, Integer> getEnchantments(){
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	/**
	 * Takes any level for any item, whereas Bukkit's addEnchantment throws
	 * IllegalArgumentException on an unfit level or item.
	 */
	public void addEnchantment(Enchantment enchantment, int level){
		enchantments.put(enchantment, level);
	}

	// A copy: changes reach the item only through setItemMeta.
	public EnchantmentStorageMeta getItemMeta(){
		EnchantmentStorageMeta copy = new EnchantmentStorageMeta();
		for(Map.Entry<Enchantment, Integer> entry : meta.getStoredEnchants().entrySet())
			copy.addStoredEnchant(entry.getKey(), entry.getValue(), true);
		return copy;
	}

	public void setItemMeta(EnchantmentStorageMeta meta){
		this.meta = meta;
	}
}
