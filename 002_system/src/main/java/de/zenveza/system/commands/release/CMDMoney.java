/*
 * With no arguments and system.money, sends a usage line to the player. It then has the Vault
 * economy create an account for them and reads their balance. Any other input does nothing.
 */
package de.zenveza.system.commands.release;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDMoney implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = (Player) sender;

        if (p.hasPermission("system.money") && args.length == 0) {

            // With no name given, the sender is their own target.
            Player target = p;

            p.sendMessage("Usage: /money <send> <deposit> <add> <remove> <player>");
            system.getSystem().economy.createPlayerAccount(p);
            system.getSystem().economy.getBalance(target);

        }

        return false;
    }
}
