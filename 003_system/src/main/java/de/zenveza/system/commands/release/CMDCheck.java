/*
 * Serves a check command with two forms. "homes" as the only argument lists the sender's homes,
 * read through a HomeHandler keyed by the player's UUID; "ban" plus a name prints an information
 * block about that online player. Console senders get the console error, and any other argument
 * pattern sends nothing.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.System;
import de.zenveza.system.utils.handler.HomeHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCheck implements CommandExecutor {

    private System system = System.getPlugin(System.class);
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        // Cast command sender to type player
        Player player = (Player) sender;

        // A new handler is built on every call, before the arguments are checked, so even calls
        // that list nothing create one.
        HomeHandler handler = new HomeHandler(player.getUniqueId());

        if (args.length == 1)
            if (args[0].equalsIgnoreCase("homes")) {
                if (handler.getHomes().size() == 0) {

                    // user has no homes, we can return
                    player.sendMessage("Du hast noch keine Homes! Setze ein Home mit "
                            + "§e/home <set> <name>");
                    return true;
                }

                // user has at least one home, we can send them the message
                String output = "";
                for (String homes : handler.getHomes()) {
                    // Each name is put in front of what was built so far, so the list comes out in
                    // reverse order and ends with "§7, "; for homes a and b the string becomes
                    // "§eb§7, §ea§7, ".
                    output = "§e" + homes + "§7, " + output;
                }
                // trim output, remove last comma
                output = output.trim();
                // trim drops the final space and this cuts the last character, the comma, giving
                // "§eb§7, §ea§7"; the empty check above keeps at least one home, so the length is
                // never zero here.
                output = output.substring(0, output.length() - 1);

                // send message to player
                player.sendMessage("§6Deine Homes: " + output);
                player.sendMessage("1");
            }

        if (args.length == 2)
            if (args[0].equalsIgnoreCase("ban")) {
                // Bukkit.getPlayer matches only online players, so an offline or unknown name
                // takes the else branch.
                Player target = Bukkit.getPlayer(args[1]);
                if (target != null) {
                    // The ban values shown are local constants: 100 points, banned true, and a
                    // deletion date that is the current time in dd/MM/yyyy HH:mm:ss.
                    int ban_points = 100;
                    Boolean isBanned = true;
                    Date now = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

                    player.sendMessage("Spieler:" + target.getName());
                    player.sendMessage(" ");
                    player.sendMessage("Information");
                    player.sendMessage("Online: " + system.getAPI().isPlayerOnline(target));
                    player.sendMessage("Spielzeit (gesamt): ");
                    player.sendMessage("Spielzeit (Monat): ");
                    player.sendMessage("Spielzeit (Woche): ");
                    player.sendMessage("Spielzeit (heute): ");
                    player.sendMessage(" ");
                    player.sendMessage("Bann-Informationen");
                    player.sendMessage("Gebannt: " + isBanned);
                    player.sendMessage("Bann-Punkte: " + ban_points);
                    player.sendMessage("Punkte werden gelöscht am: "+ format.format(now));
                    // The name shown as the one who banned is the command sender's own name.
                    player.sendMessage("Gebannt durch: " + player.getName());
                    player.sendMessage("Grund: HACKING");
                    player.sendMessage("Dauer: PERMANENT");

                } else {
                    player.sendMessage("Dieser Spieler ist nicht online");
                }
            }
        // Every path except the console and no-homes cases returns false, so Bukkit also sends the
        // usage text after the output.
        return false;
    }
}
