/*
 * Serves as the Bukkit plugin entry point: it builds the shared helper objects, reads settings
 * through the configuration handler, registers commands and listeners, and optionally hooks MySQL
 * and the Vault economy and permission services. onEnable creates the helpers, then load() picks
 * which integrations to start, and finally the updater check runs. Other classes reach the helpers
 * through the getters here, and the prefix and error getters turn configuration strings into
 * colored chat text.
 */
package de.zenveza.system;

import de.zenveza.system.api.SettingsAPI;
import de.zenveza.system.api.SystemAPI;
import de.zenveza.system.api.TitleHandler;
import de.zenveza.system.utils.RegisterClasses;
import de.zenveza.system.utils.configuration.ConfigurationMessages;
import de.zenveza.system.utils.handler.ReplyHandler;
import de.zenveza.system.utils.handler.TS3Handler;
import de.zenveza.system.utils.inventory.SettingsInventoryHandler;
import de.zenveza.system.utils.sql.mysql.MySQLHandler;
import de.zenveza.system.utils.updater.SystemUpdater;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class System extends JavaPlugin {

    /**
     * Self-reference set first in onEnable, because load() and the error getters call through it.
     */
    private System system;
    /**
     * Vault providers stay null until setupEconomy and setupPermissions find a registration; the
     * matching getters return these same values.
     */
    public Economy economy = null;
    public Permission permission = null;
    private SystemAPI api;
    private SettingsAPI settingsAPI;
    private SystemUpdater updater;
    private RegisterClasses register;
    private TitleHandler getTitle;
    public SettingsInventoryHandler invHandler;
    /**
     * Created only by loadMySQL when MySQL.enable is true and null otherwise, so getSQL and
     * onDisable depend on that flag.
     */
    private MySQLHandler MY_SQL;
    public ReplyHandler replyHandler;
    private ConfigurationMessages messagesHandler;

    @Override
    public void onEnable() {

        this.system = this;

        // The helpers must exist before load(): it calls register.commands() and listener() and
        // reads through messagesHandler, which getConfigHandler returns, so calling load() earlier
        // would hit null fields.
        this.register = new RegisterClasses();
        this.api = new SystemAPI();
        this.messagesHandler = new ConfigurationMessages();
        this.invHandler = new SettingsInventoryHandler();
        this.replyHandler = new ReplyHandler();
        this.settingsAPI = new SettingsAPI();
        this.getTitle = new TitleHandler();

        load();
        PluginDescriptionFile pdf = this.getDescription();

        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Name: " + ChatColor.YELLOW + "System");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Version: " + ChatColor.YELLOW + pdf.getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "State: " + ChatColor.GREEN + "Enabled");

        // Created after load() and the startup lines, then checked and reported in that order.
        this.updater = new SystemUpdater();

        updater.checkForUpdates();
        updater.printResults();
    }

    @Override
    public void onDisable() {

        // Uses the same MySQL.enable flag as load(); with it off, MY_SQL was never created, so
        // close() is skipped.
        if (getConfigHandler().connection.getConfig().getBoolean("MySQL.enable") == true) {
            this.MY_SQL.close();
        }

        // Cancels every scheduler task owned by this plugin before the shutdown lines are printed.
        this.getServer().getScheduler().cancelTasks(this);
        PluginDescriptionFile pdf = this.getDescription();
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Name: " + ChatColor.YELLOW + "System");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Version: " + ChatColor.YELLOW + pdf.getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "State: " + ChatColor.RED + "Disabled");
    }

    /**
     * Called once from onEnable. The six handler accessors run first, then commands and listeners
     * are registered. Next the connection file's MySQL flag chooses MySQL or the file-based path,
     * and then the Vault hooks are tried. A failed hook only prints console lines, and startup
     * continues.
     */
    public void load() {
        getConfigHandler().getMessages();
        getConfigHandler().getSettingsAPI();
        getConfigHandler().getConnection();
        getConfigHandler().getGUI();
        getConfigHandler().getUpdate();
        getConfigHandler().getBlackListed();

        register.commands();
        register.listener();

        if (getConfigHandler().connection.getConfig().getBoolean("MySQL.enable") == true) {
            loadMySQL();
        } else {
            Bukkit.getConsoleSender().sendMessage(system.getPrefix() + ChatColor.RED + "You disabled the MySQL-Support. You are now using the FileSystem!");
        }

        if (system.getConfigHandler().config.getConfig().getBoolean("", true)) {
            // On success, the provider that was found is registered again under this plugin at
            // High priority.
            if (setupEconomy()) {
                this.getServer().getServicesManager().register(Economy.class, economy, this, ServicePriority.High);
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.GREEN + "Economy-Support enabled!");
            } else {
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.RED + "You disabled the Economy-Support. Starting System without Economy-Support");
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.RED + "System got loaded without Economy-Support - Please install Vault and an EconomySystem if you want to use the Economy Support!");
            }
        }

        if (system.getConfigHandler().config.getConfig().getBoolean("", true)) {
            if (setupPermissions()) {
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.GREEN + "Permission-Support enabled!");
            } else {
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.RED + "You disabled the Permission-Support. Starting System without Permission-Support");
                Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix() + ChatColor.RED + "System got loaded without Permission-Support - Please install Vault and an PermissionSystem if you want to use the Permission Support");
            }
        }
    }


    /**
     * Returns false when the Vault plugin is absent or no Economy registration exists. Otherwise
     * it stores the registered provider in economy and reports whether that provider is non-null.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        economy = rsp.getProvider();
        return economy != null;
    }

    /**
     * With no registration, permission keeps its previous value (null at startup) and the result
     * is false.
     */
    private boolean setupPermissions() {
        RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
        if (permissionProvider != null) {
            permission = permissionProvider.getProvider();
        }
        return (permission != null);
    }

    /**
     * Turns each '&' into '§', the color-code marker, so "&6[System] " becomes "§6[System] ". A
     * missing key makes getString return null and replaceAll throw.
     */
    public String getPrefix() {
        return getConfigHandler().config.getConfig().getString("prefix.system").replaceAll("&", "§");
    }

    public String getPrefix_SQL() {
        return getConfigHandler().config.getConfig().getString("prefix.SQL").replaceAll("&", "§");
    }

    public String getPrefix_Broadcast() {
        return getConfigHandler().config.getConfig().getString("prefix.broadcast").replaceAll("&", "§");
    }

    public String getPrefix_MSG() {
        return getConfigHandler().config.getConfig().getString("prefix.msg").replaceAll("&", "§");
    }

    public String getPrefix_Usage() {
        return getConfigHandler().config.getConfig().getString("prefix.usage").replaceAll("&", "§");
    }

    /**
     * Unlike the other prefixes, this one comes from the updater configuration's top-level prefix
     * key.
     */
    public String getPrefix_VersionCheck() {
        return getConfigHandler().updater.getConfig().getString("prefix").replaceAll("&", "§");
    }

    /**
     * Colors are converted before %prefix% is substituted, and the inserted prefix is already
     * converted, so "%prefix%&cNo permission" with prefix "&6[S] " gives "§6[S] §cNo permission".
     */
    public String getError_Permission() {
        String noPermission = getConfigHandler().config.getConfig().getString("error.permission").replaceAll("&", "§");
        noPermission = noPermission.replace("%prefix%", system.getSystem().getPrefix());
        return noPermission;
    }

    public String getError_Console() {
        String consoleError = getConfigHandler().config.getConfig().getString("error.console").replaceAll("&", "§");
        consoleError = consoleError.replace("%prefix%", system.getSystem().getPrefix());
        return consoleError;
    }

    public String getError_Offline() {
        String offlineError = getConfigHandler().config.getConfig().getString("error.offline").replaceAll("&", "§");
        offlineError = offlineError.replace("%prefix%", system.getSystem().getPrefix());
        return offlineError;
    }

    /**
     * Host, database, username and port are passed as strings in that order, all read under
     * MySQL.* in the connection file.
     */
    private void loadMySQL() {
        MY_SQL = new MySQLHandler(system.getConfigHandler().connection.getConfig().getString("MySQL.host"), system.getConfigHandler().connection.getConfig().getString("MySQL.database"), system.getConfigHandler().connection.getConfig().getString("MySQL.username"), system.getConfigHandler().connection.getConfig().getString("MySQL.port"));
    }

    /**
     * Builds a new TS3Handler on every call; nothing is cached.
     */
    public TS3Handler getTeamSpeakHandler() {
        return new TS3Handler();
    }

    public System getSystem() {
        return system;
    }

    public SystemAPI getAPI() {
        return api;
    }

    public ReplyHandler getReplyHandler() {
        return replyHandler;
    }

    public RegisterClasses register() {
        return register;
    }

    public MySQLHandler getSQL() {
        return MY_SQL;
    }

    public ConfigurationMessages getConfigHandler() {
        return messagesHandler;
    }

    public SettingsAPI getSettingsAPI() {
        return settingsAPI;
    }

    public TitleHandler getTitle() {
        return getTitle;
    }

    public net.milkbowl.vault.economy.Economy getEconomy() {
        return economy;
    }

    public SystemUpdater getUpdater() {
        return updater;
    }

    public net.milkbowl.vault.permission.Permission getPermission() {
        return permission;
    }
}
