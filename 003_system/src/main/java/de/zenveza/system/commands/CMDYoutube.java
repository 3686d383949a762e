/*
 * Handles a chat command that shows a player eleven configured message lines, read from the keys
 * messages.social.youtube.line.1 to line.11 in the plugin's messages settings. Console senders get
 * the console error, and players need one of three permissions or they get the permission error.
 * Each line goes through the same steps in order: fetch the text, replace %player%, %sender% and
 * %prefix%, translate '&' color codes, and send it to the player. The texts are read anew on every
 * call rather than cached in the executor.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDYoutube implements CommandExecutor {

    /**
     * Resolved through Bukkit's plugin registry once, when the executor is created, so the plugin
     * must already be loaded by then; every message, prefix and error text below is read through
     * this instance.
     */
    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players can get the lines; any other sender gets the console error, and true is
        // returned so no usage text follows.
        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        // After the check above the sender is known to be a Player, so %player% and %sender% below
        // both resolve to the same name.
        Player player =  (Player) sender;

        // Any one of the three permissions is enough, so the admin permission also grants these
        // lines.
        if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SOCIAL) || sender.hasPermission(Var.PERMISSION_SOCIAL_YOUTUBE)) {
            // With one or more arguments nothing is sent and the method falls through to the final
            // return false.
            if (args.length == 0) {
                // If getString yields null for a missing key, the replace on the next line throws
                // a NullPointerException, so all eleven keys must exist in the messages settings.
                String msg = system.settings.getMessages().getString("messages.social.youtube.line.1");
                msg = msg.replace("%player%", player.getName());
                msg = msg.replace("%sender%", sender.getName());
                msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                // Color translation runs after the placeholders are filled, so '&' codes inside
                // the inserted prefix are converted as well.
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                player.sendMessage(msg);

                // The remaining ten blocks repeat the same four steps with the next key; the key
                // numbers run from 1 to 11 while the variables run from msg to msg10.
                String msg1 = system.settings.getMessages().getString("messages.social.youtube.line.2");
                msg1 = msg1.replace("%player%", player.getName());
                msg1 = msg1.replace("%sender%", sender.getName());
                msg1 = msg1.replace("%prefix%", system.getSystem().getPrefix_System());
                msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
                player.sendMessage(msg1);

                String msg2 = system.settings.getMessages().getString("messages.social.youtube.line.3");
                msg2 = msg2.replace("%player%", player.getName());
                msg2 = msg2.replace("%sender%", sender.getName());
                msg2 = msg2.replace("%prefix%", system.getSystem().getPrefix_System());
                msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
                player.sendMessage(msg2);

                String msg3 = system.settings.getMessages().getString("messages.social.youtube.line.4");
                msg3 = msg3.replace("%player%", player.getName());
                msg3 = msg3.replace("%sender%", sender.getName());
                msg3 = msg3.replace("%prefix%", system.getSystem().getPrefix_System());
                msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
                player.sendMessage(msg3);

                String msg4 = system.settings.getMessages().getString("messages.social.youtube.line.5");
                msg4 = msg4.replace("%player%", player.getName());
                msg4 = msg4.replace("%sender%", sender.getName());
                msg4 = msg4.replace("%prefix%", system.getSystem().getPrefix_System());
                msg4 = ChatColor.translateAlternateColorCodes('&', msg4);
                player.sendMessage(msg4);

                String msg5 = system.settings.getMessages().getString("messages.social.youtube.line.6");
                msg5 = msg5.replace("%player%", player.getName());
                msg5 = msg5.replace("%sender%", sender.getName());
                msg5 = msg5.replace("%prefix%", system.getSystem().getPrefix_System());
                msg5 = ChatColor.translateAlternateColorCodes('&', msg5);
                player.sendMessage(msg5);

                String msg6 = system.settings.getMessages().getString("messages.social.youtube.line.7");
                msg6 = msg6.replace("%player%", player.getName());
                msg6 = msg6.replace("%sender%", sender.getName());
                msg6 = msg6.replace("%prefix%", system.getSystem().getPrefix_System());
                msg6 = ChatColor.translateAlternateColorCodes('&', msg6);
                player.sendMessage(msg6);

                String msg7 = system.settings.getMessages().getString("messages.social.youtube.line.8");
                msg7 = msg7.replace("%player%", player.getName());
                msg7 = msg7.replace("%sender%", sender.getName());
                msg7 = msg7.replace("%prefix%", system.getSystem().getPrefix_System());
                msg7 = ChatColor.translateAlternateColorCodes('&', msg7);
                player.sendMessage(msg7);

                String msg8 = system.settings.getMessages().getString("messages.social.youtube.line.9");
                msg8 = msg8.replace("%player%", player.getName());
                msg8 = msg8.replace("%sender%", sender.getName());
                msg8 = msg8.replace("%prefix%", system.getSystem().getPrefix_System());
                msg8 = ChatColor.translateAlternateColorCodes('&', msg8);
                player.sendMessage(msg8);

                String msg9 = system.settings.getMessages().getString("messages.social.youtube.line.10");
                msg9 = msg9.replace("%player%", player.getName());
                msg9 = msg9.replace("%sender%", sender.getName());
                msg9 = msg9.replace("%prefix%", system.getSystem().getPrefix_System());
                msg9 = ChatColor.translateAlternateColorCodes('&', msg9);
                player.sendMessage(msg9);

                String msg10 = system.settings.getMessages().getString("messages.social.youtube.line.11");
                msg10 = msg10.replace("%player%", player.getName());
                msg10 = msg10.replace("%sender%", sender.getName());
                msg10 = msg10.replace("%prefix%", system.getSystem().getPrefix_System());
                msg10 = ChatColor.translateAlternateColorCodes('&', msg10);
                player.sendMessage(msg10);
            }
        } else {
            // Players holding none of the three permissions get the configured permission error
            // instead of the lines.
            player.sendMessage(system.getSystem().getError_Permission());
        }

        // Every player path ends here, both after the lines are sent and after the permission
        // error; Bukkit treats a false return as a failed command and sends the usage text from
        // the plugin description.
        return false;
    }
}
