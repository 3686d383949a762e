/*
 * Rewrites the chat format for each message from the first rank permission the sender holds, so
 * the whole printed line comes from a per-rank template in the connection config. The nine rank
 * nodes are tried first, in order, then the five extra nodes, and only the first match is used.
 * Each branch reads its template, fills in the player name and the message, turns '&' color codes
 * into section-sign codes and stores the result as the event format. A player holding none of the
 * fourteen nodes keeps the format the event already had.
 */
package de.zenveza.system.listener;

import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Keeps no state of its own; every call reads the template from ConfigManager.connection afresh,
 * so a change to that configuration object is picked up on the next message.
 */
public class ChatListener implements Listener {

    /**
     * The event is asynchronous, so Bukkit may call this off the main server thread; the body only
     * reads the config and the player and writes to the event.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        Player p = e.getPlayer();

        // the message is placed into the format string, so '%' must be escaped
        if (p.hasPermission(Var.rank1)) {
            // Keys differ between branches only in the number, as in
            // 'messages.connection.chatevent.rank.N.prefix'; despite the name, the value is the
            // complete line template and not only a prefix, because it replaces the whole format.
            String rank_1 = ConfigManager.connection.getString("messages.connection.chatevent.rank.1.prefix");

            // The name is substituted before the message, so a chat message that contains the text
            // '%player%' stays literal, since the message is inserted only afterwards.
            rank_1 = rank_1.replace("%player%", p.getName());
            // With template '&7%player% &8» &f%message%', player Steve and message '50% off', the
            // string becomes '&7Steve &8» &f50%% off', which the formatter later prints as '50%
            // off'.
            rank_1 = rank_1.replace("%message%", e.getMessage().replace("%", "%%"));
            // Colors are translated after both substitutions, so an '&' followed by a valid code
            // character inside the player's own message is turned into a color or style code as
            // well.
            rank_1 = ChatColor.translateAlternateColorCodes('&', rank_1);

            // The stored format already contains the name and the message text, so it does not
            // refer to the event's own format arguments.
            e.setFormat(rank_1);

        }

        else if (p.hasPermission(Var.rank2)) {
            // Each else-if branch repeats the same four steps with the next node; reordering
            // branches changes which template a player holding several nodes gets, e.g. rank.2
            // plus rank.5 uses the rank 2 template.
            String rank_2 = ConfigManager.connection.getString("messages.connection.chatevent.rank.2.prefix");

            rank_2 = rank_2.replace("%player%", p.getName());
            rank_2 = rank_2.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_2 = ChatColor.translateAlternateColorCodes('&', rank_2);

            e.setFormat(rank_2);

        }

        else if (p.hasPermission(Var.rank3)) {
            String rank_3 = ConfigManager.connection.getString("messages.connection.chatevent.rank.3.prefix");

            rank_3 = rank_3.replace("%player%", p.getName());
            rank_3 = rank_3.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_3 = ChatColor.translateAlternateColorCodes('&', rank_3);

            e.setFormat(rank_3);

        }

        else if (p.hasPermission(Var.rank4)) {
            String rank_4 = ConfigManager.connection.getString("messages.connection.chatevent.rank.4.prefix");

            rank_4 = rank_4.replace("%player%", p.getName());
            rank_4 = rank_4.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_4 = ChatColor.translateAlternateColorCodes('&', rank_4);

            e.setFormat(rank_4);

        }

        else if (p.hasPermission(Var.rank5)) {
            String rank_5 = ConfigManager.connection.getString("messages.connection.chatevent.rank.5.prefix");

            rank_5 = rank_5.replace("%player%", p.getName());
            rank_5 = rank_5.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_5 = ChatColor.translateAlternateColorCodes('&', rank_5);

            e.setFormat(rank_5);

        }

        else if (p.hasPermission(Var.rank6)) {
            String rank_6 = ConfigManager.connection.getString("messages.connection.chatevent.rank.6.prefix");

            rank_6 = rank_6.replace("%player%", p.getName());
            rank_6 = rank_6.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_6 = ChatColor.translateAlternateColorCodes('&', rank_6);

            e.setFormat(rank_6);

        }

        else if (p.hasPermission(Var.rank7)) {
            String rank_7 = ConfigManager.connection.getString("messages.connection.chatevent.rank.7.prefix");

            rank_7 = rank_7.replace("%player%", p.getName());
            rank_7 = rank_7.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_7 = ChatColor.translateAlternateColorCodes('&', rank_7);

            e.setFormat(rank_7);

        }

        else if (p.hasPermission(Var.rank8)) {
            String rank_8 = ConfigManager.connection.getString("messages.connection.chatevent.rank.8.prefix");

            rank_8 = rank_8.replace("%player%", p.getName());
            rank_8 = rank_8.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_8 = ChatColor.translateAlternateColorCodes('&', rank_8);

            e.setFormat(rank_8);

        }

        else if (p.hasPermission(Var.rank9)) {
            String rank_9 = ConfigManager.connection.getString("messages.connection.chatevent.rank.9.prefix");

            rank_9 = rank_9.replace("%player%", p.getName());
            rank_9 = rank_9.replace("%message%", e.getMessage().replace("%", "%%"));
            rank_9 = ChatColor.translateAlternateColorCodes('&', rank_9);

            e.setFormat(rank_9);

            // EXTRA RANKS

        }

        else if (p.hasPermission(Var.extra1)) {
            // Extra nodes are checked only when none of the nine rank nodes matched, so they never
            // override a rank template; their keys use 'chatevent.extra.N.prefix'.
            String extra_rank_1 = ConfigManager.connection.getString("messages.connection.chatevent.extra.1.prefix");

            extra_rank_1 = extra_rank_1.replace("%player%", p.getName());
            extra_rank_1 = extra_rank_1.replace("%message%", e.getMessage().replace("%", "%%"));
            extra_rank_1 = ChatColor.translateAlternateColorCodes('&', extra_rank_1);

            e.setFormat(extra_rank_1);

        }

        else if (p.hasPermission(Var.extra2)) {
            String extra_rank_2 = ConfigManager.connection.getString("messages.connection.chatevent.extra.2.prefix");

            extra_rank_2 = extra_rank_2.replace("%player%", p.getName());
            extra_rank_2 = extra_rank_2.replace("%message%", e.getMessage().replace("%", "%%"));
            extra_rank_2 = ChatColor.translateAlternateColorCodes('&', extra_rank_2);

            e.setFormat(extra_rank_2);

        }

        else if (p.hasPermission(Var.extra3)) {
            String extra_rank_3 = ConfigManager.connection.getString("messages.connection.chatevent.extra.3.prefix");

            extra_rank_3 = extra_rank_3.replace("%player%", p.getName());
            extra_rank_3 = extra_rank_3.replace("%message%", e.getMessage().replace("%", "%%"));
            extra_rank_3 = ChatColor.translateAlternateColorCodes('&', extra_rank_3);

            e.setFormat(extra_rank_3);

        }

        else if (p.hasPermission(Var.extra4)) {
            String extra_rank_4 = ConfigManager.connection.getString("messages.connection.chatevent.extra.4.prefix");

            extra_rank_4 = extra_rank_4.replace("%player%", p.getName());
            extra_rank_4 = extra_rank_4.replace("%message%", e.getMessage().replace("%", "%%"));
            extra_rank_4 = ChatColor.translateAlternateColorCodes('&', extra_rank_4);

            e.setFormat(extra_rank_4);

        }

        else if (p.hasPermission(Var.extra5)) {
            String extra_rank_5 = ConfigManager.connection.getString("messages.connection.chatevent.extra.5.prefix");

            extra_rank_5 = extra_rank_5.replace("%player%", p.getName());
            extra_rank_5 = extra_rank_5.replace("%message%", e.getMessage().replace("%", "%%"));
            extra_rank_5 = ChatColor.translateAlternateColorCodes('&', extra_rank_5);

            // There is no default after the last branch: without a matching node, the event format
            // stays as it was before this listener ran.
            e.setFormat(extra_rank_5);

        }

    }

}
