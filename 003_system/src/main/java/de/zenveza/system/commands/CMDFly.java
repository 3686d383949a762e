/*
 * Toggles flight permission for the calling player or, with one argument, for another online
 * player, and reports the change with configured messages. For the caller, creative and spectator
 * mode only get flight set on and an 'unavailable' message, while survival and adventure flip the
 * current setting. For another player the setting flips whatever their game mode, and both sides
 * are told. Console senders get the console error. Every path returns true, so Bukkit never shows
 * usage text for this command.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDFly implements CommandExecutor {

    /**
     * The plugin's loaded instance, fetched at construction; messages, prefix and error texts come
     * from it.
     */
    private System system = System.getPlugin(System.class);

    public boolean onCommand(CommandSender sender, Command command,
                             String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        } else {
            Player p = (Player) sender;
            // The zero- and one-argument blocks are separate if statements but exclusive by
            // length. Two or more arguments, or a missing permission, end silently with true.
            if (args.length == 0) {
                if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_FLY) || sender.hasPermission(Var.PERMISSION_PLAYER_FLY_SELF)) {
                    // Creative and spectator get allowFlight set to true and the 'unavailable'
                    // message. The later checks require survival or adventure, so these modes get
                    // exactly one message.
                    if (p.getGameMode() == GameMode.CREATIVE || p.getGameMode() == GameMode.SPECTATOR) {

                        p.setAllowFlight(true);

                        String msg = system.settings.getMessages().getString("messages.player.fly.self.unavailable");
                        msg = msg.replace("%player%", p.getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    }
                    // Trace: survival with flight on turns it off and sends the deactivate
                    // message; survival with flight off reaches the else, turns flight on and
                    // sends the activate message. Only one branch runs, so each call flips the
                    // state exactly once.
                    if (p.getAllowFlight() && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)) {

                        p.setAllowFlight(false);

                        String msg = system.settings.getMessages().getString("messages.player.fly.self.deactivate.message");
                        msg = msg.replace("%player%", p.getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    } else {
                        // The game-mode test is repeated here because creative and spectator
                        // callers also reach this else and must not get a second message.
                        if (!p.getAllowFlight() && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)) {

                            p.setAllowFlight(true);

                            String msg = system.settings.getMessages().getString("messages.player.fly.self.activate.message");
                            msg = msg.replace("%player%", p.getName());
                            msg = msg.replace("%sender%", sender.getName());
                            msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                            msg = ChatColor.translateAlternateColorCodes('&', msg);
                            p.sendMessage(msg);
                        }
                    }
                }
            }
            if (args.length == 1) {
                if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_FLY) || sender.hasPermission(Var.PERMISSION_PLAYER_FLY_OTHER)) {
                    // A name that matches no online player returns true without telling the caller
                    // anything.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        return true;
                    }
                    // The setting flips without looking at the target's game mode, so a creative
                    // or spectator target can also have flight switched off.
                    if (target.getAllowFlight()) {

                        target.setAllowFlight(false);

                        // message_1 goes to the caller and message_2 to the target. Each fills
                        // %player% with the caller's name and %target% with the target's name. A
                        // caller who names themselves receives both messages.
                        String pmsg = system.settings.getMessages().getString("messages.player.fly.other.deactivate.message_1");
                        pmsg = pmsg.replace("%player%", p.getName());
                        pmsg = pmsg.replace("%sender%", sender.getName());
                        pmsg = pmsg.replace("%target%", target.getName());
                        pmsg = pmsg.replace("%prefix%", system.getSystem().getPrefix_System());
                        pmsg = ChatColor.translateAlternateColorCodes('&', pmsg);
                        p.sendMessage(pmsg);

                        String tmsg = system.settings.getMessages().getString("messages.player.fly.other.deactivate.message_2");
                        tmsg = tmsg.replace("%player%", p.getName());
                        tmsg = tmsg.replace("%sender%", sender.getName());
                        tmsg = tmsg.replace("%target%", target.getName());
                        tmsg = tmsg.replace("%prefix%", system.getSystem().getPrefix_System());
                        tmsg = ChatColor.translateAlternateColorCodes('&', tmsg);
                        target.sendMessage(tmsg);
                    } else {

                        // The activate keys give the same pair of messages: the caller's text is
                        // sent first and the target's text second.
                        target.setAllowFlight(true);

                        String pmsg = system.settings.getMessages().getString("messages.player.fly.other.activate.message_1");
                        pmsg = pmsg.replace("%player%", p.getName());
                        pmsg = pmsg.replace("%sender%", sender.getName());
                        pmsg = pmsg.replace("%target%", target.getName());
                        pmsg = pmsg.replace("%prefix%", system.getSystem().getPrefix_System());
                        pmsg = ChatColor.translateAlternateColorCodes('&', pmsg);
                        p.sendMessage(pmsg);

                        String tmsg = system.settings.getMessages().getString("messages.player.fly.other.activate.message_2");
                        tmsg = tmsg.replace("%player%", p.getName());
                        tmsg = tmsg.replace("%sender%", sender.getName());
                        tmsg = tmsg.replace("%target%", target.getName());
                        tmsg = tmsg.replace("%prefix%", system.getSystem().getPrefix_System());
                        tmsg = ChatColor.translateAlternateColorCodes('&', tmsg);
                        target.sendMessage(tmsg);
                    }
                }
            }
        }
        // Also reached after every self toggle and every handled target, so the command never
        // falls back to the Bukkit usage text.
        return true;
    }
}
