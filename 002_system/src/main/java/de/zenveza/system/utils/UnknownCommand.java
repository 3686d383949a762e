/*
 * Checks each player command before it runs and, if Bukkit's help map has no topic for its first
 * word, sends a configured not-found message and cancels the event. Cancelling stops the command
 * from executing, so the server's own unknown-command reply is not shown.
 */
package de.zenveza.system.utils;

import de.zenveza.system.System;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class UnknownCommand implements Listener {

    private System system = System.getPlugin(System.class);

    @EventHandler
    public void onUnknownCommand(PlayerCommandPreprocessEvent event) {
        // Events that another listener has already cancelled are left untouched.
        if (!event.isCancelled()) {
            Player player = event.getPlayer();

            // getMessage keeps the leading slash, so "/foo bar" yields "/foo", which is the
            // slash-prefixed form used as the help-topic lookup key.
            String message = event.getMessage().split(" ")[0];
            HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(message);
            if (topic == null) {
                // error.command_not_found must be present; a missing key returns null and the
                // replace on the next line throws.
                String unknownCommand = system.getConfigHandler().config.getConfig().getString("error.command_not_found");
                unknownCommand = unknownCommand.replace('&', '§');
                unknownCommand = unknownCommand.replace("%prefix%", system.getPrefix());
                unknownCommand = unknownCommand.replace("%command%", message);
                unknownCommand = ChatColor.translateAlternateColorCodes('&', unknownCommand);
                player.sendMessage(unknownCommand);
                event.setCancelled(true);
            }
        }
    }

}
