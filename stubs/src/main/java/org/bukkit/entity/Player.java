// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final Location location;
	private final ItemStack itemInHand;

	public Player(Location location, ItemStack itemInHand){
		this.location = location;
		this.itemInHand = itemInHand;
	}

	public Location getLocation(){
		return location;
	}

	public ItemStack getItemInHand(){
		return itemInHand;
	}
}
