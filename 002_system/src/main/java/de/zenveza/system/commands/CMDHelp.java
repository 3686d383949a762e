/*
 * Handles the system command for players holding system.main: with no arguments it lists the
 * plugin's commands in chat, and with the single argument reload it reloads the config and
 * confirms with a configurable message. Senders that are not players, players without the
 * permission and any other argument combination get no reply.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHelp implements CommandExecutor {

	private Main main;

	public CMDHelp(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only the command named system, in any letter case, and only player senders go any
		// further.
		if (command.getName().equalsIgnoreCase("system") && (sender instanceof Player)) {
			Player p = (Player) sender;
			if (p.hasPermission("system.main")) {
				if (args.length == 0) {
					p.sendMessage("§8-=- §eSystem-Help §8-=-");
					p.sendMessage("§c/heal §8- §eHeilt dich!");
					p.sendMessage("§c/heal [Name] §8- §eHeilt andere Spieler!");
					p.sendMessage("§c/kill §8- §eTötet dich!");
					p.sendMessage("§c/kill [Name] §8- §eTötet einen anderen Spieler!");
					p.sendMessage("§c/day §8- §eWechsel zur Tageszeit Tag!");
					p.sendMessage("§c/night §8- §ewechsel zur Tageszeit Nacht!");
					p.sendMessage("§c/fly §8- §eGehe in den Flugmodus");
					p.sendMessage("§c/gm §8- §eWechsel deinen Spielmodus!");
					p.sendMessage("§c/kick §8- §eKicke einen anderen Spieler");
					p.sendMessage("§c/msg §8- §eSende einem anderen Spieler eine Nachricht");
					p.sendMessage("§c/cc §8- §eLösche den kompletten Chat");
					p.sendMessage("§c/ping §8- §eZeigt dir den Ping zum Server an");
					p.sendMessage("§c/system §8- §eZeigt dir die Hilfe zum Plugin an");
					p.sendMessage("§c/system reload §8- §eReloade die config.yml");
					p.sendMessage("§8-=- §eSystem-Help §8-=-");
				} else if ((args.length == 1) && (args[0].equalsIgnoreCase("reload"))) {
					// Reloading first means the confirmation text below is read from the freshly
					// loaded config, so an edited messages.reload shows up at once.
					main.reloadConfig();
					p.sendMessage(" ");
					p.sendMessage(" ");
					String msg = main.getConfig().getString("messages.reload"); // Nachricht holen
					msg = msg.replace("[player]", p.getPlayer().getName());
					msg = msg.replace("[prefix]", Var.prefix);
					// Colour codes are translated after substitution, so & codes in the inserted
					// prefix or name are converted as well as those in the configured text.
					msg = ChatColor.translateAlternateColorCodes('&', msg);
					p.sendMessage(msg);
					p.sendMessage(" ");
					p.sendMessage(" ");
				}
			}
		}
		return false;
	}
}
