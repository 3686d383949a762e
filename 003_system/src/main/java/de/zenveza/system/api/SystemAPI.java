/*
 * Holds state that the command classes share through system.getAPI(): public lists of AFK players,
 * enderchest UUIDs and build-mode players, which callers read and change directly. It also offers
 * small helpers for online checks, comparing players, console time output, error texts, and the
 * server port and whitelist state.
 */
package de.zenveza.system.api;

import de.zenveza.system.System;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SystemAPI{

    private System system = System.getPlugin(System.class);

    // Stellt eine Liste bereit für AFK Commands
    public ArrayList<Player> getAFK = new ArrayList<>();

    // Stellt eine Liste bereit für die Enderchest Commands
    public ArrayList<UUID> getEnderchest = new ArrayList<>();

    // Stellt eine Liste für den BuildMode
    public ArrayList<Player> getBuildMode = new ArrayList<>();





    public Boolean isPlayerOnline(final Player player)
    {
        return player.isOnline();
    }



    /**
     * Compares with equals, so a sender who names themselves gets true; the chat-clear command
     * uses this to pick the self or the other message.
     */
    public Boolean isPlayerTarget(final Player player, final Player targetedPlayer)
    {
        if(player.equals(targetedPlayer))
        {
            return true;
        }
        return false;
    }



    public void printDate()
    {
        LocalDate date = LocalDate.now();
        DayOfWeek dow = date.getDayOfWeek();
        // Prints two green console lines: the time as HH:mm:ss, such as 14:05:09, and the weekday
        // as its enum name, such as MONDAY.
        Bukkit.getConsoleSender().sendMessage("§aServer Zeit : " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        Bukkit.getConsoleSender().sendMessage("§aServer Tag : " + dow);
    }



    public String getDisabled_Feature()
    {
        return system.getSystem().getPrefix_System() + "This Command is disabled at the moment.";
    }



    public String getPlayer_NotOnline()
    {
        // Every ampersand becomes a colour sign before %prefix% is filled in, so ampersands inside
        // the prefix are left unconverted.
        String notonline = system.settings.getSettings().getString("error.offline").replaceAll("&", "§");
        notonline = notonline.replace("%prefix%", system.getSystem().getPrefix_System());
        return notonline;
    }



    public int getPort()
    {
        return Bukkit.getPort();
    }



    public boolean isServerWhitelisted()
    {
        return Bukkit.hasWhitelist();
    }

}
