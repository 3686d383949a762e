/*
 * Offers server-information getters that forward to Bukkit, memory figures in megabytes or
 * percent, a random-int helper, an inventory filler, and five readers that turn configuration
 * strings into colored, prefix-substituted text. Free memory and both percentages derive from
 * getUsedMemory(false) and getMaxMemory, each passed through round. The five readers share one
 * pipeline and differ only in which file of the plugin's configuration handler they read. The
 * plugin instance is fetched when the object is constructed, so construction has to happen while
 * the plugin is loaded, as onEnable does.
 */
package de.zenveza.system.api;

import de.zenveza.system.System;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * - get Config File
 * - get Messages
 */

public class SettingsAPI {

    private System system = System.getPlugin(System.class);

    /**
     * Equals 1024 * 1024, so dividing a byte count by it yields mebibytes, printed as "mb" below.
     */
    double memoryInBytes = 1048576;

    public String getPlayer(Player player) {
        return player.getName();
    }

    public int getPort() {
        return Bukkit.getPort();
    }

    public String getIP() {
        return Bukkit.getIp();
    }


    public String getServerName() {
        return Bukkit.getServer().getName();
    }

    public String getServerVersion() {
        return Bukkit.getServer().getVersion();
    }

    public String getWorldType() {
        return Bukkit.getServer().getWorldType();
    }

    public String getBukkitVersion() {
        return Bukkit.getServer().getBukkitVersion();
    }

    public String getServerIP() {
        return Bukkit.getServer().getIp();
    }

    public boolean isWhitelisted() {
        return Bukkit.getServer().hasWhitelist();
    }

    public int getViewDistance() {
        return Bukkit.getServer().getViewDistance();
    }

    public boolean getAllowEnd() {
        return Bukkit.getServer().getAllowEnd();
    }

    public boolean getAllowNether() {
        return Bukkit.getServer().getAllowNether();
    }

    public boolean getAllowFlight() {
        return Bukkit.getServer().getAllowFlight();
    }

    public boolean getOnlineMode() {
        return Bukkit.getServer().getOnlineMode();
    }

    public int getMaxPlayers() {
        return Bukkit.getServer().getMaxPlayers();
    }

    /**
     * Gets the ping by reflection: getHandle() on the player's runtime class yields the server's
     * internal player object, and that object's declared "ping" int field is made accessible and
     * read. A missing method or field surfaces as one of the declared checked exceptions.
     */
    public int getPing(final org.bukkit.entity.Player player) throws NoSuchMethodException, NoSuchFieldException, InvocationTargetException, IllegalAccessException {
        Object nmsPlayer = player.getClass().getMethod("getHandle").invoke(player);
        Field fieldPing = nmsPlayer.getClass().getDeclaredField("ping");
        fieldPing.setAccessible(true);
        return fieldPing.getInt(nmsPlayer);
    }

    public int getCurrentPlayerCount() {
        return Bukkit.getOnlinePlayers().size();
    }

    public int getMaxPlayerCount() {
        return Bukkit.getMaxPlayers();
    }

    /**
     * Without percentage, returns (totalMemory - freeMemory) / 1048576 at two decimals, so
     * 536870912 - 134217728 bytes gives 384.0. With percentage, returns that value over
     * getMaxMemory times 100, so 384 / 1024 * 100 = 37.5.
     */
    public double getUsedMemory(boolean inPercentage) {
        if (!inPercentage) {
            double result = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / memoryInBytes;
            return round(result, 2);
        } else {
            double result = (getUsedMemory(false) / getMaxMemory()) * 100D;
            return round(result, 2);
        }
    }

    /**
     * Free here means maximum minus used, not the JVM's freeMemory. With a maximum of 1024 and 384
     * used, it returns 640.0, or 62.5 in percent.
     */
    public double getFreeMemory(boolean inPercentage) {
        if (!inPercentage) {
            double result = -(getUsedMemory(false) - getMaxMemory());
            return round(result, 2);
        } else {
            double result = ((-(getUsedMemory(false) - getMaxMemory())) / getMaxMemory()) * 100D;
            return round(result, 2);
        }
    }

    /**
     * Runde auf die angegebene Anzahl von Dezimalstellen
     *
     * @param value         Der zu rundende Wert
     * @param decimalPoints Anzahl der Stellen
     * @return Der gerundete Wert
     */
    private double round(double value, int decimalPoints) {
        // Scales, rounds and scales back: 37.456 * 100 = 3745.6 rounds to 3746, and 3746 / 100
        // gives 37.46. Math.round returns a long, and dividing by the double d restores the
        // fraction.
        double d = Math.pow(10D, decimalPoints);
        return Math.round(value * d) / d;
    }

    /**
     * Both bounds are inclusive: min 3 and max 5 give nextInt(3), that is 0..2, plus 3, so 3..5.
     * max must be at least min, or nextInt gets a bound of zero or less and throws
     * IllegalArgumentException.
     */
    public int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * Maximum heap in mebibytes, rounded to a whole number, which the percentage getters divide
     * by.
     */
    public double getMaxMemory() {
        Runtime runtime = Runtime.getRuntime();
        double memoryTotal = runtime.maxMemory() / memoryInBytes;
        return round(memoryTotal, 0);
    }

    /**
     * Prints "<message> <free>mb / <max>mb" or "<message> <free>%" to the console.
     */
    public void sendFreeMemory(String message, boolean inPercentage) {
        if (!inPercentage) {
            Bukkit.getConsoleSender().sendMessage(message + " " + getFreeMemory(false) + "mb / " + getMaxMemory() + "mb");
        } else if (inPercentage) {
            Bukkit.getConsoleSender().sendMessage(message + " " + getFreeMemory(true) + "%");
        }
    }

    public void sendUsedMemory(String message, boolean inPercentage) {
        if (!inPercentage) {
            Bukkit.getConsoleSender().sendMessage(message + " " + getUsedMemory(false) + "mb / " + getMaxMemory() + "mb");
        } else if (inPercentage) {
            Bukkit.getConsoleSender().sendMessage(message + " " + getUsedMemory(true) + "%");
        }
    }

    public void sendMaxMemory(String message) {
        Bukkit.getConsoleSender().sendMessage(message + " " + getMaxMemory() + "mb");
    }

    /**
     * Only empty slots are filled, so existing items stay; each filler is a fresh unnamed item of
     * the given material and sub-id.
     */
    public void fillInventory(Inventory inventory, Material material, short subid) {
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) == null) {
                inventory.setItem(i, new ItemBuilder(material, subid).setNoName().build());
            }
        }
    }

    /**
     * Reads the key from the main config, converts '&' to '§', then replaces each %prefix...%
     * placeholder with the matching prefix getter. The key must exist, because getString returns
     * null for a missing path and the first replace would then throw.
     */
    public String getConfigFile(final String pathInFile) {

        String settingsConfig = system.getConfigHandler().config.getConfig().getString(pathInFile);
        settingsConfig = settingsConfig.replace('&', '§');
        settingsConfig = settingsConfig.replace("%prefix%", system.getSystem().getPrefix());
        settingsConfig = settingsConfig.replace("%prefix_sql%", system.getSystem().getPrefix_SQL());
        settingsConfig = settingsConfig.replace("%prefix_version%", system.getSystem().getPrefix_VersionCheck());
        settingsConfig = settingsConfig.replace("%prefix_usage%", system.getSystem().getPrefix_Usage());
        settingsConfig = settingsConfig.replace("%prefix_private%", system.getSystem().getPrefix_MSG());
        settingsConfig = settingsConfig.replace("%prefix_broadcast%", system.getSystem().getPrefix_Broadcast());
        settingsConfig = ChatColor.translateAlternateColorCodes('&', settingsConfig);

        return settingsConfig;
    }

    /**
     * Uses the same pipeline as getConfigFile, reading from the gui file.
     */
    public String getInventoryFile(final String pathInFile) {

        String inventoryConfig = system.getConfigHandler().gui.getConfig().getString(pathInFile);
        inventoryConfig = inventoryConfig.replace('&', '§');
        inventoryConfig = inventoryConfig.replace("%prefix%", system.getSystem().getPrefix());
        inventoryConfig = inventoryConfig.replace("%prefix_sql%", system.getSystem().getPrefix_SQL());
        inventoryConfig = inventoryConfig.replace("%prefix_version%", system.getSystem().getPrefix_VersionCheck());
        inventoryConfig = inventoryConfig.replace("%prefix_usage%", system.getSystem().getPrefix_Usage());
        inventoryConfig = inventoryConfig.replace("%prefix_private%", system.getSystem().getPrefix_MSG());
        inventoryConfig = inventoryConfig.replace("%prefix_broadcast%", system.getSystem().getPrefix_Broadcast());
        inventoryConfig = ChatColor.translateAlternateColorCodes('&', inventoryConfig);

        return inventoryConfig;
    }

    /**
     * Uses the same pipeline, reading from the messages file.
     */
    public String getMessageFile(final String pathInFile) {

        String messageConfig = system.getConfigHandler().messages.getConfig().getString(pathInFile);
        messageConfig = messageConfig.replace('&', '§');
        messageConfig = messageConfig.replace("%prefix%", system.getSystem().getPrefix());
        messageConfig = messageConfig.replace("%prefix_sql%", system.getSystem().getPrefix_SQL());
        messageConfig = messageConfig.replace("%prefix_version%", system.getSystem().getPrefix_VersionCheck());
        messageConfig = messageConfig.replace("%prefix_usage%", system.getSystem().getPrefix_Usage());
        messageConfig = messageConfig.replace("%prefix_private%", system.getSystem().getPrefix_MSG());
        messageConfig = messageConfig.replace("%prefix_broadcast%", system.getSystem().getPrefix_Broadcast());
        messageConfig = ChatColor.translateAlternateColorCodes('&', messageConfig);

        return messageConfig;
    }

    /**
     * Uses the same pipeline, reading from the connection file.
     */
    public String getConnectionFile(final String pathInFile) {

        String connectionConfig = system.getConfigHandler().connection.getConfig().getString(pathInFile);
        connectionConfig = connectionConfig.replace('&', '§');
        connectionConfig = connectionConfig.replace("%prefix%", system.getSystem().getPrefix());
        connectionConfig = connectionConfig.replace("%prefix_sql%", system.getSystem().getPrefix_SQL());
        connectionConfig = connectionConfig.replace("%prefix_version%", system.getSystem().getPrefix_VersionCheck());
        connectionConfig = connectionConfig.replace("%prefix_usage%", system.getSystem().getPrefix_Usage());
        connectionConfig = connectionConfig.replace("%prefix_private%", system.getSystem().getPrefix_MSG());
        connectionConfig = connectionConfig.replace("%prefix_broadcast%", system.getSystem().getPrefix_Broadcast());
        connectionConfig = ChatColor.translateAlternateColorCodes('&', connectionConfig);

        return connectionConfig;
    }

    /**
     * Uses the same pipeline, reading from the updater file.
     */
    public String getVersionCheckConfig(final String pathInFile) {

        String versionCheckConfig = system.getConfigHandler().updater.getConfig().getString(pathInFile);
        versionCheckConfig = versionCheckConfig.replace('&', '§');
        versionCheckConfig = versionCheckConfig.replace("%prefix%", system.getSystem().getPrefix());
        versionCheckConfig = versionCheckConfig.replace("%prefix_sql%", system.getSystem().getPrefix_SQL());
        versionCheckConfig = versionCheckConfig.replace("%prefix_version%", system.getSystem().getPrefix_VersionCheck());
        versionCheckConfig = versionCheckConfig.replace("%prefix_usage%", system.getSystem().getPrefix_Usage());
        versionCheckConfig = versionCheckConfig.replace("%prefix_private%", system.getSystem().getPrefix_MSG());
        versionCheckConfig = versionCheckConfig.replace("%prefix_broadcast%", system.getSystem().getPrefix_Broadcast());
        versionCheckConfig = ChatColor.translateAlternateColorCodes('&', versionCheckConfig);
        return versionCheckConfig;
    }
}
