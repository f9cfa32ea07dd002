// Stand-in for the server's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerItemDamageEvent {
	private final Player player;
	private final ItemStack item;

	/**
	 * Bukkit's constructor also takes a damage amount.
	 */
	public PlayerItemDamageEvent(Player player, ItemStack item){
		this.player = player;
		this.item = item;
	}

	public Player getPlayer(){
		return player;
	}

	public ItemStack getItem(){
		return item;
	}
}
