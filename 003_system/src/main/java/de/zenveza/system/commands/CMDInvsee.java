/*
 * Lets a player open another online player's inventory or ender chest. Any one of the invsee
 * permissions admits the sender. Then zero arguments show usage, one argument names a player whose
 * inventory is opened, and "enderchest" followed by a name opens that player's ender chest, each
 * branch rechecking its own permission. Opening one's own inventory or ender chest is refused with
 * a message, and every reply is a template from the messages configuration with placeholders
 * filled and '&' codes translated.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class CMDInvsee implements CommandExecutor {

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		Player player = sender instanceof Player ? (Player) sender : null;

		if (sender instanceof Player) {

			// Example: a sender holding only the ender chest permission passes here but is refused
			// in the one-argument inventory branch below.
			if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
					|| sender.hasPermission(Var.PERMISSION_UI_INVSEE)
					|| sender.hasPermission(Var.PERMISSION_UI_INVSEE_INVENTORY)
					|| sender.hasPermission(Var.PERMISSION_UI_INVSEE_ENDERCHEST)) {

				//	Inventory Usage
				if (args.length == 0) {
					// Each template key must exist in the messages configuration, since its value
					// goes straight into replace.
					String invsee_usage = system.settings.getMessages().getString("messages.ui.invsee.inventory.usage");
					invsee_usage = invsee_usage.replace("%player%", player.getName());
					invsee_usage = invsee_usage.replace("%sender%", sender.getName());
					invsee_usage = invsee_usage.replace("%prefix%", system.getSystem().getPrefix_System());

					invsee_usage = ChatColor.translateAlternateColorCodes('&', invsee_usage);
					player.sendMessage(invsee_usage);
				} else {

					// A single argument is always taken as a player name, so "/invsee enderchest"
					// looks up a player called enderchest.
					if (args.length == 1) {
						if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_INVSEE) && !sender.hasPermission(Var.PERMISSION_UI_INVSEE_INVENTORY)) {
							player.sendMessage(system.getSystem().getError_Permission());
							return true;
						}
						//	Check target
						Player target = Bukkit.getPlayer(args[0]);

						if (target == null) {
							//		Target is not online
							String invsee_not_online = system.settings.getMessages().getString("messages.ui.invsee.inventory.error.offline");
							invsee_not_online = invsee_not_online.replace("%player%", player.getName());
							invsee_not_online = invsee_not_online.replace("%sender%", sender.getName());
							invsee_not_online = invsee_not_online.replace("%prefix%", system.getSystem().getPrefix_System());

							invsee_not_online = ChatColor.translateAlternateColorCodes('&', invsee_not_online);
							player.sendMessage(invsee_not_online);
							return true;
						}

						// Reference comparison against the sender; naming oneself ends here
						// without opening anything.
						if (player == target) {
							// 		Own inventory can't be opened
							String invsee_message_self = system.settings.getMessages().getString("messages.ui.invsee.inventory.error.own_inventory");
							invsee_message_self = invsee_message_self.replace("%player%", player.getName());
							invsee_message_self = invsee_message_self.replace("%sender%", sender.getName());
							invsee_message_self = invsee_message_self.replace("%prefix%", system.getSystem().getPrefix_System());
							invsee_message_self = invsee_message_self.replace("%target%", target.getName());

							invsee_message_self = ChatColor.translateAlternateColorCodes('&', invsee_message_self);
							player.sendMessage(invsee_message_self);
							return false;
						}

						// The target's own inventory object is opened, so items the viewer moves
						// change the target's inventory.
						PlayerInventory targetinv = target.getInventory();

						//	Opens target inventory
						player.openInventory(targetinv);

						String inventory = system.settings.getMessages().getString("messages.ui.invsee.inventory.message");
						inventory = inventory.replace("%player%", player.getName());
						inventory = inventory.replace("%sender%", sender.getName());
						inventory = inventory.replace("%prefix%", system.getSystem().getPrefix_System());
						inventory = inventory.replace("%target%", target.getName());

						inventory = ChatColor.translateAlternateColorCodes('&', inventory);
						player.sendMessage(inventory);
						return true;
					} else if (args.length == 2 && args[0].equalsIgnoreCase("enderchest")) {

						//	Enderchest Usage
						if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_INVSEE) && !sender.hasPermission(Var.PERMISSION_UI_INVSEE_ENDERCHEST)) {
							player.sendMessage(system.getSystem().getError_Permission());
							return true;
						}
						Player target = Bukkit.getPlayer(args[1]);

						if (target == null) {
							// The offline reply reuses the inventory error key and fills no
							// %target%.
							String invsee_not_online = system.settings.getMessages().getString("messages.ui.invsee.inventory.error.offline");
							invsee_not_online = invsee_not_online.replace("%player%", player.getName());
							invsee_not_online = invsee_not_online.replace("%sender%", sender.getName());
							invsee_not_online = invsee_not_online.replace("%prefix%", system.getSystem().getPrefix_System());
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', invsee_not_online));
							return true;
						}

						if (player == target) {
							// 		Own enderchest can't be opened
							String invsee_message_self = system.settings.getMessages().getString("messages.ui.invsee.inventory.error.own_inventory");
							invsee_message_self = invsee_message_self.replace("%player%", player.getName());
							invsee_message_self = invsee_message_self.replace("%sender%", sender.getName());
							invsee_message_self = invsee_message_self.replace("%prefix%", system.getSystem().getPrefix_System());
							invsee_message_self = invsee_message_self.replace("%target%", target.getName());

							invsee_message_self = ChatColor.translateAlternateColorCodes('&', invsee_message_self);
							player.sendMessage(invsee_message_self);

							return false;
						}

						// The target's ender chest itself is opened, so edits by the viewer change
						// its contents.
						Inventory enderinv = target.getEnderChest();

						//	Opens target enderchest
						player.openInventory(enderinv);

						String enderchest = system.settings.getMessages().getString("messages.ui.invsee.enderchest.message");
						enderchest = enderchest.replace("%player%", player.getName());
						enderchest = enderchest.replace("%sender%", sender.getName());
						enderchest = enderchest.replace("%prefix%", system.getSystem().getPrefix_System());
						enderchest = enderchest.replace("%target%", target.getName());

						enderchest = ChatColor.translateAlternateColorCodes('&', enderchest);
						player.sendMessage(enderchest);
					}
				}
			}
		}
		// Reached after the ender chest opens and for argument forms that match no branch, such as
		// two arguments not starting with "enderchest" or three or more, which get no reply.
		return false;
	}
}
