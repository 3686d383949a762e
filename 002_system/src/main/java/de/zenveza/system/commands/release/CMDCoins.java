/*
 * Deposits money through the plugin's Vault economy. A player with system.coins.deposit sends "add
 * <player> <amount>". The amount is parsed and must be finite and above zero. It is then paid to
 * the named online player, and on success the sender sees the amount in the economy's own format.
 */
package de.zenveza.system.commands.release;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCoins implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player player = (Player) sender;
        if (args.length == 3) {

            if (args[0].equalsIgnoreCase("add") && player.hasPermission("system.coins.deposit")) {

                // Makes sure the sender has an economy account.
                if (!this.system.getEconomy().hasAccount(player)) {

                    this.system.getEconomy().createPlayerAccount(player);
                }

                // Looks up an online player by name and yields null when none matches.
                Player target = Bukkit.getPlayer(args[1]);
                // Double.valueOf throws NumberFormatException for text that is not a number, such
                // as "ten"; "1e3" parses to 1000.0.
                double deposit_amount = Double.valueOf(args[2]);
                // Written as !(amount > 0) so that NaN is rejected too, because every comparison
                // with NaN is false; 0, -5, NaN and Infinity all return here.
                if (!(deposit_amount > 0) || Double.isInfinite(deposit_amount)) {

                    return false;
                }
                EconomyResponse response = this.system.getEconomy().depositPlayer(target, deposit_amount);
                if (response.transactionSuccess()) {

                    // format turns the deposited amount into the economy's display text, for
                    // example with its currency name.
                    player.sendMessage(ChatColor.GREEN + this.system.getEconomy().format(response.amount) + " added!");
                    double money = this.system.getEconomy().getBalance(player);

                } else {

                    // Reached when the economy reports the deposit as not successful.
                    player.sendMessage(ChatColor.RED + "Dieser Spieler existiert nicht.");
                    this.system.getEconomy().deleteBank("Dein Bank-Account wurde gelöscht.");
                }
            }
        }
        return false;
    }
}
