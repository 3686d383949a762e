/*
 * Gives the sending player a player-head item for any typed name, labelled with a display name and
 * three lore lines taken from the messages config. Each text is built the same way: prefix, sender
 * name and target name are substituted in, then "&" colour codes are translated. After the
 * permission check, a call without arguments shows only the usage message.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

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
        if(!(sender instanceof Player)){
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;

        // Only admin or skull permission gets past this point.
        if(!player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !player.hasPermission(Var.PERMISSION_UI_SKULL)){
            player.sendMessage(system.getSystem().getError_Permission());
            return true;
        }

        // The permission part is always true after the check above, so this fires on the argument
        // count alone.
        if(args.length == 0 && (player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_UI_SKULL))){
            String msg = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.ui.head.usage");
            msg = msg.replace("%player%", player.getPlayer().getName());
            msg = msg.replace("%sender%" , sender.getName());
            msg = msg.replace("%prefix%" , system.getSystem().getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&' , msg);
            player.sendMessage(msg);
            return true;
        }

        // Only the first argument is used. Any further words are ignored.
        String name = args[0];

        // In this pre-1.13 material API, SKULL_ITEM with damage value 3 is the player-head
        // variant, which is why the meta can be cast to SkullMeta.
        ItemStack s = new ItemStack(Material.SKULL_ITEM, 1 ,(short) 3);
        SkullMeta sm = ((SkullMeta)s.getItemMeta());

        String item_name = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.ui.head.item.name");
        item_name = item_name.replace("%prefix%" , system.getSystem().getPrefix());
        item_name = item_name.replace("%player%" , player.getName());
        // %target% is the typed name as entered. It is not checked against any real account.
        item_name = item_name.replace("%target%" , name);
        item_name = ChatColor.translateAlternateColorCodes('&' , item_name);
        sm.setDisplayName(item_name);


        ArrayList<String> lore = new ArrayList<>();

        String lore_1 = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.ui.head.lore.line.1");
        lore_1 = lore_1.replace("%prefix%" , system.getSystem().getPrefix());
        lore_1 = lore_1.replace("%player%" , player.getName());
        lore_1 = lore_1.replace("%target%" , name);
        lore_1 = ChatColor.translateAlternateColorCodes('&' , lore_1);

        String lore_2 = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.ui.head.lore.line.2");
        lore_2 = lore_2.replace("%prefix%" , system.getSystem().getPrefix());
        lore_2 = lore_2.replace("%player%" , player.getName());
        lore_2 = lore_2.replace("%target%" , name);
        lore_2 = ChatColor.translateAlternateColorCodes('&' , lore_2);

        String lore_3 = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.ui.head.lore.line.3");
        lore_3 = lore_3.replace("%prefix%" , system.getSystem().getPrefix());
        lore_3 = lore_3.replace("%player%" , player.getName());
        lore_3 = lore_3.replace("%target%" , name);
        lore_3 = ChatColor.translateAlternateColorCodes('&' , lore_3);

        lore.add(lore_1);
        lore.add(lore_2);
        lore.add(lore_3);

        sm.setLore(lore);

        // The owner is set by name, and the server resolves which skin the head shows.
        sm.setOwner(name);
        // The meta was edited on a separate object and only takes effect once written back to the
        // stack.
        s.setItemMeta(sm);

        player.getInventory().addItem(s);
        // Returning false makes Bukkit also print the plugin.yml usage after the head is given.
        return false;
    }
}
