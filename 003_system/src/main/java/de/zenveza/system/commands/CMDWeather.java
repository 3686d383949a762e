/*
 * Changes the weather of the world the calling player is in, choosing sun, rain or thunder from
 * one argument, then plays a confirmation sound and sends a configured message. Consoles are
 * refused first. Each weather kind is then allowed by the admin permission, the general weather
 * permission or its own specific permission. The method always returns true, so Bukkit never adds
 * its own usage text.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDWeather implements CommandExecutor {

    /**
     * Refers to the project's own System plugin class, which shadows java.lang.System in this
     * file.
     */
    private System system;

    public CMDWeather() {
        this.system = System.getPlugin(System.class);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }
        // The permission error is sent but the method does not return here; the following checks
        // repeat the same test and fail, so nothing else happens.
        if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                && !sender.hasPermission(Var.PERMISSION_WORLD_WEATHER)
                && !sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_SUN)
                && !sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_RAIN)
                && !sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_THUNDER)) {
            sender.sendMessage(system.getSystem().getError_Permission());
        }
        Player player = (Player) sender;
        // Weather changes apply only to this world, not to other loaded worlds.
        World w = player.getWorld();
        if(sender instanceof Player) {
            if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                    || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER)
                    || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_SUN)
                    || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_RAIN)
                    || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_THUNDER)) {

                if(args.length == 0) {
                    // The usage hint is fixed text rather than a configured message, and the
                    // leading §r resets formatting.
                    player.sendMessage("§rBitte verwende /weather <sun | rain | thunder> or <s | r | t> or <1 | 2 | 3>");
                }
                // Each option needs both a matching word, letter or number and a permission that
                // covers it; a player holding only the rain permission who types "sun" gets no
                // message at all.
                if(args.length == 1
                        && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_SUN)) && (args[0].equalsIgnoreCase("sun")
                        || args[0].equalsIgnoreCase("s")
                        || args[0].equalsIgnoreCase("1"))) {

                    // The sound and the weather change happen before the message is read, so a
                    // missing message key still leaves the weather changed and then throws at the
                    // replace call.
                    player.playSound(player.getLocation(), Sound.VILLAGER_YES, 1.0f, 1.0f);
                    // Only the storm flag is cleared; the thundering flag is left as it was.
                    w.setStorm(false);

                    String weather_sun = system.settings.getMessages().getString("messages.world.weather.sun.message");
                    weather_sun = weather_sun.replace("%player%", player.getName());
                    weather_sun = weather_sun.replace("%sender%", sender.getName());
                    weather_sun = weather_sun.replace("%prefix%", system.getSystem().getPrefix_System());
                    weather_sun = ChatColor.translateAlternateColorCodes('&', weather_sun);
                    player.sendMessage(weather_sun);
                }
                if(args.length == 1
                        && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_RAIN)) && (args[0].equalsIgnoreCase("rain")
                        || args[0].equalsIgnoreCase("r")
                        || args[0].equalsIgnoreCase("2"))) {

                    player.playSound(player.getLocation(), Sound.VILLAGER_YES, 1.0f, 1.0f);
                    // Rain turns the storm on and clears thundering, so switching from thunder to
                    // rain drops the thunder.
                    w.setStorm(true);
                    w.setThundering(false);

                    String weather_rain = system.settings.getMessages().getString("messages.world.weather.rain.message");
                    weather_rain = weather_rain.replace("%player%", player.getName());
                    weather_rain = weather_rain.replace("%sender%", sender.getName());
                    weather_rain = weather_rain.replace("%prefix%", system.getSystem().getPrefix_System());
                    weather_rain = ChatColor.translateAlternateColorCodes('&', weather_rain);
                    player.sendMessage(weather_rain);
                }
                if(args.length == 1
                        && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER)
                        || sender.hasPermission(Var.PERMISSION_WORLD_WEATHER_THUNDER)) && (args[0].equalsIgnoreCase("thunder")
                        || args[0].equalsIgnoreCase("t")
                        || args[0].equalsIgnoreCase("3"))) {

                    // The three option checks are separate ifs, but their argument sets do not
                    // overlap, so at most one branch runs; two or more arguments match none and
                    // send nothing.
                    player.playSound(player.getLocation(), Sound.VILLAGER_YES, 1.0f, 1.0f);
                    w.setStorm(true);
                    w.setThundering(true);

                    String weather_thunder = system.settings.getMessages().getString("messages.world.weather.thunder.message");
                    weather_thunder = weather_thunder.replace("%player%", player.getName());
                    weather_thunder = weather_thunder.replace("%sender%", sender.getName());
                    weather_thunder = weather_thunder.replace("%prefix%", system.getSystem().getPrefix_System());
                    weather_thunder = ChatColor.translateAlternateColorCodes('&', weather_thunder);
                    player.sendMessage(weather_thunder);
                }
            }
        }
        return true;
    }
}
