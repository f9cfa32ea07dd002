// Stand-in for the server's Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	private final List<ItemStack> droppedItems = new ArrayList<ItemStack>();

	// Effects are only seen by players; this world shows none.
	public void playEffect(Location location, Effect effect, int data){
	}

	/**
	 * Unlike Bukkit, returns no Item entity; it only records the stack.
	 */
	public void dropItem(Location location, ItemStack item){
		droppedItems.add(item);
	}

	public List<ItemStack> getDroppedItems(){
		return droppedItems;
	}
}
