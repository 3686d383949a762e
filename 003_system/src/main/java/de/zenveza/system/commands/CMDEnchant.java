/*
 * Opens an enchanting table screen for a player who holds the admin or UI-enchant permission, and
 * confirms it with a configured message. Any argument instead shows the configured usage message.
 * Console senders get the console error, and every path returns true.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDEnchant implements CommandExecutor {

    /**
     * The plugin's loaded instance, fetched when the executor is built; it provides the error
     * texts, the prefix and the messages config.
     */
    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            // The console error is sent to the server console rather than to the sender, so a
            // non-player caller such as a command block gets no reply itself.
            Bukkit.getConsoleSender().sendMessage(system.getSystem().getError_Console());
            return true;
        }
        Player player = (Player) sender;

        if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_ENCHANT)) {
            player.sendMessage(system.getSystem().getError_Permission());
            return true;
        }
        if (args.length == 0) {

            // A null location uses the player's own position, and force set to true opens the
            // screen even when no real enchanting table stands there.
            player.openEnchanting(null, true);

            String msg = system.settings.getMessages().getString("messages.ui.enchant.message");
            msg = msg.replace("%player%", player.getName());
            msg = msg.replace("%sender%", sender.getName());
            msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            player.sendMessage(msg);

        } else {
            // Reached with one or more arguments; the same placeholders are filled as in the
            // success message.
            String msg = system.settings.getMessages().getString("messages.ui.enchant.usage");
            msg = msg.replace("%player%", player.getName());
            msg = msg.replace("%sender%", sender.getName());
            msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            player.sendMessage(msg);
        }
        return true;
    }
}
