// Stand-in for the server's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemDamageEvent {
	private final Player player;

	public PlayerItemDamageEvent(Player player){
		this.player = player;
	}

	public Player getPlayer(){
		return player;
	}
}
