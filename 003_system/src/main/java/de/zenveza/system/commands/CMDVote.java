/*
 * Answers the vote command for a player who has the vote or admin permission. It sends up to three
 * blocks of up to six chat lines each, all read from the messages configuration. Each line is
 * fetched, its %player%, %sender% and %prefix% placeholders are replaced, and its & colour codes
 * are translated before its block's enable flag is read. A block is sent only when its own enable
 * key is true. Inside a sent block, each line goes out unless its per-line enable key is false.
 * Calls with arguments and non-player senders get nothing from this method past the permission
 * check.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Holds no per-call state besides the plugin reference, so one instance serves every execution of
 * the command.
 */
public class CMDVote implements CommandExecutor {

    /**
     * This is the project's own System plugin class, not java.lang.System, so getSystem() and the
     * settings field used below belong to it.
     */
    private System system;

    /**
     * Looks up the running plugin instance through Bukkit's JavaPlugin.getPlugin instead of
     * creating one, so the executor must be built after that plugin is loaded.
     */
    public CMDVote() {
        this.system = System.getPlugin(System.class);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A sender with neither the vote nor the admin permission gets the permission error.
        if(!sender.hasPermission(Var.PERMISSION_UI_VOTE) && !sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {
            sender.sendMessage(system.getSystem().getError_Permission());
            return true;
        }
        // The permission check above has already passed, so from here only the sender type and the
        // argument count decide what happens; a console sender goes straight to the final return
        // with nothing sent.
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if(sender.hasPermission(Var.PERMISSION_UI_VOTE) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {

                // Only the bare command shows the links; with one or more arguments all three
                // blocks are skipped.
                if(args.length == 0) {
                    // getString has no default here, so a missing key yields null and the replace
                    // call below throws. Every line key of all three blocks must therefore exist,
                    // even for a block whose enable flag is false, because all lines are built
                    // before that flag is read.
                    String link_1_line_1 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.1.message");
                    // %player% and %sender% both receive the same name, because the sender was
                    // just checked to be this player.
                    link_1_line_1 = link_1_line_1.replace("%player%", player.getName());
                    link_1_line_1 = link_1_line_1.replace("%sender%", sender.getName());
                    // The prefix is inserted before colour translation, so any & codes inside it
                    // are converted too: with a prefix of "&7[S]" the template "&a%prefix% Vote"
                    // becomes "§a§7[S] Vote".
                    link_1_line_1 = link_1_line_1.replace("%prefix%", system.getSystem().getPrefix_System());
                    // Only an & followed by a valid colour or format code becomes §, so text such
                    // as "Tom & Jerry" keeps its ampersand.
                    link_1_line_1 = ChatColor.translateAlternateColorCodes('&', link_1_line_1);

                    // The second to sixth lines repeat the same fetch, replace and translate steps
                    // with their own number in the key, so a change to the placeholder set has to
                    // be made in every copy.
                    String link_1_line_2 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.2.message");
                    link_1_line_2 = link_1_line_2.replace("%player%", player.getName());
                    link_1_line_2 = link_1_line_2.replace("%sender%", sender.getName());
                    link_1_line_2 = link_1_line_2.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_1_line_2 = ChatColor.translateAlternateColorCodes('&', link_1_line_2);

                    String link_1_line_3 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.3.message");
                    link_1_line_3 = link_1_line_3.replace("%player%", player.getName());
                    link_1_line_3 = link_1_line_3.replace("%sender%", sender.getName());
                    link_1_line_3 = link_1_line_3.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_1_line_3 = ChatColor.translateAlternateColorCodes('&', link_1_line_3);

                    String link_1_line_4 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.4.message");
                    link_1_line_4 = link_1_line_4.replace("%player%", player.getName());
                    link_1_line_4 = link_1_line_4.replace("%sender%", sender.getName());
                    link_1_line_4 = link_1_line_4.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_1_line_4 = ChatColor.translateAlternateColorCodes('&', link_1_line_4);

                    String link_1_line_5 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.5.message");
                    link_1_line_5 = link_1_line_5.replace("%player%", player.getName());
                    link_1_line_5 = link_1_line_5.replace("%sender%", sender.getName());
                    link_1_line_5 = link_1_line_5.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_1_line_5 = ChatColor.translateAlternateColorCodes('&', link_1_line_5);

                    // Line six is the last slot; a block holds at most six lines because each key
                    // is spelled out rather than looped over.
                    String link_1_line_6 = system.settings.getMessages().getString("messages.ui.vote.link.1.line.6.message");
                    link_1_line_6 = link_1_line_6.replace("%player%", player.getName());
                    link_1_line_6 = link_1_line_6.replace("%sender%", sender.getName());
                    link_1_line_6 = link_1_line_6.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_1_line_6 = ChatColor.translateAlternateColorCodes('&', link_1_line_6);

                    // getBoolean without a default returns false when the key is absent, unless
                    // the configuration supplies a default, so a block only shows once its enable
                    // key is set to true.
                    if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.enable") == true) {
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.1.enable", true)) {
                            player.sendMessage(link_1_line_1);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.2.enable", true)) {
                            player.sendMessage(link_1_line_2);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.3.enable", true)) {
                            player.sendMessage(link_1_line_3);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.4.enable", true)) {
                            player.sendMessage(link_1_line_4);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.5.enable", true)) {
                            player.sendMessage(link_1_line_5);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.1.line.6.enable", true)) {
                            player.sendMessage(link_1_line_6);
                        }
                    }

                    // The second block is built and sent the same way from the link.2 keys,
                    // whether or not the first block was shown.
                    String link_2_line_1 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.1.message");
                    link_2_line_1 = link_2_line_1.replace("%player%", player.getName());
                    link_2_line_1 = link_2_line_1.replace("%sender%", sender.getName());
                    link_2_line_1 = link_2_line_1.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_1 = ChatColor.translateAlternateColorCodes('&', link_2_line_1);

                    String link_2_line_2 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.2.message");
                    link_2_line_2 = link_2_line_2.replace("%player%", player.getName());
                    link_2_line_2 = link_2_line_2.replace("%sender%", sender.getName());
                    link_2_line_2 = link_2_line_2.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_2 = ChatColor.translateAlternateColorCodes('&', link_2_line_2);

                    String link_2_line_3 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.3.message");
                    link_2_line_3 = link_2_line_3.replace("%player%", player.getName());
                    link_2_line_3 = link_2_line_3.replace("%sender%", sender.getName());
                    link_2_line_3 = link_2_line_3.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_3 = ChatColor.translateAlternateColorCodes('&', link_2_line_3);

                    String link_2_line_4 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.4.message");
                    link_2_line_4 = link_2_line_4.replace("%player%", player.getName());
                    link_2_line_4 = link_2_line_4.replace("%sender%", sender.getName());
                    link_2_line_4 = link_2_line_4.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_4 = ChatColor.translateAlternateColorCodes('&', link_2_line_4);

                    String link_2_line_5 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.5.message");
                    link_2_line_5 = link_2_line_5.replace("%player%", player.getName());
                    link_2_line_5 = link_2_line_5.replace("%sender%", sender.getName());
                    link_2_line_5 = link_2_line_5.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_5 = ChatColor.translateAlternateColorCodes('&', link_2_line_5);

                    String link_2_line_6 = system.settings.getMessages().getString("messages.ui.vote.link.2.line.6.message");
                    link_2_line_6 = link_2_line_6.replace("%player%", player.getName());
                    link_2_line_6 = link_2_line_6.replace("%sender%", sender.getName());
                    link_2_line_6 = link_2_line_6.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_2_line_6 = ChatColor.translateAlternateColorCodes('&', link_2_line_6);

                    // Each block is gated on its own flag, so disabling link 2 still lets link 1
                    // and link 3 appear in their fixed order.
                    if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.enable") == true) {
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.1.enable", true)) {
                            player.sendMessage(link_2_line_1);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.2.enable", true)) {
                            player.sendMessage(link_2_line_2);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.3.enable", true)) {
                            player.sendMessage(link_2_line_3);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.4.enable", true)) {
                            player.sendMessage(link_2_line_4);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.5.enable", true)) {
                            player.sendMessage(link_2_line_5);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.2.line.6.enable", true)) {
                            player.sendMessage(link_2_line_6);
                        }
                    }

                    // The third block follows the same pattern with link.3 keys; a fourth link
                    // would need the whole fetch-and-send sequence copied again, since there is no
                    // loop over block or line numbers.
                    String link_3_line_1 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.1.message");
                    link_3_line_1 = link_3_line_1.replace("%player%", player.getName());
                    link_3_line_1 = link_3_line_1.replace("%sender%", sender.getName());
                    link_3_line_1 = link_3_line_1.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_1 = ChatColor.translateAlternateColorCodes('&', link_3_line_1);

                    String link_3_line_2 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.2.message");
                    link_3_line_2 = link_3_line_2.replace("%player%", player.getName());
                    link_3_line_2 = link_3_line_2.replace("%sender%", sender.getName());
                    link_3_line_2 = link_3_line_2.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_2 = ChatColor.translateAlternateColorCodes('&', link_3_line_2);

                    String link_3_line_3 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.3.message");
                    link_3_line_3 = link_3_line_3.replace("%player%", player.getName());
                    link_3_line_3 = link_3_line_3.replace("%sender%", sender.getName());
                    link_3_line_3 = link_3_line_3.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_3 = ChatColor.translateAlternateColorCodes('&', link_3_line_3);

                    String link_3_line_4 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.4.message");
                    link_3_line_4 = link_3_line_4.replace("%player%", player.getName());
                    link_3_line_4 = link_3_line_4.replace("%sender%", sender.getName());
                    link_3_line_4 = link_3_line_4.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_4 = ChatColor.translateAlternateColorCodes('&', link_3_line_4);

                    String link_3_line_5 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.5.message");
                    link_3_line_5 = link_3_line_5.replace("%player%", player.getName());
                    link_3_line_5 = link_3_line_5.replace("%sender%", sender.getName());
                    link_3_line_5 = link_3_line_5.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_5 = ChatColor.translateAlternateColorCodes('&', link_3_line_5);

                    String link_3_line_6 = system.settings.getMessages().getString("messages.ui.vote.link.3.line.6.message");
                    link_3_line_6 = link_3_line_6.replace("%player%", player.getName());
                    link_3_line_6 = link_3_line_6.replace("%sender%", sender.getName());
                    link_3_line_6 = link_3_line_6.replace("%prefix%", system.getSystem().getPrefix_System());
                    link_3_line_6 = ChatColor.translateAlternateColorCodes('&', link_3_line_6);

                    // With all three blocks enabled and every line flag left at its default, the
                    // player receives eighteen lines in total, block by block.
                    if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.enable") == true) {
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.1.enable", true)) {
                            player.sendMessage(link_3_line_1);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.2.enable", true)) {
                            player.sendMessage(link_3_line_2);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.3.enable", true)) {
                            player.sendMessage(link_3_line_3);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.4.enable", true)) {
                            player.sendMessage(link_3_line_4);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.5.enable", true)) {
                            player.sendMessage(link_3_line_5);
                        }
                        if(system.settings.getMessages().getBoolean("messages.ui.vote.link.3.line.6.enable", true)) {
                            player.sendMessage(link_3_line_6);
                        }
                    }
                }
            }
        }
        // A false return makes Bukkit send the command's usage text. Every path past the
        // permission check reaches this return, including the one that has just shown the links.
        return false;
    }
}
