/*
 * Handles a command that sends eleven configured text lines to a player who holds at least one of
 * the checked permissions and gives no arguments. Each line has its placeholders filled and '&'
 * colour codes converted before it is sent. Console and other non-player senders get the error
 * text from main. Players without permission get the no-permission text. A call with arguments
 * sends nothing. All lines come from the german configuration section, and the prefix, error and
 * no-permission texts come from main.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDYoutube implements CommandExecutor {

	/**
	 * Supplies the prefix, error and no-permission texts; set once by the constructor.
	 */
	private Main main;

	public CMDYoutube(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players get the message lines; returning true here tells Bukkit the command was
		// handled, so no usage text follows.
		if (!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		} else {
			Player p = (Player) sender;

			// Access is granted when the player holds at least one of the tested permission nodes.
			if ((!p.hasPermission(Var.social)) && (!p.hasPermission(Var.youtube)) && (!p.hasPermission(Var.social))) {
				p.sendMessage(main.getNoPerm());
			} else if (args.length == 0) {
				// If the key is missing and the lookup yields null, the first replace throws
				// NullPointerException; lines already sent before that point stay sent, and no
				// later line goes out.
				String msg = ConfigManager.german.getString("german.messages.youtube.line1");
				// p is the sender cast to Player, so %player% and %sender% both receive the same
				// player's name.
				msg = msg.replace("%player%", p.getPlayer().getName());
				msg = msg.replace("%sender%", sender.getName());
				msg = msg.replace("%prefix%", main.getPrefix());
				// Colour translation runs after all replacements, so '&' codes inside the prefix
				// are converted as well; for example "&7%prefix%" with prefix "&cSys" becomes
				// "&7&cSys", which then turns into two colour codes.
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				p.sendMessage(msg);

				// The same four steps repeat for line2 through line11, with each key number one
				// above its variable's suffix, and the lines reach the player in key order.
				String msg1 = ConfigManager.german.getString("german.messages.youtube.line2");
				msg1 = msg1.replace("%player%", p.getPlayer().getName());
				msg1 = msg1.replace("%sender%", sender.getName());
				msg1 = msg1.replace("%prefix%", main.getPrefix());
				msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
				p.sendMessage(msg1);

				String msg2 = ConfigManager.german.getString("german.messages.youtube.line3");
				msg2 = msg2.replace("%player%", p.getPlayer().getName());
				msg2 = msg2.replace("%sender%", sender.getName());
				msg2 = msg2.replace("%prefix%", main.getPrefix());
				msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
				p.sendMessage(msg2);

				String msg3 = ConfigManager.german.getString("german.messages.youtube.line4");
				msg3 = msg3.replace("%player%", p.getPlayer().getName());
				msg3 = msg3.replace("%sender%", sender.getName());
				msg3 = msg3.replace("%prefix%", main.getPrefix());
				msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
				p.sendMessage(msg3);

				String msg4 = ConfigManager.german.getString("german.messages.youtube.line5");
				msg4 = msg4.replace("%player%", p.getPlayer().getName());
				msg4 = msg4.replace("%sender%", sender.getName());
				msg4 = msg4.replace("%prefix%", main.getPrefix());
				msg4 = ChatColor.translateAlternateColorCodes('&', msg4);
				p.sendMessage(msg4);

				String msg5 = ConfigManager.german.getString("german.messages.youtube.line6");
				msg5 = msg5.replace("%player%", p.getPlayer().getName());
				msg5 = msg5.replace("%sender%", sender.getName());
				msg5 = msg5.replace("%prefix%", main.getPrefix());
				msg5 = ChatColor.translateAlternateColorCodes('&', msg5);
				p.sendMessage(msg5);

				String msg6 = ConfigManager.german.getString("german.messages.youtube.line7");
				msg6 = msg6.replace("%player%", p.getPlayer().getName());
				msg6 = msg6.replace("%sender%", sender.getName());
				msg6 = msg6.replace("%prefix%", main.getPrefix());
				msg6 = ChatColor.translateAlternateColorCodes('&', msg6);
				p.sendMessage(msg6);

				String msg7 = ConfigManager.german.getString("german.messages.youtube.line8");
				msg7 = msg7.replace("%player%", p.getPlayer().getName());
				msg7 = msg7.replace("%sender%", sender.getName());
				msg7 = msg7.replace("%prefix%", main.getPrefix());
				msg7 = ChatColor.translateAlternateColorCodes('&', msg7);
				p.sendMessage(msg7);

				String msg8 = ConfigManager.german.getString("german.messages.youtube.line9");
				msg8 = msg8.replace("%player%", p.getPlayer().getName());
				msg8 = msg8.replace("%sender%", sender.getName());
				msg8 = msg8.replace("%prefix%", main.getPrefix());
				msg8 = ChatColor.translateAlternateColorCodes('&', msg8);
				p.sendMessage(msg8);

				String msg9 = ConfigManager.german.getString("german.messages.youtube.line10");
				msg9 = msg9.replace("%player%", p.getPlayer().getName());
				msg9 = msg9.replace("%sender%", sender.getName());
				msg9 = msg9.replace("%prefix%", main.getPrefix());
				msg9 = ChatColor.translateAlternateColorCodes('&', msg9);
				p.sendMessage(msg9);

				String msg10 = ConfigManager.german.getString("german.messages.youtube.line11");
				msg10 = msg10.replace("%player%", p.getPlayer().getName());
				msg10 = msg10.replace("%sender%", sender.getName());
				msg10 = msg10.replace("%prefix%", main.getPrefix());
				msg10 = ChatColor.translateAlternateColorCodes('&', msg10);
				p.sendMessage(msg10);

			}
		}
		// Reached after the no-permission reply, after the sent lines, or on a call with
		// arguments; Bukkit treats a false return as a failed command and shows the usage text
		// registered for it.
		return false;
	}

}
