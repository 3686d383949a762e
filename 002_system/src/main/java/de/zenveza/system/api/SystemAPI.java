/*
 * Holds shared in-memory player and block state as public lists and maps, plus console logging, a
 * server-time printout and death-chest removal.
 */
package de.zenveza.system.api;

import de.zenveza.system.System;
import de.zenveza.system.utils.SystemUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * - log Plugin
 * - printDate
 * - remove death Chests
 */

public class SystemAPI {

    private System system = System.getPlugin(System.class);

    public ArrayList<UUID> getEnderchest = new ArrayList<>();
    public ArrayList<Player> getBuildMode = new ArrayList<>();
    public ArrayList<Player> getMessages = new ArrayList<>();
    public ArrayList<Player> getAFK = new ArrayList<>();

    public List<Player> isVanished = new ArrayList<>();

    /**
     * Maps a block to an inventory; removeDeathChest uses only the keys.
     */
    public HashMap<Block, Inventory> deathChest = new HashMap<>();
    public HashMap<String, Location> getBack = new HashMap<>();

    private SystemUtils getUtils;

    public void log(final String message) {
        system.getSystem().getLogger().info(message);
    }

    public void printDate() {
        LocalDate date = LocalDate.now();
        DayOfWeek dow = date.getDayOfWeek();

        // Prints the time as 24-hour HH:mm:ss, and the day as the DayOfWeek enum name, such as
        // MONDAY.
        Bukkit.getConsoleSender().sendMessage("§aServer Zeit : " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        Bukkit.getConsoleSender().sendMessage("§aServer Tag : " + dow);
    }

    /**
     * Sets every block keyed in the plugin's SystemAPI deathChest map to air; the map itself is
     * left unchanged.
     */
    public void removeDeathChest() {

        for (Block blocks : system.getAPI().deathChest.keySet()) {
            blocks.setType(Material.AIR);
        }

    }

    public SystemUtils getUtils() {
        return getUtils;
    }
}
