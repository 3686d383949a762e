/*
 * Sets the chat line format from the sender's rank permission: a rank label, a dark gray
 * separator, the player's name and the message. Permissions are checked in a fixed order, and the
 * first one held decides the label. When none of the fourteen permissions match, the format is
 * left as Bukkit set it.
 */
package de.zenveza.system.listener;

import de.zenveza.system.utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener
{
    // %2$s is filled with the chat message by Bukkit, so the message itself is never parsed as a format
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e)
    {
        Player p = e.getPlayer();
        // Order matters: a player holding both RANK_1 and RANK_6, for example, is labeled
        // Administration, not YouTuber.
        if(p.hasPermission(Var.RANK_1))
        {
            // p.getName() is joined into the format string itself, while the message arrives
            // through the %2$s argument; §f and §8 are the white and dark gray color codes.
            e.setFormat("§fAdministration §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_2))
        {
            e.setFormat("§fModeration §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_3))
        {
            e.setFormat("§fSupport §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_4))
        {
            e.setFormat("§fEntwicklung §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_5))
        {
            e.setFormat("§fArchitekt §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_6))
        {
            e.setFormat("§fYouTuber §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_7))
        {
            e.setFormat("§fPremium+ §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_8))
        {
            e.setFormat("§fPremium §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_9))
        {
            // RANK_9 is tested before the extra ranks, so a player holding it and any extra
            // permission is labeled Spieler.
            e.setFormat("§fSpieler §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_EXTRA_1))
        {
            e.setFormat("§fExtra-1 §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_EXTRA_2))
        {
            e.setFormat("§fExtra-2 §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_EXTRA_3))
        {
            e.setFormat("§fExtra-3 §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_EXTRA_4))
        {
            e.setFormat("§fExtra-4 §8| §f" + p.getName() + " §8» §f%2$s");
        }
        else if(p.hasPermission(Var.RANK_EXTRA_5))
        {
            e.setFormat("§fExtra-5 §8| §f" + p.getName() + " §8» §f%2$s");
        }
    }
}
