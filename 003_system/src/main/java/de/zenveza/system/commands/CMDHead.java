/*
 * Gives a player a head item for a typed name. After rejecting the console and senders without
 * permission, it builds a skull item whose display name and three lore lines come from message
 * templates, sets the skull's owner to the typed name and adds the item to the sender's inventory.
 * Each text fills %prefix%, %player%, %target% and %uuid%, the last from the UUID lookup for the
 * typed name, and then translates '&' color codes.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.UUIDHandler;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMDHead implements CommandExecutor {

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		Player player = (Player) sender;

		// Either the admin permission or the skull permission is enough.
		if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_SKULL)) {
			player.sendMessage(system.getSystem().getError_Permission());
			return true;
		}

		// With no argument only the usage text is sent; arguments after the first are ignored.
		if (args.length == 0) {
			String msg = system.settings.getMessages().getString("messages.ui.head.usage");

			msg = msg.replace("%player%", player.getName());
			msg = msg.replace("%sender%", sender.getName());
			msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

			msg = ChatColor.translateAlternateColorCodes('&', msg);
			player.sendMessage(msg);

			return true;
		}

		// The name is used exactly as typed and is not checked against online players.
		String name = args[0];
		ItemStack s = new ItemStack(Material.getMaterial(397), 1, (short) 3);
		// The meta is edited here and only takes effect once it is written back with setItemMeta
		// further down.
		SkullMeta sm = (SkullMeta) s.getItemMeta();

		//	Create ItemStack-Name
		String item_name = system.settings.getMessages().getString("messages.ui.head.item.name");

		item_name = item_name.replace("%prefix%", system.getSystem().getPrefix_System());
		item_name = item_name.replace("%player%", player.getName());
		// %sender% is not filled in the item texts, only in the usage text; because color
		// translation runs afterwards, '&' codes typed into the name are converted too.
		item_name = item_name.replace("%target%", name);

		//	Check if player args[0] is null -> %uuid%
		if (name != null) {
			// The UUID lookup runs once for each of the three texts that use it, each time with
			// the same typed name.
			item_name = item_name.replace("%uuid%", UUIDHandler.getUUID(args[0]).toString());
		}

		item_name = ChatColor.translateAlternateColorCodes('&', item_name);
		sm.setDisplayName(item_name);

		//	Create ItemStack-Lore
		ArrayList<String> lore = new ArrayList<String>();

		//	Create Lore-Line 1
		String lore_1 = system.settings.getMessages().getString("messages.ui.head.lore.line.1");

		lore_1 = lore_1.replace("%prefix%", system.getSystem().getPrefix_System());
		lore_1 = lore_1.replace("%player%", player.getName());
		lore_1 = lore_1.replace("%target%", name);

		if (name != null) {
			lore_1 = lore_1.replace("%uuid%", UUIDHandler.getUUID(args[0]).toString());
		}

		lore_1 = ChatColor.translateAlternateColorCodes('&', lore_1);

		//	Create Lore-Line 2
		String lore_2 = system.settings.getMessages().getString("messages.ui.head.lore.line.2");

		lore_2 = lore_2.replace("%prefix%", system.getSystem().getPrefix_System());
		lore_2 = lore_2.replace("%player%", player.getName());
		lore_2 = lore_2.replace("%target%", name);

		if (name != null) {
			lore_2 = lore_2.replace("%uuid%", UUIDHandler.getUUID(args[0]).toString());
		}

		lore_2 = ChatColor.translateAlternateColorCodes('&', lore_2);

		//	Create Lore-Line 3
		String lore_3 = system.settings.getMessages().getString("messages.ui.head.lore.line.3");

		lore_3 = lore_3.replace("%prefix%", system.getSystem().getPrefix_System());
		lore_3 = lore_3.replace("%player%", player.getName());
		lore_3 = lore_3.replace("%target%", name);

		if (name != null) {
			lore_3 = lore_3.replace("%uuid%", UUIDHandler.getUUID(args[0]).toString());
		}

		lore_3 = ChatColor.translateAlternateColorCodes('&', lore_3);

		//	Add all Lore-Lines to the Lore-ArrayList
		lore.add(lore_1);
		lore.add(lore_2);
		lore.add(lore_3);

		//	And finish ItemStack and Inventory
		sm.setLore(lore);

		// The owner is set from the typed name, separately from the UUID shown in the texts.
		sm.setOwner(name);
		s.setItemMeta(sm);
		// If the inventory has no room, addItem returns the leftover instead of placing it, and
		// that result is not used here.
		player.getInventory().addItem(s);

		return false;
	}
}
