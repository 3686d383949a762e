/*
 * Sets the broadcast join and quit messages from the connection configuration, choosing the text
 * by the player's permissions. Both handlers test rank1 to rank8 and then extra1 to extra5, and
 * the first permission held selects a key of the form messages.connection.chatevent.<rank or
 * extra>.<n>.<join or quit>. A player holding none of them falls through to the rank.9 key. The
 * chosen text gets the display name and prefix filled in and '&' codes converted, then replaces
 * the server's default message.
 */
package de.zenveza.system.listener;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

	/**
	 * Source of the prefix text used in every message; assigned by the constructor and read by
	 * both handlers.
	 */
	private Main main;

	public JoinQuitListener(Main main) {
		this.main = main;
	}

	/**
	 * Runs for each join; each branch ends by setting the join message, so the default text is
	 * replaced unless the lookup or a replace throws first.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		// The chain stops at the first permission held, so a player with both the rank1 and rank5
		// nodes gets the rank 1 text; reordering these tests changes which message such players
		// see.
		if (p.hasPermission(Var.rank1)) {
			// If the path is missing and the lookup returns null, the replace on the next line
			// throws NullPointerException before setJoinMessage runs, so the join message is not
			// changed here.
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.1.join");
			// getDisplayName is used rather than getName, so any nickname or styling set on the
			// display name shows up in the message.
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			// Translation comes last, so '&' codes in the display name and prefix are converted
			// too; with prefix "&6Srv" and text "%prefix% &a%player%", a player named Max gets
			// "&6Srv &aMax", which is then coloured.
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank2)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.2.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank3)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.3.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank4)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.4.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank5)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.5.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank6)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.6.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank7)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.7.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.rank8)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.8.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.extra1)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.1.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.extra2)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.2.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.extra3)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.3.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.extra4)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.4.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else if (p.hasPermission(Var.extra5)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.5.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		} else {
			// The key follows the rank numbering, so this text sits after rank.8 in the
			// configuration even though no permission of its own selects it.
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.9.join");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setJoinMessage(msg);
		}

	}

	/**
	 * Mirrors onJoin branch for branch, reading the same paths with quit in place of join. A rank
	 * added to one handler needs a matching branch and configuration entry in the other to keep
	 * the join and quit texts paired.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		// Permissions are checked again at quit time, so a rank change during the session selects
		// the quit text for the new rank, not the one chosen at join.
		if (p.hasPermission(Var.rank1)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.1.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank2)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.2.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank3)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.3.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank4)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.4.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank5)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.5.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank6)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.6.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank7)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.7.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.rank8)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.8.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.extra1)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.1.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.extra2)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.2.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.extra3)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.3.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.extra4)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.4.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else if (p.hasPermission(Var.extra5)) {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.extra.5.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		} else {
			String msg = ConfigManager.connection.getString("messages.connection.chatevent.rank.9.quit");
			msg = msg.replace("%player%", p.getPlayer().getDisplayName());
			msg = msg.replace("%prefix%", main.getPrefix());
			msg = ChatColor.translateAlternateColorCodes('&', msg);
			e.setQuitMessage(msg);
		}

	}

}
