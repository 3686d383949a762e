/*
 * Builds the settings menus as 18-slot chest inventories, stores each one in a static field on
 * Var, and opens it for the given player. The overview holds one button per sub-menu, and each
 * button's display name is the same configured string used as that sub-menu's inventory title. The
 * click listener compares that text to decide which menu to open. Every builder follows the same
 * order: create the inventory with a title read through getInventoryFile, cover all slots with
 * glass panes, overwrite chosen slots with info or navigation items, then open it. Values are read
 * once at build time, so a menu shows a snapshot until it is built again.
 */
package de.zenveza.system.utils.inventory;

import de.zenveza.system.System;
import de.zenveza.system.api.ItemBuilder;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Keeps no menu state itself; every builder writes into a static Var field, so each call replaces
 * the previously built inventory of that kind.
 */
public class SettingsInventoryHandler
{

    /**
     * Resolved through Bukkit's plugin lookup when the handler is constructed, so the System
     * plugin class must already be loaded by then; every title and server value below is read
     * through its settings API.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Opens the top-level menu whose buttons lead to the server, world, player, plugin and admin
     * sub-menus.
     */
    public void createSettingsOverview(Player player)
    {
        // Eighteen slots give two rows of nine: slots 0-8 are the top row, 9-17 the bottom row, so
        // 17 is the bottom-right corner used for closing.
        Var.INVENTORY_SETTINGS_OVERVIEW = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title"));

        //ICONS
        for (int i = 0; i < Var.INVENTORY_SETTINGS_OVERVIEW.getSize(); i++)
        {
            // The inventory was created on the line above, so every slot is empty and all 18 get a
            // pane; filling first lets the later setItem calls replace panes in their chosen
            // slots.
            if (Var.INVENTORY_SETTINGS_OVERVIEW.getItem(i) == null)
            {
                Var.INVENTORY_SETTINGS_OVERVIEW.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
            }
        }

        //Settings - Allgemein
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(1, new ItemBuilder(Material.REDSTONE_TORCH_ON).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.server.title")).setLore("Alle Servereinstellungen").build());
        // The top-row buttons sit on odd slots 1, 3, 5 and 7, with the torch at slot 1, so a pane
        // separates each pair; their names must equal the sub-menu titles because the listener
        // routes by that text.
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(3, new ItemBuilder(Material.GRASS).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.world.title")).setLore("Alle Welteinstellungen").build());
        // The head's owner is the viewing player, so the player-settings button shows that
        // player's own head.
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(5, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player.getName()).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.player.title")).setLore("Alle Spielereinstellungen").build());
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(7, new ItemBuilder(Material.REDSTONE_COMPARATOR).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.system.title")).setLore("Alle Plugin-Einstellungen").build());

        // The admin button sits at slot 11, the third slot of the bottom row.
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(11, new ItemBuilder(Material.COMMAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.admin.title")).setLore("Administration").build());


        //CLOSE BUTTON
        Var.INVENTORY_SETTINGS_OVERVIEW.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        //OPEN INVENTORY FOR THE PLAYER
        player.openInventory(Var.INVENTORY_SETTINGS_OVERVIEW);
    }

    /**
     * Builds the plugin menu; its entries use literal names and lore rather than configured
     * strings.
     */
    public void createSettingsSystem(Player player)
    {
        // Uses the same key as the overview's comparator button, so this menu's title equals the
        // name the listener matched to open it.
        Var.INVENTORY_SETTINGS_SYSTEM = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.system.title"));

        //ICONS
        for (int i = 0; i < Var.INVENTORY_SETTINGS_SYSTEM.getSize(); i++)
        {
            if (Var.INVENTORY_SETTINGS_SYSTEM.getItem(i) == null)
            {
                Var.INVENTORY_SETTINGS_SYSTEM.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
            }
        }

        //Settings - Allgemein
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(0, new ItemBuilder(Material.FIREBALL).setDisplayName("Reload").addLoreLine("Reloade das Plugin 'System'").build());
        // Entries fill the even slots 0-8 of the top row plus 12 and 14 below, keeping slot 9 free
        // for the back button and 17 for close.
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(2, new ItemBuilder(Material.FIREBALL).setDisplayName("Commands").addLoreLine("Aktiviere oder deaktiviere alle Commands").build());
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(4, new ItemBuilder(Material.FIREBALL).setDisplayName("Listener").addLoreLine("Aktiviere oder deaktiviere alle Listener").build());
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(6, new ItemBuilder(Material.FIREBALL).setDisplayName("Plugins").addLoreLine("Sehe dir alle Plugins, die auf dem Server installiert sind, an").build());
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(8, new ItemBuilder(Material.FIREBALL).setDisplayName("Informationen").addLoreLine("Siehe dir einige Informationen §ber das Plugin an!").build());
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(12, new ItemBuilder(Material.FIREBALL).setDisplayName("Upcoming").addLoreLine("Sehe, was als n§chstes kommt").build());
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(14, new ItemBuilder(Material.FIREBALL).setDisplayName("Einstellungen").addLoreLine("Siehe die Einstellungen an").build());

        //BACK BUTTON
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back")).build());

        //CLOSE BUTTON
        Var.INVENTORY_SETTINGS_SYSTEM.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        //OPEN INVENTORY FOR THE PLAYER
        player.openInventory(Var.INVENTORY_SETTINGS_SYSTEM);
    }

    /**
     * Builds a read-only view of server identity and JVM memory, using numbers taken from the
     * settings API when the method runs.
     */
    public void createSettingsServer(Player player)
    {
        // Version, name and port are read before the inventory exists, so all three items show one
        // consistent reading.
        String server_version = system.getSettingsAPI().getServerVersion();
        String server_name = system.getSettingsAPI().getServerName();
        int server_port = system.getSettingsAPI().getPort();

        // Unlike the other builders, this menu is covered through fillInventory with a pane and
        // data value 15 instead of the inline loop over empty slots.
        Var.INVENTORY_SETTINGS_SERVER = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.server.title"));

        //ICONS
        system.getSettingsAPI().fillInventory(Var.INVENTORY_SETTINGS_SERVER, Material.STAINED_GLASS_PANE, (short) 15);

        //Settings - Allgemein SLOT: 2, 4, 6
        Var.INVENTORY_SETTINGS_SERVER.setItem(2, new ItemBuilder(Material.REDSTONE_TORCH_ON).setDisplayName("Version").addLoreLine("§bVersion: §a" + server_version).build());
        // The int port is concatenated into the lore, so a port of 25565 reads "§bPort: §a25565".
        Var.INVENTORY_SETTINGS_SERVER.setItem(4, new ItemBuilder(Material.REDSTONE_COMPARATOR).setDisplayName("§ePort").addLoreLine("§bPort: §a" + server_port).build());
        Var.INVENTORY_SETTINGS_SERVER.setItem(6, new ItemBuilder(Material.SIGN).setDisplayName("§eServer-Name").addLoreLine("§bName: §a" + server_name).build());

        //SLOT 11, 13, 15 -> RAM Information
        Var.INVENTORY_SETTINGS_SERVER.setItem(11, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 5).setDisplayName("§efreier RAM").addLoreLine("§bfrei: §a" + system.getSettingsAPI().getFreeMemory(false) + "mb / " + system.getSettingsAPI().getFreeMemory(true) + "%").build());
        // The false call is labelled mb and the true call is labelled %, so return values of 512
        // and 25 give "§bgenutzt: §a512mb / 25%"; the free-memory line above follows the same
        // pattern.
        Var.INVENTORY_SETTINGS_SERVER.setItem(13, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 4).setDisplayName("§egenutzer RAM").addLoreLine("§bgenutzt: §a" + system.getSettingsAPI().getUsedMemory(false) + "mb / " + system.getSettingsAPI().getUsedMemory(true) + "%").build());
        // Maximum memory is shown only in mb, with no percentage call.
        Var.INVENTORY_SETTINGS_SERVER.setItem(15, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 14).setDisplayName("§emaximaler RAM").addLoreLine("§bmaximal: §a" + system.getSettingsAPI().getMaxMemory() + "mb").build());

        //BACK BUTTON
        Var.INVENTORY_SETTINGS_SERVER.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back")).build());

        //CLOSE BUTTON
        Var.INVENTORY_SETTINGS_SERVER.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        //OPEN INVENTORY FOR THE PLAYER
        player.openInventory(Var.INVENTORY_SETTINGS_SERVER);
    }

    /**
     * Builds a read-only view of world-related server properties.
     */
    public void createSettingsWorld(Player player)
    {
        // These five values come from the server as a whole, not from the player's current world,
        // so every viewer sees the same numbers.
        String world_type = Bukkit.getServer().getWorldType();
        int view_distance = Bukkit.getServer().getViewDistance();
        boolean allowed_nether = Bukkit.getAllowNether();
        boolean allowed_end = Bukkit.getAllowEnd();
        boolean allowed_flight = Bukkit.getAllowFlight();

        Var.INVENTORY_SETTINGS_WORLD = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.world.title"));

        //ICONS
        for (int i = 0; i < Var.INVENTORY_SETTINGS_WORLD.getSize(); i++)
        {
            if (Var.INVENTORY_SETTINGS_WORLD.getItem(i) == null)
            {
                Var.INVENTORY_SETTINGS_WORLD.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
            }
        }

        //Settings - Allgemein SLOT: 2 = world_type, 4 = viewdistance, 6 = allowed_flight, 12 = allowed_nether, 14 = allowed_end
        Var.INVENTORY_SETTINGS_WORLD.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName("§eWelt-Typ").addLoreLine("§bTyp: §a" + world_type).build());
        // View distance is appended after the label with no §a colour code, unlike the other lore
        // lines.
        Var.INVENTORY_SETTINGS_WORLD.setItem(4, new ItemBuilder(Material.ENDER_PEARL).setDisplayName("§eViewDistance").addLoreLine("§bDistance: " + view_distance).build());
        // Boolean concatenation prints the literal words true or false, so a server that disallows
        // flight shows "§bErlaubt: §afalse".
        Var.INVENTORY_SETTINGS_WORLD.setItem(6, new ItemBuilder(Material.FEATHER).setDisplayName("§eErlaubt §7- §eFliegen").addLoreLine("§bErlaubt: §a" + allowed_flight).build());

        Var.INVENTORY_SETTINGS_WORLD.setItem(12, new ItemBuilder(Material.NETHERRACK).setDisplayName("§eErlaubt §7- §eNether").addLoreLine("§bErlaubt: §a" + allowed_nether).build());
        Var.INVENTORY_SETTINGS_WORLD.setItem(14, new ItemBuilder(Material.ENDER_STONE).setDisplayName("§eErlaubt §7- §eEnd").addLoreLine("§bErlaubt: §a" + allowed_end).build());

        //BACK BUTTON
        Var.INVENTORY_SETTINGS_WORLD.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back")).build());

        //CLOSE BUTTON
        Var.INVENTORY_SETTINGS_WORLD.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        //OPEN INVENTORY FOR THE PLAYER
        player.openInventory(Var.INVENTORY_SETTINGS_WORLD);
    }

    /**
     * Builds a read-only view of player limits, the online count and the whitelist flag.
     */
    public void createSettingsPlayer(Player player)
    {
        int player_size_max = Bukkit.getMaxPlayers();
        // Boxed Boolean still concatenates as true or false in the whitelist lore.
        Boolean player_whitelisted = Bukkit.hasWhitelist();
        // The online count is taken once here; players joining or leaving later do not change the
        // opened menu.
        int player_size_current = Bukkit.getOnlinePlayers().size();
        String player_name = player.getName();

        Var.INVENTORY_SETTINGS_PLAYER = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.player.title"));

        //ICONS
        for (int i = 0; i < Var.INVENTORY_SETTINGS_PLAYER.getSize(); i++)
        {
            if (Var.INVENTORY_SETTINGS_PLAYER.getItem(i) == null)
            {
                Var.INVENTORY_SETTINGS_PLAYER.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
            }
        }

        //Settings - Allgemein SLOT: 2, 4, 6
        Var.INVENTORY_SETTINGS_PLAYER.setItem(2, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player_name).setDisplayName("§eSpieler-Limit").addLoreLine("§b max.: §a" + player_size_max).build());
        // Both heads use the viewer's name, so the limit and online items look the same and differ
        // only in name and lore.
        Var.INVENTORY_SETTINGS_PLAYER.setItem(4, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player_name).setDisplayName("§eSpieler-Online").addLoreLine("§bOnline: §a" + player_size_current).build());
        Var.INVENTORY_SETTINGS_PLAYER.setItem(6, new ItemBuilder(Material.PAPER).setDisplayName("§eWhitelist").addLoreLine("§bAktiviert: §a" + player_whitelisted).build());

        //BACK BUTTON
        Var.INVENTORY_SETTINGS_PLAYER.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back")).build());

        //CLOSE BUTTON
        Var.INVENTORY_SETTINGS_PLAYER.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        //OPEN INVENTORY FOR THE PLAYER
        player.openInventory(Var.INVENTORY_SETTINGS_PLAYER);
    }

    /**
     * Builds the admin menu, which holds only panes plus back and close, at the same slots as the
     * other sub-menus.
     */
    public void createSettingsAdministration(Player player)
    {
        Var.INVENTORY_SETTINGS_ADMIN = Bukkit.createInventory(null, 18, system.getSettingsAPI().getInventoryFile("settings.menu.name.admin.title"));

        //ICONS
        for (int i = 0; i < Var.INVENTORY_SETTINGS_ADMIN.getSize(); i++)
        {
            if (Var.INVENTORY_SETTINGS_ADMIN.getItem(i) == null)
            {
                Var.INVENTORY_SETTINGS_ADMIN.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
            }
        }

        // Back at 9 and close at 17 match every other sub-menu, so navigation slots are uniform
        // across menus.
        Var.INVENTORY_SETTINGS_ADMIN.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back")).build());
        Var.INVENTORY_SETTINGS_ADMIN.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.close")).build());

        player.openInventory(Var.INVENTORY_SETTINGS_ADMIN);
    }

}
