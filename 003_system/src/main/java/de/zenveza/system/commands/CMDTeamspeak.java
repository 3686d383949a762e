/*
 * Serves /teamspeak for players in two branches. With no arguments it sends eight configurable
 * lines from the messages file. With "info" it asks the plugin's TeamSpeak manager for the online
 * clients and prints the server name, online state and user count, framed by a header and footer
 * from the connection file. Every configured line goes through the same steps: replace %player%,
 * %sender% and %prefix%, then translate '&' colour codes. Both branches accept the admin
 * permission or the general social permission, plus a permission specific to that branch.
 */
package de.zenveza.system.commands;

import com.google.gson.JsonObject;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTeamspeak implements CommandExecutor {

	private System plugin = System.getPlugin(System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Non-players get the console error and leave before the cast below.
		if(!(sender instanceof Player)) {
			sender.sendMessage(plugin.getSystem().getError_Console());
			return true;
		}

		Player p = (Player) sender;

		if(sender instanceof Player) {

			// Any one of these three permissions unlocks the no-argument listing. The else branch
			// runs whenever none of them is held, whatever arguments were given.
			if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SOCIAL)
					|| sender.hasPermission(Var.PERMISSION_SOCIAL_TEAMSPEAK)) {

				if(args.length == 0) {

					// The eight lines come from the keys messages.social.teamspeak.line.1 through
					// line.8 and are sent one message each. Every key must exist in the messages
					// file, because the returned string is used without a null check.
					String msg = plugin.settings.getMessages().getString("messages.social.teamspeak.line.1");
					msg = msg.replace("%player%", p.getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", plugin.getSystem().getPrefix_System());
					// Colour translation runs after all replacements, so '&' codes that arrive
					// inside the inserted prefix are converted as well.
					msg = ChatColor.translateAlternateColorCodes('&', msg);
					p.sendMessage(msg);

					String msg1 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.2");
					msg1 = msg1.replace("%player%", p.getName());
					msg1 = msg1.replace("%sender%", sender.getName());
					msg1 = msg1.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
					p.sendMessage(msg1);

					String msg2 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.3");
					msg2 = msg2.replace("%player%", p.getName());
					msg2 = msg2.replace("%sender%", sender.getName());
					msg2 = msg2.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
					p.sendMessage(msg2);

					String msg3 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.4");
					msg3 = msg3.replace("%player%", p.getName());
					msg3 = msg3.replace("%sender%", sender.getName());
					msg3 = msg3.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
					p.sendMessage(msg3);

					String msg4 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.5");
					msg4 = msg4.replace("%player%", p.getName());
					msg4 = msg4.replace("%sender%", sender.getName());
					msg4 = msg4.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg4 = ChatColor.translateAlternateColorCodes('&', msg4);
					p.sendMessage(msg4);

					String msg5 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.6");
					msg5 = msg5.replace("%player%", p.getName());
					msg5 = msg5.replace("%sender%", sender.getName());
					msg5 = msg5.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg5 = ChatColor.translateAlternateColorCodes('&', msg5);
					p.sendMessage(msg5);

					String msg6 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.7");
					msg6 = msg6.replace("%player%", p.getName());
					msg6 = msg6.replace("%sender%", sender.getName());
					msg6 = msg6.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg6 = ChatColor.translateAlternateColorCodes('&', msg6);
					p.sendMessage(msg6);

					String msg7 = plugin.settings.getMessages().getString("messages.social.teamspeak.line.8");
					msg7 = msg7.replace("%player%", p.getName());
					msg7 = msg7.replace("%sender%", sender.getName());
					msg7 = msg7.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg7 = ChatColor.translateAlternateColorCodes('&', msg7);
					p.sendMessage(msg7);

				}
			} else {
				p.sendMessage(plugin.getSystem().getError_Permission());
			}
		}

		// "info" is matched case-insensitively. Any other single argument falls through without a
		// reply from this block.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("info")) {

				// The info branch takes the admin permission, the general social permission or the
				// dedicated info permission.
				if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SOCIAL)
						|| sender.hasPermission(Var.PERMISSION_SOCIAL_TEAMSPEAK_INFO)) {

					// The manager returns the whole response object. Every field printed below is
					// read from its "result" member, so the response must contain that object.
					JsonObject object = plugin.getSystem().getTeamSpeakManager().getOnlineClients();

					JsonObject result = object.getAsJsonObject("result");

					// Header, field labels and footer come from the connection file, not the
					// messages file, and use the same placeholders.
					String teamspeak_info_title_header = plugin.settings.getConnection()
							.getString("messages.connection.teamspeak.info.title.header");
					teamspeak_info_title_header = teamspeak_info_title_header.replace("%player%",
							p.getName());
					teamspeak_info_title_header = teamspeak_info_title_header.replace("%sender%", sender.getName());
					teamspeak_info_title_header = teamspeak_info_title_header.replace("%prefix%",
							plugin.getSystem().getPrefix_System());
					teamspeak_info_title_header = ChatColor.translateAlternateColorCodes('&',
							teamspeak_info_title_header);
					p.sendMessage(teamspeak_info_title_header);

					String teamspeak_info_name = plugin.settings.getConnection()
							.getString("messages.connection.teamspeak.info.name");
					teamspeak_info_name = teamspeak_info_name.replace("%player%", p.getName());
					teamspeak_info_name = teamspeak_info_name.replace("%sender%", sender.getName());
					teamspeak_info_name = teamspeak_info_name.replace("%prefix%", plugin.getSystem().getPrefix_System());
					teamspeak_info_name = ChatColor.translateAlternateColorCodes('&', teamspeak_info_name);
					// result.get returns a JsonElement, and concatenating it uses its JSON form. A
					// string value is therefore printed with its quotes, e.g. a name of Lobby
					// appears as "Lobby", while numbers and booleans print bare.
					p.sendMessage(teamspeak_info_name + result.get("name"));

					String teamspeak_info_is_online = plugin.settings.getConnection()
							.getString("messages.connection.teamspeak.info.is_online");
					teamspeak_info_is_online = teamspeak_info_is_online.replace("%player%", p.getName());
					teamspeak_info_is_online = teamspeak_info_is_online.replace("%sender%", sender.getName());
					teamspeak_info_is_online = teamspeak_info_is_online.replace("%prefix%",
							plugin.getSystem().getPrefix_System());
					teamspeak_info_is_online = ChatColor.translateAlternateColorCodes('&', teamspeak_info_is_online);
					p.sendMessage(teamspeak_info_is_online + result.get("online"));

					String teamspeak_info_clients = plugin.settings.getConnection()
							.getString("messages.connection.teamspeak.info.clients");
					teamspeak_info_clients = teamspeak_info_clients.replace("%player%", p.getName());
					teamspeak_info_clients = teamspeak_info_clients.replace("%sender%", sender.getName());
					teamspeak_info_clients = teamspeak_info_clients.replace("%prefix%",
							plugin.getSystem().getPrefix_System());
					teamspeak_info_clients = ChatColor.translateAlternateColorCodes('&', teamspeak_info_clients);
					// Shows the client count as users/slots. For example, users 5 and slots 32
					// print as 5/32.
					p.sendMessage(teamspeak_info_clients + result.get("users") + "/" + result.get("slots"));

					String teamspeak_info_title_footer = plugin.settings.getConnection()
							.getString("messages.connection.teamspeak.info.title.footer");
					teamspeak_info_title_footer = teamspeak_info_title_footer.replace("%player%",
							p.getName());
					teamspeak_info_title_footer = teamspeak_info_title_footer.replace("%sender%", sender.getName());
					teamspeak_info_title_footer = teamspeak_info_title_footer.replace("%prefix%",
							plugin.getSystem().getPrefix_System());
					teamspeak_info_title_footer = ChatColor.translateAlternateColorCodes('&',
							teamspeak_info_title_footer);
					p.sendMessage(teamspeak_info_title_footer);

				} else {
					// A missing info permission gets the permission error.
					p.sendMessage(plugin.getSystem().getError_Permission());
				}

			}

		}

		// Both branches fall through to this shared false return.
		return false;
	}
}
