/*
 * Sets a game mode for the sender with one argument, or for a named online player with two. The
 * first argument takes a number, the full mode name or a short form, compared without case:
 * 0/survival/s, 1/creative/c, 2/adventure/a, 3/spectator/sp. Each match sets the mode and sends a
 * German config message with %player%, %sender%, %prefix% and, for other players, %target%
 * replaced and '&' colour codes translated. Console senders get nothing. The method always returns
 * false, which Bukkit reads as incorrect usage, even after a message has been sent here.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGamemode implements CommandExecutor{

    private Main main;

    public CMDGamemode(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from the console
         */
        if(sender instanceof Player){

            // The cast relies on the instanceof check just above.
            Player p = (Player) sender;

            /**
             * Change gamemode for Player
             */
            if(p.hasPermission(Var.gamemode_change_self)){

                // Exactly one argument selects the sender's own mode; an argument that matches
                // none of the four alias sets changes nothing and sends nothing.
                if(args.length == 1){

                    /**
                     * survival
                     */
                    if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("s")){
                        p.setGameMode(GameMode.SURVIVAL);
                        // Each key holds the template for the sender's own change. It must be
                        // present, since replace is called directly on the value returned.
                        // Example: "&aGamemode: survival" becomes "§aGamemode: survival" after the
                        // colour translation.
                        String msg = ConfigManager.german.getString("german.messages.gamemode.self.survival");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    }

                    /**
                     * creative
                     */
                    if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("c")){
                        p.setGameMode(GameMode.CREATIVE);
                        String msg = ConfigManager.german.getString("german.messages.gamemode.self.creative");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    }

                    /**
                     * adventure
                     */
                    if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("a")){
                        // Adventure takes "2", "adventure" or "a"; as in the other branches,
                        // %player% and %sender% both get the same name because p is the sender.
                        p.setGameMode(GameMode.ADVENTURE);
                        String msg = ConfigManager.german.getString("german.messages.gamemode.self.adventure");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    }

                    /**
                     * spectator
                     */
                    if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("sp")){
                        // The mode is set before the message template is read, so the change holds
                        // even if building the message fails.
                        p.setGameMode(GameMode.SPECTATOR);
                        String msg = ConfigManager.german.getString("german.messages.gamemode.self.spectator");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    }
                }
            }

            /**
             * Command for changing gamemode from other players
             */
            if(args.length == 2){

                // The lookup runs before the permission check, but its result is used only once
                // the permission holds.
                Player target = Bukkit.getPlayer(args[1]);

                // Lacking the other permission is the only case in this file that answers with the
                // no-permission message.
                if(p.hasPermission(Var.gamemode_change_other)){
                    // An offline or unknown name gets no message here; the command ends at the
                    // final return.
                    if(target != null){

                        /**
                         * survival
                         */

                        if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("s")){
                            // Only the target's mode changes; the sender's stays as it was unless
                            // the sender named themselves.
                            target.setGameMode(GameMode.SURVIVAL);
                            String targetmsg = ConfigManager.german.getString("german.messages.gamemode.other.survival.player");
                            targetmsg = targetmsg.replace("%player%", p.getPlayer().getName());
                            targetmsg = targetmsg.replace("%sender%", sender.getName());
                            // %target% gets the target's name, while %player% and %sender% both
                            // resolve to the sender here.
                            targetmsg = targetmsg.replace("%target%", target.getName());
                            targetmsg = targetmsg.replace("%prefix%", main.getPrefix());
                            targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
                            target.sendMessage(targetmsg);

                            String playermsg = ConfigManager.german.getString("german.messages.gamemode.other.survival.self");
                            playermsg = playermsg.replace("%player%", p.getPlayer().getName());
                            playermsg = playermsg.replace("%sender%", sender.getName());
                            playermsg = playermsg.replace("%target%", target.getName());
                            playermsg = playermsg.replace("%prefix%", main.getPrefix());
                            playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
                            p.sendMessage(playermsg);
                        }

                        /**
                         * creative
                         */
                        if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("c")){
                            // The creative branch for the target mirrors survival: it sets the
                            // target's mode first, then messages the target, then the sender.
                            target.setGameMode(GameMode.CREATIVE);
                            String targetmsg = ConfigManager.german.getString("german.messages.gamemode.other.creative.player");
                            targetmsg = targetmsg.replace("%player%", p.getPlayer().getName());
                            targetmsg = targetmsg.replace("%sender%", sender.getName());
                            targetmsg = targetmsg.replace("%target%", target.getName());
                            targetmsg = targetmsg.replace("%prefix%", main.getPrefix());
                            targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
                            target.sendMessage(targetmsg);

                            String playermsg = ConfigManager.german.getString("german.messages.gamemode.other.creative.self");
                            playermsg = playermsg.replace("%player%", p.getPlayer().getName());
                            playermsg = playermsg.replace("%sender%", sender.getName());
                            playermsg = playermsg.replace("%target%", target.getName());
                            playermsg = playermsg.replace("%prefix%", main.getPrefix());
                            playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
                            p.sendMessage(playermsg);
                        }

                        /**
                         * adventure
                         */

                        if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("a")){
                            // Adventure for the target; the target message goes out before the
                            // sender's, so the target hears of the change first.
                            target.setGameMode(GameMode.ADVENTURE);
                            String targetmsg = ConfigManager.german.getString("german.messages.gamemode.other.adventure.player");
                            targetmsg = targetmsg.replace("%player%", p.getPlayer().getName());
                            targetmsg = targetmsg.replace("%sender%", sender.getName());
                            targetmsg = targetmsg.replace("%target%", target.getName());
                            targetmsg = targetmsg.replace("%prefix%", main.getPrefix());
                            targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
                            target.sendMessage(targetmsg);

                            String playermsg = ConfigManager.german.getString("german.messages.gamemode.other.adventure.self");
                            playermsg = playermsg.replace("%player%", p.getPlayer().getName());
                            playermsg = playermsg.replace("%sender%", sender.getName());
                            playermsg = playermsg.replace("%target%", target.getName());
                            playermsg = playermsg.replace("%prefix%", main.getPrefix());
                            playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
                            p.sendMessage(playermsg);
                        }

                        /**
                         * spectator
                         */

                        if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("sp")){
                            target.setGameMode(GameMode.SPECTATOR);
                            String targetmsg = ConfigManager.german.getString("german.messages.gamemode.other.spectator.player");
                            targetmsg = targetmsg.replace("%player%", p.getPlayer().getName());
                            targetmsg = targetmsg.replace("%sender%", sender.getName());
                            targetmsg = targetmsg.replace("%target%", target.getName());
                            targetmsg = targetmsg.replace("%prefix%", main.getPrefix());
                            targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
                            target.sendMessage(targetmsg);

                            String playermsg = ConfigManager.german.getString("german.messages.gamemode.other.spectator.self");
                            playermsg = playermsg.replace("%player%", p.getPlayer().getName());
                            playermsg = playermsg.replace("%sender%", sender.getName());
                            playermsg = playermsg.replace("%target%", target.getName());
                            playermsg = playermsg.replace("%prefix%", main.getPrefix());
                            playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
                            p.sendMessage(playermsg);
                        }
                    }
                }else {
                    p.sendMessage(main.getNoPerm());
                }
            }
        }

        return false;
    }
}
