/*
 * Rewrites the chat line format by rank. Permissions are tested from rank1 down to rank9 and then
 * extra1 to extra5, and the first one held picks a label that is placed before the name and
 * message. Players holding none of these keep the server's default format.
 */
package de.zenveza.system.listener;

import de.zenveza.system.utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();

		// The format is passed through String.format, so '%' in the message must be escaped
		if (p.hasPermission(Var.rank1)) {
			// The message text is built into the format itself, so the format holds no argument
			// placeholders; for example "50% off" becomes "50%% off" and is shown again as "50%
			// off".
			e.setFormat("§fAdministration §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank2)) {
			e.setFormat("§fModeration §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank3)) {
			e.setFormat("§fSupport §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank4)) {
			e.setFormat("§fEntwicklung §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank5)) {
			e.setFormat("§fArchitekt §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank6)) {
			e.setFormat("§fYouTuber §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank7)) {
			e.setFormat("§fPremium+ §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank8)) {
			e.setFormat("§fPremium §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.rank9)) {
			// Here rank9 is tested before the extra permissions, so a player holding both rank9
			// and extra1 shows "Spieler".
			e.setFormat("§fSpieler §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.extra1)) {
			e.setFormat("§fExtra-1 §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.extra2)) {
			e.setFormat("§fExtra-2 §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.extra3)) {
			e.setFormat("§fExtra-3 §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.extra4)) {
			e.setFormat("§fExtra-4 §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		} else if (p.hasPermission(Var.extra5)) {
			e.setFormat("§fExtra-5 §8| §f" + p.getName() + " §8» §f" + e.getMessage().replace("%", "%%"));
		}

	}

}
