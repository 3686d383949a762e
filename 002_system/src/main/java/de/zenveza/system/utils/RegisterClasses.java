/*
 * Wires the plugin's command executors and event listeners into Bukkit, with most of them switched
 * on or off by boolean keys in the plugin config. commands() binds a new executor object to each
 * command name fetched through getCommand, and listener() hands new listener objects to the plugin
 * manager. Every key is read with a default of true, so a key missing from the config leaves its
 * feature enabled. The flags are read only when these methods run, so a later config change has no
 * effect until they run again. Each run registers fresh listener instances, so calling either
 * method twice makes those handlers fire twice.
 */
package de.zenveza.system.utils;

import de.zenveza.system.System;
import de.zenveza.system.commands.CMDAfk;
import de.zenveza.system.commands.CMDBack;
import de.zenveza.system.commands.CMDBroadcast;
import de.zenveza.system.commands.CMDBuild;
import de.zenveza.system.commands.CMDChatClear;
import de.zenveza.system.commands.CMDDiscord;
import de.zenveza.system.commands.CMDEnchant;
import de.zenveza.system.commands.CMDEnderchest;
import de.zenveza.system.commands.CMDFeed;
import de.zenveza.system.commands.CMDFly;
import de.zenveza.system.commands.CMDGamemode;
import de.zenveza.system.commands.CMDHead;
import de.zenveza.system.commands.CMDHeal;
import de.zenveza.system.commands.CMDInvsee;
import de.zenveza.system.commands.CMDKill;
import de.zenveza.system.commands.CMDMsg;
import de.zenveza.system.commands.CMDPing;
import de.zenveza.system.commands.CMDRepair;
import de.zenveza.system.commands.CMDReply;
import de.zenveza.system.commands.CMDSettings;
import de.zenveza.system.commands.CMDSpeed;
import de.zenveza.system.commands.CMDSystem;
import de.zenveza.system.commands.CMDTeamspeak;
import de.zenveza.system.commands.CMDTeleport;
import de.zenveza.system.commands.CMDTime;
import de.zenveza.system.commands.CMDUpdate;
import de.zenveza.system.commands.CMDVote;
import de.zenveza.system.commands.CMDWeather;
import de.zenveza.system.commands.CMDWorkbench;
import de.zenveza.system.commands.CMDYoutube;
import de.zenveza.system.commands.release.CMDCoins;
import de.zenveza.system.commands.release.CMDCommand;
import de.zenveza.system.commands.release.CMDShutdown;
import de.zenveza.system.commands.release.CMDVanish;
import de.zenveza.system.listener.AFKListener;
import de.zenveza.system.listener.BlockListener;
import de.zenveza.system.listener.ChatListener;
import de.zenveza.system.listener.DeathListener;
import de.zenveza.system.listener.JoinListener;
import de.zenveza.system.listener.QuitListener;
import de.zenveza.system.listener.SaturationListener;
import de.zenveza.system.listener.release.SignCommandListener;
import de.zenveza.system.utils.inventory.BackButtonHandler;
import de.zenveza.system.utils.inventory.CloseButtonHandler;
import de.zenveza.system.utils.inventory.InventoryCancelListener;
import de.zenveza.system.utils.inventory.SettingsInventoryInteractListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class RegisterClasses {

    /**
     * Looks up the running plugin instance when a RegisterClasses object is built, so one can only
     * be created after Bukkit has loaded the plugin.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Every name passed to getCommand must be declared in the plugin's description file; otherwise
     * getCommand returns null, setExecutor throws, and every registration after that point is
     * skipped.
     */
    public void commands() {
        // This one flag controls both the /afk executor and AFKListener, so turning it off also
        // drops the listener; listener() does not register AFKListener again.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.afk", true)) {
            system.getCommand("afk").setExecutor(new CMDAfk());
            Bukkit.getPluginManager().registerEvents(new AFKListener(), system);
        }
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.back", true))
            system.getCommand("back").setExecutor(new CMDBack());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.fly", true))
            system.getCommand("fly").setExecutor(new CMDFly());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.speed", true))
            system.getCommand("speed").setExecutor(new CMDSpeed());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.heal", true))
            system.getCommand("heal").setExecutor(new CMDHeal());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.feed", true))
            system.getCommand("feed").setExecutor(new CMDFeed());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.gamemode", true))
            system.getCommand("gamemode").setExecutor(new CMDGamemode());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.kill", true))
            system.getCommand("kill").setExecutor(new CMDKill());
        // vanish and v each get their own CMDVanish instance, so any per-instance state in the
        // executor is not shared between the two names.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.vanish", true)) {
            system.getCommand("vanish").setExecutor(new CMDVanish());
            system.getCommand("v").setExecutor(new CMDVanish());
        }
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.skull", true))
            system.getCommand("skull").setExecutor(new CMDHead());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.player.repair", true))
            system.getCommand("repair").setExecutor(new CMDRepair());

        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.enderchest", true))
            system.getCommand("enderchest").setExecutor(new CMDEnderchest());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.enchant", true))
            system.getCommand("enchant").setExecutor(new CMDEnchant());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.vote", true))
            system.getCommand("vote").setExecutor(new CMDVote());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.invsee", true))
            system.getCommand("invsee").setExecutor(new CMDInvsee());
        // As with vanish, workbench and wb are bound to two separate executor objects under a
        // single flag.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.workbench", true)) {
            system.getCommand("workbench").setExecutor(new CMDWorkbench());
            system.getCommand("wb").setExecutor(new CMDWorkbench());
        }
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.ui.settings", true))
            system.getCommand("settings").setExecutor(new CMDSettings());

        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.chat.clear", true))
            system.getCommand("chatclear").setExecutor(new CMDChatClear());
        // reply has no flag of its own and follows command.enable.chat.msg, so the two commands
        // are enabled or disabled together.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.chat.msg", true)) {
            system.getCommand("msg").setExecutor(new CMDMsg());
            system.getCommand("reply").setExecutor(new CMDReply());
        }

        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.world.build", true))
            system.getCommand("build").setExecutor(new CMDBuild());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.world.time", true))
            system.getCommand("time").setExecutor(new CMDTime());
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.world.weather", true))
            system.getCommand("weather").setExecutor(new CMDWeather());

        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.social.discord", true))
            system.getCommand("discord").setExecutor(new CMDDiscord());
        // All three names are bound under the single social.youtube flag, each to a new CMDYoutube
        // instance.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.social.youtube", true)) {
            system.getCommand("youtube").setExecutor(new CMDYoutube());
            system.getCommand("ytber").setExecutor(new CMDYoutube());
            system.getCommand("yt").setExecutor(new CMDYoutube());
        }
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.social.teamspeak", true))
            system.getCommand("teamspeak").setExecutor(new CMDTeamspeak());

        // system has no config flag and gets its executor on every call.
        system.getCommand("system").setExecutor(new CMDSystem());

        // The ping flag also binds shutdown, so setting command.enable.connection.ping to false
        // leaves both commands without an executor from this method.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.connection.ping", true)) {
            system.getCommand("ping").setExecutor(new CMDPing());
            system.getCommand("shutdown").setExecutor(new CMDShutdown());
        }

        // teleport and the four commands below are bound on every call, whatever the config says.
        system.getCommand("teleport").setExecutor(new CMDTeleport());

        system.getCommand("command").setExecutor(new CMDCommand());
        system.getCommand("broadcast").setExecutor(new CMDBroadcast());
        system.getCommand("coins").setExecutor(new CMDCoins());
        system.getCommand("update").setExecutor(new CMDUpdate());
    }

    /**
     * Only the first five listeners depend on config flags; the seven after them are registered on
     * every call.
     */
    public void listener() {
        PluginManager pm = Bukkit.getPluginManager();

        // BlockListener reads the build command's key instead of a listener.enable key, so
        // disabling /build also removes this listener.
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("command.enable.world.build", true))
            pm.registerEvents(new BlockListener(), system);
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("listener.enable.chat.functions", true))
            pm.registerEvents(new ChatListener(), system);
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("listener.enable.system.death", true))
            pm.registerEvents(new DeathListener(), system);
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("listener.enable.connection.join", true))
            pm.registerEvents(new JoinListener(), system);
        if (system.getSystem().getConfigHandler().config.getConfig().getBoolean("listener.enable.connection.quit", true))
            pm.registerEvents(new QuitListener(), system);

        // No config check applies from here down, so these handlers stay active even when related
        // commands are disabled.
        pm.registerEvents(new SaturationListener(), system);
        pm.registerEvents(new CloseButtonHandler(), system);
        pm.registerEvents(new BackButtonHandler(), system);
        pm.registerEvents(new InventoryCancelListener(), system);
        pm.registerEvents(new SettingsInventoryInteractListener(), system);
        // UnknownCommand is registered whatever flags are set, so its unknown-command check runs
        // for every player command.
        pm.registerEvents(new UnknownCommand(), system);
        pm.registerEvents(new SignCommandListener(), system);
    }

}
