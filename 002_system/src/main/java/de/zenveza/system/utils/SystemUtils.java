/*
 * Formats chat text: chat turns '&' color codes into Minecraft formatting, placeholders replaces
 * literal tokens before coloring, and sendUsage fills in a configured usage line and sends it.
 */
package de.zenveza.system.utils;

import java.util.Map;

import de.zenveza.system.System;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class SystemUtils {

    private System system = System.getPlugin(System.class);

    public String chat(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

    /**
     * Replaces each key literally, in the map's iteration order; e.g. {"%name%"→"Bob"} turns "&aHi
     * %name%" into a green "Hi Bob".
     */
    public String placeholders(String message, Map<String, String> placeholders) {
        for (String s : placeholders.keySet())
            message = message.replace(s, placeholders.get(s));
        return chat(message);
    }

    /**
     * Returns true so a command handler can return this call directly; the system.usage.message
     * key must exist, or getString yields null and the call throws.
     */
    public boolean sendUsage(CommandSender sender, String commandName) {
        sender.sendMessage(chat(system.getConfigHandler().config.getConfig().getString("system.usage.message")
                .replace("%prefix_usage%", system.getSystem().getPrefix_Usage())
                .replace("%command%", commandName)));
        return true;
    }

}
