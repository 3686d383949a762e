/*
 * Handles the blacklist command for a player sender, who must be a Player since it is cast without
 * a check. With three arguments and system.blacklist.names, an "add name <player>" request is
 * checked against the target: offline players and operators are refused with a message. With one
 * argument and system.blacklist.words, that argument is appended to the blacklisted_words list in
 * the blacklist config, which is then saved.
 */
package de.zenveza.system.commands.release;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBlacklist implements CommandExecutor {

    /**
     * Resolved once per executor from the loaded plugin class; every config and message lookup
     * below goes through it.
     */
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @SuppressWarnings("unchecked")
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {

        Player p = (Player) s;

        // Any count other than three gets this line, including a single word, which then still
        // reaches the word branch below.
        if (args.length != 3) {

            p.sendMessage("Usage: /blacklisted <add | remove | list> <name | word>");
        }

        if (args.length == 3) {

            // Only the name requests are gated here; the word branch below checks its own
            // permission.
            if (p.hasPermission("system.blacklist.names")) {

                if (args[0].equalsIgnoreCase("add") && args[1].equalsIgnoreCase("name")) {

                    Player target = Bukkit.getPlayer(args[2]);

                    if (target == null) {

                        p.sendMessage(this.system.getError_Offline());
                        return true;

                    } else {

                        // Operators are refused before anything else is done with the target.
                        if (target.isOp()) {

                            p.sendMessage("You can't blacklist an operator!");
                            return true;
                        }
                    }
                }

            } else {

                p.sendMessage("No Permission");
            }
        }
        // A single argument is taken as the word itself, not as an add, remove or list keyword.
        if (args.length == 1) {

            if (p.hasPermission("system.blacklist.words")) {

                // Reads the stored list (empty before the first word), appends, writes it back and
                // then saves, so the change also reaches the file.
                List<String> blacklisted_words = (List<String>) system.getSystem().getConfigHandler().blacklisted.getConfig().getList("blacklisted_words", new ArrayList<String>());
                blacklisted_words.add(args[0]);
                this.system.getSystem().getConfigHandler().blacklisted.getConfig().set("blacklisted_words", blacklisted_words);
                this.system.getSystem().getConfigHandler().blacklisted.saveConfig();

            } else {

                p.sendMessage("No Permission");
            }
        }
        return false;
    }
}
