/*
 * Chooses and sets the chat line shown when a player leaves the server. The quit handler walks a
 * fixed chain of permission checks, and the first permission the player holds picks a message
 * template from the connection config. The template gets the player's display name and the plugin
 * prefix filled in and its & color codes translated. It is shown unless the player both holds the
 * vanish permission and is in the API's vanished collection. A player with only the silent
 * permission leaves with no message, and one with none of the checked permissions gets the rank 9
 * template.
 */
package de.zenveza.system.listener;

import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Registered as a Bukkit listener; it keeps no per-player state between quits.
 */
public class QuitListener implements Listener{
	
	/**
	 * Resolved once when the listener is built; every branch reads the connection config, the
	 * prefix and the vanished collection through it.
	 */
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// Order matters: a player holding several rank permissions gets the first match, so rank 1
		// wins over rank 2 and so on, all eight numbered ranks come before the extra ranks, and
		// those come before the silent check.
		if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_1)) {
			// The key follows connection.chat.rank.<n>.quit, so a branch's permission and its key
			// have to be changed together or the wrong template is used.
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.1.quit");
				// Example: the template "&7%player% left" with display name Steve becomes "&7Steve
				// left"; replace swaps every occurrence of the placeholder, not just the first.
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				// Translation runs after substitution, so & codes inside the display name or the
				// prefix are turned into color codes too.
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// Only a player who both holds system.vanish and is in the vanished collection
				// leaves silently; if either condition is missing, the message is shown.
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					// A null quit message makes the server broadcast nothing for this departure.
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_2)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.2.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_3)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.3.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_4)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.4.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_5)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.5.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_6)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.6.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_7)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.7.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_8)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.8.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
	//EXTRA PERMISSIONS	
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_EXTRA_1)) {
			// Extra rank templates live under connection.chat.rank.extra.<n>.quit and are reached
			// only when no numbered rank permission matched.
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.extra.1.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_EXTRA_2)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.extra.2.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_EXTRA_3)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.extra.3.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_EXTRA_4)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.extra.4.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
		}else if(player.hasPermission(Var.PERMISSION_CONNECTION_RANK_EXTRA_5)) {
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.extra.5.quit");
				msg = msg.replace("%player%", player.getPlayer().getDisplayName());
				msg = msg.replace("%prefix%", system.getSystem().getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				if(!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
					e.setQuitMessage(msg);
				}else {
					e.setQuitMessage(null);	
				}
			
			//SILENTLEAVE
		} else if (player.hasPermission(Var.PERMISSION_CONNECTION_SILENT)) {

			// The silent permission is checked only after every rank and extra rank, so a player
			// who also holds any of those still gets that rank's message.
			e.setQuitMessage(null);

		} else {
			// Fallback for players with none of the checked permissions; it reads the rank 9 key,
			// which no permission branch uses, and still applies the vanish rule.
			String msg = system.getConfigHandler().connection.getConfig().getString("connection.chat.rank.9.quit");
			msg = msg.replace("%player%", player.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", system.getSystem().getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			if (!player.hasPermission("system.vanish") || !system.getAPI().isVanished.contains(player)) {
				e.setQuitMessage(msg);
			} else {
				e.setQuitMessage(null);
			}
		}
	}

}
