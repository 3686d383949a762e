/*
 * Cancels all health regeneration and food level changes while the matching connection config
 * flags are true, which is also the default when a key is absent; the flags are read again on
 * every event.
 */
package de.zenveza.system.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class SaturationListener implements Listener{
	
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@EventHandler
	public void onHealthRegeneration(EntityRegainHealthEvent event){
		// Applies to every entity that regains health, not only players.
		if(system.getConfigHandler().connection.getConfig().getBoolean("connection.join.setHealt.disable_regeneration", true)) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onFoodSaturation(FoodLevelChangeEvent event){
		if(system.getConfigHandler().connection.getConfig().getBoolean("connection.join.setfood.disable_saturation", true)) {
			event.setCancelled(true);
		}
	}

}
