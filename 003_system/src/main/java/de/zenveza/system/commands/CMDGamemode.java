/*
 * Handles a game-mode command for players: one argument switches the sender's own mode, two
 * arguments switch a named online player's mode. The first argument is matched case-insensitively
 * against a number, a full word or a short alias for each of the four modes. Each match reads a
 * message template from the plugin's messages configuration, fills its placeholders, translates
 * '&' color codes and sends it. Console senders and argument counts other than one or two get no
 * reply, and the single return gives false on every path.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGamemode implements CommandExecutor {

	/**
	 * Looks up the running plugin instance by its class when this executor is created; it supplies
	 * the messages configuration and the prefix and error texts used below.
	 */
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Null only for non-player senders, and every use below sits inside the instanceof check
		// that follows, so it is never dereferenced as null.
		Player player = sender instanceof Player ? (Player) sender : null;

		if (sender instanceof Player) {
			// Any one of the three permissions lets a player in; the self permission alone is
			// enough here, and the two-argument branch checks again for the right to change
			// others.
			if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
					|| sender.hasPermission(Var.PERMISSION_PLAYER_GAMEMODE)
					|| sender.hasPermission(Var.PERMISSION_PLAYER_GAMEMODE_SELF)) {
				// The four mode tests are separate ifs, but the words they accept don't overlap,
				// so at most one runs; a word that matches none, such as "5", changes nothing and
				// sends no message.
				if (args.length == 1) {
					// Example: "/gamemode S" equals "s" ignoring case and picks survival, as do
					// "0" and "SURVIVAL".
					if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("s")) {
						player.setGameMode(GameMode.SURVIVAL);

						//	Send the survival confirmation to the player
						String msg = system.settings.getMessages().getString("messages.player.gamemode.self.survival");

						// The template key must exist in the messages configuration, since its
						// value goes straight into replace; in the self case the sender is the
						// player, so %player% and %sender% become the same name.
						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

						// Translation runs after the placeholders are filled, so '&' codes in the
						// template and in any substituted text are converted alike.
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						player.sendMessage(msg);
					}

					if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("c")) {
						player.setGameMode(GameMode.CREATIVE);

						//	Send the creative confirmation to the player
						String msg = system.settings.getMessages().getString("messages.player.gamemode.self.creative");

						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

						msg = ChatColor.translateAlternateColorCodes('&', msg);
						player.sendMessage(msg);
					}

					if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("a")) {
						player.setGameMode(GameMode.ADVENTURE);

						//	Send the adventure confirmation to the player
						String msg = system.settings.getMessages().getString("messages.player.gamemode.self.adventure");

						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

						msg = ChatColor.translateAlternateColorCodes('&', msg);
						player.sendMessage(msg);
					}

					if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("sp")) {
						player.setGameMode(GameMode.SPECTATOR);

						//	Send the spectator confirmation to the player
						String msg = system.settings.getMessages().getString("messages.player.gamemode.self.spectator");

						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

						msg = ChatColor.translateAlternateColorCodes('&', msg);
						player.sendMessage(msg);
					}

				} else if (args.length == 2) {
					// The target is looked up before the permission check; if no online player
					// matches args[1] the result is null and nothing is sent.
					Player target = Bukkit.getPlayer(args[1]);

					// Second check for changing another player's mode: a sender who got past the
					// first check with only the self permission fails here and receives the
					// permission error.
					if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
							&& !sender.hasPermission(Var.PERMISSION_PLAYER_GAMEMODE)
							&& !sender.hasPermission(Var.PERMISSION_PLAYER_GAMEMODE_OTHER)) {

						player.sendMessage(system.getSystem().getError_Permission());

					} else if (target != null) {

						// Same mode words as the one-argument case; the sender may name
						// themselves, and then both the notice and the confirmation reach the same
						// player.
						if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("s")) {
							target.setGameMode(GameMode.SURVIVAL);
							//	Send the survival notice to the target player
							String targetmsg = system.settings.getMessages().getString("messages.player.gamemode.other.survival.message_2");

							// In this branch %player% and %sender% both stand for the issuer and
							// %target% for the changed player; message_2 goes to the target,
							// message_1 back to the issuer.
							targetmsg = targetmsg.replace("%player%", player.getName());
							targetmsg = targetmsg.replace("%sender%", sender.getName());
							targetmsg = targetmsg.replace("%target%", target.getName());
							targetmsg = targetmsg.replace("%prefix%", system.getSystem().getPrefix_System());

							targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
							target.sendMessage(targetmsg);

							//	Send the survival confirmation to the player
							String playermsg = system.settings.getMessages().getString("messages.player.gamemode.other.survival.message_1");

							playermsg = playermsg.replace("%player%", player.getName());
							playermsg = playermsg.replace("%sender%", sender.getName());
							playermsg = playermsg.replace("%target%", target.getName());
							playermsg = playermsg.replace("%prefix%", system.getSystem().getPrefix_System());

							playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
							player.sendMessage(playermsg);
						}

						if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("c")) {
							target.setGameMode(GameMode.CREATIVE);
							//	Send the creative notice to the target player
							String targetmsg = system.settings.getMessages().getString("messages.player.gamemode.other.creative.message_2");

							targetmsg = targetmsg.replace("%player%", player.getName());
							targetmsg = targetmsg.replace("%sender%", sender.getName());
							targetmsg = targetmsg.replace("%target%", target.getName());
							targetmsg = targetmsg.replace("%prefix%", system.getSystem().getPrefix_System());

							targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
							target.sendMessage(targetmsg);

							//	Send the creative confirmation to the player
							String playermsg = system.settings.getMessages().getString("messages.player.gamemode.other.creative.message_1");

							playermsg = playermsg.replace("%player%", player.getName());
							playermsg = playermsg.replace("%sender%", sender.getName());
							playermsg = playermsg.replace("%target%", target.getName());
							playermsg = playermsg.replace("%prefix%", system.getSystem().getPrefix_System());

							playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
							player.sendMessage(playermsg);
						}

						if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("a")) {
							target.setGameMode(GameMode.ADVENTURE);
							//	Send the adventure notice to the target player
							String targetmsg = system.settings.getMessages().getString("messages.player.gamemode.other.adventure.message_2");

							targetmsg = targetmsg.replace("%player%", player.getName());
							targetmsg = targetmsg.replace("%sender%", sender.getName());
							targetmsg = targetmsg.replace("%target%", target.getName());
							targetmsg = targetmsg.replace("%prefix%", system.getSystem().getPrefix_System());

							targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
							target.sendMessage(targetmsg);

							//	Send the adventure confirmation to the player
							String playermsg = system.settings.getMessages().getString("messages.player.gamemode.other.adventure.message_1");

							playermsg = playermsg.replace("%player%", player.getName());
							playermsg = playermsg.replace("%sender%", sender.getName());
							playermsg = playermsg.replace("%target%", target.getName());
							playermsg = playermsg.replace("%prefix%", system.getSystem().getPrefix_System());

							playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
							player.sendMessage(playermsg);
						}

						if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("sp")) {
							target.setGameMode(GameMode.SPECTATOR);
							//	Send the spectator notice to the target player
							String targetmsg = system.settings.getMessages().getString("messages.player.gamemode.other.spectator.message_2");

							targetmsg = targetmsg.replace("%player%", player.getName());
							targetmsg = targetmsg.replace("%sender%", sender.getName());
							targetmsg = targetmsg.replace("%target%", target.getName());
							targetmsg = targetmsg.replace("%prefix%", system.getSystem().getPrefix_System());

							targetmsg = ChatColor.translateAlternateColorCodes('&', targetmsg);
							target.sendMessage(targetmsg);

							//	Send the spectator confirmation to the player
							String playermsg = system.settings.getMessages().getString("messages.player.gamemode.other.spectator.message_1");

							playermsg = playermsg.replace("%player%", player.getName());
							playermsg = playermsg.replace("%sender%", sender.getName());
							playermsg = playermsg.replace("%target%", target.getName());
							playermsg = playermsg.replace("%prefix%", system.getSystem().getPrefix_System());

							playermsg = ChatColor.translateAlternateColorCodes('&', playermsg);
							player.sendMessage(playermsg);
						}
					}
				}
			}
		}
		return false;
	}
}
