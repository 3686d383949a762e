/*
 * Handles a player-only command that opens an enchanting view for the sender when given no
 * arguments. It answers with a config template whose placeholders are filled before '&' color
 * codes are translated.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDEntchant implements CommandExecutor {

    private Main main;

    public CMDEntchant(Main main) {
        this.main = main;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage("§cDu musst ein Spieler sein, um diesen Befehl ausfuehren zu koennen!");
            // Returning true marks the command as handled, so Bukkit does not also print its usage
            // text.
            return true;
        }

        Player p = (Player) sender;

        if (p.hasPermission(Var.entchant)) {

            if (args.length == 0) {

                // A null location makes Bukkit use the player's own location, and force set to
                // true opens the view even without an enchanting table there.
                p.openEnchanting(null, true);

                String msg = main.getConfig().getString("messages.entchant.sucess");
                msg = msg.replace("[player]", p.getPlayer().getName());
                // Both [player] and [sender] resolve to the same name, since p is the sender.
                msg = msg.replace("[sender]", sender.getName());
                msg = msg.replace("[prefix]", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);

            } else {
                // Any argument, even a single word, gets the usage template and opens nothing.
                String msg = main.getConfig().getString("messages.entchant.use");
                msg = msg.replace("[player]", p.getPlayer().getName());
                msg = msg.replace("[sender]", sender.getName());
                msg = msg.replace("[prefix]", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);
            }

            return true;

        } else {
            p.sendMessage(Var.noperm);
            return true;
        }
    }
}
