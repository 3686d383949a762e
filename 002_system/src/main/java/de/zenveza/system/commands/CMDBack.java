/*
 * Lets a player store their current position with "/back save" and later return to it with
 * "/back". Each player has one YAML file, named by UUID, under plugins/System/utils/back. Saving
 * writes the coordinates, rotation and world name into that file, sends a confirmation and
 * schedules a delayed task that deletes the file after the configured number of seconds. The
 * per-player task map lets a newer save cancel the older timer. Returning loads the file into the
 * player's own Location, teleports, sends the arrival and deletion messages and deletes the file,
 * so each save can be used once.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class CMDBack implements CommandExecutor {

    /**
     * Resolved once, when this executor is constructed, by looking up the loaded plugin instance
     * through its main class.
     */
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    /**
     * Read once at construction and used only as text for the %save_time% placeholder. The same
     * config key is read again as an int each time a delay is scheduled, so a config change after
     * construction changes the delay but not this text.
     */
    public String save_time = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.file.saved.time");

    /**
     * The pending removal of each player's save file, so a newer save can cancel the older one's.
     */
    private HashMap<UUID, BukkitTask> removal = new HashMap<UUID, BukkitTask>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The command needs a player's location and file, so any other sender gets the console
        // error and stops here.
        if(!(sender instanceof Player)){
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;
     // Either the admin or the back permission is enough to continue.
     if (!player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !player.hasPermission(Var.PERMISSION_PLAYER_BACK)){
         player.sendMessage(system.getError_Permission());
         return true;
     }
         // Two or more arguments only produce the usage text and stop. "&" is turned into "§"
         // before the placeholders are filled, and the later translate step converts any "&" codes
         // brought in by the prefix.
         if(args.length >= 2) {
            String back_usage = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.usage").replace("&","§");
             back_usage = back_usage.replace("%prefix%", system.getSystem().getPrefix());
             back_usage = back_usage.replace("%player%", player.getName());
             // replaceFirst fills only the first %save_time% occurrence, unlike the plain replace
             // calls above it.
             back_usage = back_usage.replaceFirst("%save_time%", save_time);
             back_usage = ChatColor.translateAlternateColorCodes('&' , back_usage);
             player.sendMessage(back_usage);
             return true;

         }
     if (!player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !player.hasPermission(Var.PERMISSION_PLAYER_BACK)){
         player.sendMessage(system.getPrefix_Usage() + " /back" );
     } else if (args.length == 0) {
                // The path is relative to the server's working directory and must match the one
                // built in the save branch, for example back_<uuid>.yml.
                File file = new File("plugins/System/utils/back", "back_" + player.getUniqueId().toString() + ".yml");

                if (file.exists()) {
                    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
                    // The player's current Location object is reused, and every field is
                    // overwritten below, so nothing from the present position reaches the teleport
                    // target.
                    Location location = player.getLocation();

                    double x = cfg.getDouble("X");
                    double y = cfg.getDouble("Y");
                    double z = cfg.getDouble("Z");
                    double yaw = cfg.getDouble("Yaw");
                    double pitch = cfg.getDouble("Pitch");
                    String world_name = cfg.getString("world.name");
                    // The world is looked up by the stored name, so it has to be loaded under the
                    // same name it had when the position was saved.
                    World world = Bukkit.getWorld(world_name);


                    location.setX(x);
                    location.setY(y);
                    location.setZ(z);
                    // Yaw and pitch were stored as doubles and are narrowed back to float here.
                    location.setYaw((float) yaw);
                    location.setPitch((float) pitch);
                    location.setWorld(world);

                    player.teleport(location);

                    String back = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.message").replace("&", "§");
                    back = back.replace("%prefix%", system.getSystem().getPrefix());
                    back = back.replace("%player%", player.getName());
                    // getString returns the stored double's text, so the message shows full
                    // precision, such as 104.53901234 rather than 104.5.
                    back = back.replace("%position_X%", cfg.getString("X"));
                    back = back.replace("%position_Y%", cfg.getString("Y"));
                    back = back.replace("%position_Z%", cfg.getString("Z"));
                    back = back.replaceFirst("%save_time%", save_time);

                    player.sendMessage(back);

                    String back_save_file_deleted = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.file.deleted").replace("&", "§");
                    back_save_file_deleted = back_save_file_deleted.replace("%prefix%", system.getSystem().getPrefix());
                    back_save_file_deleted = back_save_file_deleted.replace("%player%", player.getName());
                    back_save_file_deleted = back_save_file_deleted.replace("%position_X%", cfg.getString("X"));
                    back_save_file_deleted = back_save_file_deleted.replace("%position_Y%", cfg.getString("Y"));
                    back_save_file_deleted = back_save_file_deleted.replace("%position_Z%", cfg.getString("Z"));
                    back_save_file_deleted = back_save_file_deleted.replaceFirst("%save_time%", save_time);

                    player.sendMessage(back_save_file_deleted);
                    // Deleting the file makes the save single-use. The pending timer then finds no
                    // file and stays silent.
                    file.delete();
                } else {
                    // Without a save file the player only gets the usage text. This path skips the
                    // early "&" replacement and relies on translateAlternateColorCodes alone.
                    if (!file.exists()){
                        String back_usage = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.usage");
                        back_usage = back_usage.replace("%player%", player.getName());
                        back_usage = back_usage.replace("%sender%", sender.getName());
                        back_usage = back_usage.replace("%prefix%", system.getSystem().getPrefix());
                        back_usage = ChatColor.translateAlternateColorCodes('&', back_usage);
                        player.sendMessage(back_usage);
                        return true;
                    }
                }
        } else {
           // Any first argument other than "save" (case-insensitive) falls through to the
           // permission error below.
           if(args[0].equalsIgnoreCase("save")){
               if(player.hasPermission(Var.PERMISSION_PLAYER_BACK) || player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)){
                   // Loading the existing file first and then overwriting every key keeps a single
                   // file per player. Repeated saves replace the earlier position.
                   File file = new File("plugins/System/utils/back", "back_" + player.getUniqueId().toString() + ".yml");
                   FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

                   Location location = player.getLocation();

                   double x = location.getX();
                   double y = location.getY();
                   double z = location.getZ();
                   // Yaw and pitch are floats on Location and are widened to double for storage.
                   double yaw = location.getYaw();
                   double pitch = location.getPitch();
                   String world_name = location.getWorld().getName();


                   cfg.set("X", x);
                   cfg.set("Y", y);
                   cfg.set("Z", z);
                   cfg.set("Yaw", yaw);
                   cfg.set("Pitch", pitch);
                   cfg.set("world.name" , world_name);

                   try {
                       cfg.save(file);
                   } catch (IOException e) {

                   }

                   String back_save = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.file.saved.message").replace("&","§");
                   back_save = back_save.replace("%prefix%" , system.getSystem().getPrefix());
                   back_save = back_save.replace("%player%", player.getName());
                   // These placeholders read back the in-memory values that were just set, not the
                   // file on disk.
                   back_save = back_save.replace("%position_X%", cfg.getString("X"));
                   back_save = back_save.replace("%position_Y%" , cfg.getString("Y"));
                   back_save = back_save.replace("%position_Z%" , cfg.getString("Z"));
                   back_save = back_save.replace("%save_time%", save_time);

                   player.sendMessage(back_save);


                   // Each save schedules its own removal of the file and cancels the one still
                   // pending from an older save. If /back already used and deleted it, the exists
                   // check skips the message.
                   BukkitTask old = removal.put(player.getUniqueId(), Bukkit.getScheduler().runTaskLater(system, new Runnable() {
                       @Override
                       public void run() {
                           // This runs on the server thread after the delay. It uses the same File
                           // and cfg that were captured when the save was made.
                           if(file.exists()){
                               file.delete();
                               String back_delete = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.back.file.deleted").replace("&", "§");
                               back_delete = back_delete.replace("%prefix%" , system.getSystem().getPrefix());
                               back_delete = back_delete.replace("%player%", player.getName());
                               back_delete = back_delete.replace("%position_X%", cfg.getString("X"));
                               back_delete = back_delete.replace("%position_Y%" , cfg.getString("Y"));
                               back_delete = back_delete.replace("%position_Z%" , cfg.getString("Z"));
                               back_delete = back_delete.replace("%save_time%", save_time);

                               player.sendMessage(back_delete);

                           }
                        }
                   },20 * system.getSystem().getConfigHandler().messages.getConfig().getInt("messages.player.back.file.saved.time")));
                   // put returns the previous player's task, or null on their first save.
                   // Cancelling that task leaves only the newest timer able to delete the file.
                   if (old != null) {
                       old.cancel();
                   }
               } else {
                   player.sendMessage(system.getSystem().getError_Permission());
               }
           }
            else{
               player.sendMessage(system.getSystem().getError_Permission());
            }
            }
        // Returning false makes Bukkit also print the usage from the command's plugin.yml entry on
        // every path that reaches here.
        return false;
    }
}
