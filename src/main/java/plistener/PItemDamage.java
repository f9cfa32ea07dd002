/*
 * Turns an enchanted item whose damage reaches its maximum into a dropped enchanted book that
 * carries the same enchantments and levels. In hardmode the drop depends on a roll against the
 * configured chance. The config is only read, at each event.
 */
package plistener;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

import pbmain.PBConfig;
import pbmain.PBMain;

public class PItemDamage implements Listener{
	PBConfig config;
	public PItemDamage(PBMain pMain,PBConfig config){
		this.config = config;
	}

	
	@EventHandler
	public void ItemDamage(PlayerItemDamageEvent e){			
			Player player = e.getPlayer();	
			Location loc = player.getLocation(); 	
				int dura 	 = e.getItem().getDurability();
				int duramax  = e.getItem().getType().getMaxDurability();
			// Runs only when the damaged item's damage value equals its maximum durability.
			if(dura == duramax){							
				ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);	
				EnchantmentStorageMeta meta = (EnchantmentStorageMeta) item.getItemMeta();							
				// The enchantments are copied so that entries can be removed below without
				// touching the item's own map, and LinkedHashMap keeps their order.
				Map<Enchantment, Integer> enchantment = new LinkedHashMap<Enchantment,Integer>();
				enchantment.putAll(e.getItem().getEnchantments());
				
				if(enchantment.size() != 0)	{		
						// Without hardmode the fixed value 100 is used, so the book always drops.
						Integer rand = 100;
						
						if(config.hardmode)
							rand = config.randInt();							
							
						// With hardmode and drop_chance 70 this needs a roll of 31 to 100, which
						// is 70 of 100 values.
						if(rand> (100 - config.drop_chance)){																															
								// Each pass takes the first entry, stores it and removes it, until
								// the copy is empty. The true flag keeps levels even above the
								// enchantment's normal maximum.
								while(enchantment.size() != 0){
									Map.Entry<Enchantment, Integer> entry = enchantment.entrySet().iterator().next();
									Enchantment ench = entry.getKey();
									Integer lvl      = entry.getValue();
									meta.addStoredEnchant(ench, lvl, true);
									enchantment.remove(ench);
								}
								
				                // The meta must be set back on the item, or the book drops without
				                // the stored enchantments.
				                item.setItemMeta(meta);
				                
								loc.getWorld().playEffect(loc, Effect.ENDER_SIGNAL, 5);
							   	player.getLocation().getWorld().dropItem(loc, item);
						}
				}
			}	
		}
	}
