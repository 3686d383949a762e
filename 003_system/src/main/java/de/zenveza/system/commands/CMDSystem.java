/*
 * Serves the /system admin command for players. It rejects console senders and anyone lacking
 * either of the two admin permissions, then branches on the arguments: it prints a help listing,
 * prints plugin info, says that the plugins subcommand has moved, or reloads the configuration
 * files. All output goes to the calling player. The reload goes through the settings handler held
 * by the main plugin instance. The branches test disjoint argument arrays, so at most one of them
 * runs, and an unrecognised argument produces no reply.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandlerV2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSystem implements CommandExecutor {

	/**
	 * Resolved once, when the executor is constructed, through JavaPlugin.getPlugin with the
	 * plugin's own class.
	 */
	private System plugin = System.getPlugin(System.class);
	/**
	 * Copies the plugin's settings handler reference at construction. If the plugin later assigned
	 * a new handler to its settings field, this executor would keep using the old one.
	 */
	private ConfigHandlerV2 configHandler = plugin.settings;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

		// Console and other non-player senders get the console error and stop here. The Player
		// cast further down depends on this check.
		if(!(sender instanceof Player)) {
			sender.sendMessage(plugin.getSystem().getError_Console());
			return true;
		}

		// Both permissions are required at once. A sender holding only the admin permission, or
		// only the system permission, gets the permission error.
		if(!(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && (sender.hasPermission(Var.PERMISSION_SYSTEM_SYSTEM)))) {
			sender.sendMessage(plugin.getSystem().getError_Permission());
			return true;
		}

		final Player player = (Player) sender;

		// An empty argument list prints the full help listing, framed by divider lines and the
		// plugin version.
		if(args.length == 0 && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SYSTEM_SYSTEM))) {
			player.sendMessage("§8-----------------------------------------------------");
			// The § sequences are Minecraft colour codes sent as-is. The version string comes from
			// the plugin's description file.
			player.sendMessage(plugin.getSystem().getPrefix_System() + "§b " + plugin.getSystem().getDescription().getVersion());
			player.sendMessage(" ");
			player.sendMessage("   §3<> §7= §3optional Arguments");
			player.sendMessage("   §6[] §7= §6required Arguments");
			player.sendMessage(" ");
			player.sendMessage("§6§lPLAYER COMMANDS");
			player.sendMessage("/afk §3<on/off> §8- §eMark yourself as AFK");
			player.sendMessage("/back §6[save] §8- §eSave your last position and teleport back to it");
			player.sendMessage("/enchant §8- §eEnchant items in your inventory");
			player.sendMessage("/enderchest §8- §eOpen up your enderchest");
			player.sendMessage("/feed §3<player> §8- §eFill up the food bar");
			player.sendMessage("/heal §3<player> §8- §eFill up the life bar");
			player.sendMessage("/kill §3<player> §8- §eKill yourself or other players");
			player.sendMessage("/head §6[player] §8- §eGet the head of a player");
			player.sendMessage("/msg §6[player] §8- §eSend a private message to your friend");
			player.sendMessage("/ping §3<player> §8- §eSee your current server connection");
			player.sendMessage("/repair §3<all> §8- §eRepair items in your hand or in your inventory");
			player.sendMessage("/workbench §8- §eCraft items in a workbench");
			player.sendMessage("/gm §3<0> <1> <2> <3> <player> §8- §eChange your gamemode");
			player.sendMessage("/fly §3<player> §8- §eLet yourself or your players fly to the moon");
			player.sendMessage("");
			player.sendMessage("§6§lWORLD COMMANDS");
			player.sendMessage("/build §8- §eEnable the Build-Mode to modify the world");
			player.sendMessage("/time §3<day> <night> §8- §eChange the daytime");
			player.sendMessage("/weather §3<sun> <rain> <thunder> §8- §eChange the weather");
			player.sendMessage("");
			player.sendMessage("§6§lSOCIAL COMMANDS");
			player.sendMessage("/discord §8- §eDiscord-Server informations");
			player.sendMessage("/teamspeak §3<info> §8- §eTeamspeak-Server informations");
			player.sendMessage("/youtube §8- §eGet the youtube rank qualification requirements");
			player.sendMessage("/vote §8- §eVote for the server");
			player.sendMessage("");
			player.sendMessage("§6§lADMIN COMMANDS");
			player.sendMessage("/chatclear §3<player> §8- §eClear the chat");
			player.sendMessage("/invsee §3<enderchest> §6[player] §8- §eSee the inventory or enderchest of a player");
			player.sendMessage("/system §3<info> <plugins> <reload> §8- §eAll Commands for the System plugin");
			player.sendMessage(" ");
			player.sendMessage("   §3<> §7= §3optional Arguments");
			player.sendMessage("   §6[] §7= §6required Arguments");
			player.sendMessage(" ");
			player.sendMessage(plugin.getSystem().getPrefix_System() + "§b " + plugin.getSystem().getDescription().getVersion());
			player.sendMessage("§8-----------------------------------------------------");
		}

		// Subcommands are matched case-insensitively, so "INFO" also lands here. Two or more
		// arguments match no branch at all.
		if(args.length == 1 && args[0].equalsIgnoreCase("info")) {
			player.sendMessage(" ");
			player.sendMessage(" ");
			player.sendMessage("§6" + "Plugin: §e" + "System");
			player.sendMessage("§6" + "Version: §e" + plugin.getSystem().getDescription().getVersion());
			player.sendMessage("§6" + "Author: §e" + "ExampleDev - https://videos.example/ExampleDev");
			player.sendMessage(" ");
			player.sendMessage(" ");

		}

		if(args.length == 1 && args[0].equalsIgnoreCase("plugins")) {

			// The plugins subcommand only points the player to /settings plugins and does nothing
			// else.
			player.sendMessage(plugin.getSystem().getPrefix_System() + " §e/system plugins is now /settings plugins.");

		}

		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			// Reloads the four configuration sources in the order settings, messages, connection,
			// GUI. The confirmation below is sent only after all four calls return.
			configHandler.reloadSettings();
			configHandler.reloadMessages();
			configHandler.reloadConnection();
			configHandler.reloadGUI();

			player.sendMessage(plugin.getSystem().getPrefix_System() + "Alle Config-Dateien wurden neugeladen!");
		}
		// Every player path ends here with false. Bukkit treats a false result as a request to
		// show the command's registered usage text.
		return false;
	}
}
