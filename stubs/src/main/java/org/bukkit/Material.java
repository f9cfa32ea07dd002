// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Material {
	ENCHANTED_BOOK(0), DIAMOND_PICKAXE(1561), IRON_SWORD(250);

	private final short maxDurability;

	Material(int maxDurability){
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability(){
		return maxDurability;
	}
}
