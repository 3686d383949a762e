/*
 * Handles a command that sends eight configured chat lines to a player who holds the admin, social
 * or social-discord permission. Console senders get the console error, and players without any of
 * those permissions get the permission error. Each line is read from the messages config under its
 * own key. Its %player%, %sender% and %prefix% placeholders are filled, its '&' colour codes are
 * translated, and it is sent in key order from 1 to 8.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDDiscord implements CommandExecutor {

    /**
     * The plugin's loaded instance, looked up once when this executor is constructed; it supplies
     * the error texts, the system prefix and the messages configuration.
     */
    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only players go on; console and command-block senders get the console error and true, so
        // Bukkit prints no usage text for them.
        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }
        Player player = (Player) sender;

        // After the cast above this test always holds, so the permission check inside is the
        // branch that decides the outcome.
        if (sender instanceof Player) {
            // Any one of the three permissions is enough; a sender lacking all of them receives
            // only the permission error.
            if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_SOCIAL) && !sender.hasPermission(Var.PERMISSION_SOCIAL_DISCORD)) {
                player.sendMessage(system.getSystem().getError_Permission());
            } else {
                // With one or more arguments nothing is sent, and the method falls through to
                // return false.
                if (args.length == 0) {
                    // Each key must exist in the messages file: getString yields null for an
                    // absent path with no default, and the replace call would then throw. Player
                    // and sender are the same object here, so %player% and %sender% both become
                    // the same name.
                    String msg = system.settings.getMessages().getString("messages.social.discord.line.1");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    // Turns '&'-prefixed codes into Minecraft colour codes, so a stored '&aJoin'
                    // arrives in chat as green 'Join'.
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    // Keys line.2 through line.8 repeat the same read, fill, colour and send
                    // steps, so the chat shows the lines in numeric key order.
                    msg = system.settings.getMessages().getString("messages.social.discord.line.2");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.3");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.4");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.5");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.6");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.7");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);

                    msg = system.settings.getMessages().getString("messages.social.discord.line.8");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    player.sendMessage(msg);
                }
            }
        }
        // Returning false makes Bukkit send the usage text registered for this command. That
        // happens after a full listing, after a permission error and after extra arguments alike.
        return false;
    }
}
