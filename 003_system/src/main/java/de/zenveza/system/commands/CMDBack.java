/*
 * Lets a player save their current position and return to it later. "/back save" writes
 * coordinates, view angles and world name to a YAML file named after the player's UUID, and
 * remembers that Location in the back map. It also schedules a task that deletes the file after
 * the configured number of seconds. Plain "/back" reads the file, teleports there and deletes it,
 * so one save serves one return. The map lets the delayed task tell whether its save is still the
 * latest one.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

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

public class CMDBack implements CommandExecutor{

    private System system = System.getPlugin(System.class);

    /**
     * Keyed by player name; each value is the exact Location object from that player's most recent
     * save, and the delayed deletion task compares against it by identity.
     */
    public HashMap<String, Location> back = new HashMap<>();
    /**
     * Read once when this executor is created and used only as the %save_time% text, while the
     * actual delay is read again on every save.
     */
    public String save_time = system.settings.getMessages().getString("messages.player.back.file.saved.time").toString();


    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {

        // Lasse den User Hauptsächlich sprechen
        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }


        Player player = (Player) sender;

        if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_BACK)) {

            // This branch does not return, so with two or more arguments the usage text is sent
            // and the first argument is still handled below; for example, "/back save x" both
            // shows the usage text and saves.
            if (args.length >= 2 && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_BACK))) {
                String back_usage = system.settings.getMessages().getString("messages.player.back.usage");
                back_usage = back_usage.replace("%player%", player.getName());
                back_usage = back_usage.replace("%sender%", sender.getName());
                back_usage = back_usage.replace("%prefix%", system.getSystem().getPrefix_System());
                back_usage = ChatColor.translateAlternateColorCodes('&', back_usage);
                player.sendMessage(back_usage);
            }





            if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_BACK)) {


                // /back
                if (args.length == 0) {

                    // One file per UUID under a path relative to the server's working directory,
                    // so a saved position still applies after a name change.
                    File file = new File("plugins/System/utils/back", "back_" + player.getUniqueId().toString() + ".yml");

                    if (file.exists()) {
                        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

                        // The current Location serves only as a container: every field, including
                        // the world, is overwritten before the teleport.
                        Location location = player.getLocation();

                        double x = cfg.getDouble("X");
                        double y = cfg.getDouble("Y");
                        double z = cfg.getDouble("Z");
                        double yaw = cfg.getDouble("Yaw");
                        double pitch = cfg.getDouble("Pitch");
                        String world_name = cfg.getString("world.name");
                        // The world is looked up by its stored name, so /back can move the player
                        // into a different world than the one they stand in.
                        World world = Bukkit.getWorld(world_name);

                        location.setX(x);
                        location.setY(y);
                        location.setZ(z);
                        // Yaw and pitch were stored as doubles and are narrowed back to float for
                        // the Location.
                        location.setYaw((float) yaw);
                        location.setPitch((float) pitch);
                        location.setWorld(world);

                        player.teleport(location);

                        String back = system.settings.getMessages().getString("messages.player.back.message").replace("&", "§");
                        back = back.replace("%prefix%", system.getSystem().getPrefix_System());
                        back = back.replace("%player%", player.getName());
                        back = back.replace("%position_X%", cfg.getString("X"));
                        back = back.replace("%position_Y%", cfg.getString("Y"));
                        back = back.replace("%position_Z%", cfg.getString("Z"));
                        back = back.replaceFirst("%save_time%", save_time);
                        player.sendMessage(back);

                        String back_save_file_deleted = system.settings.getMessages().getString("messages.player.back.file.deleted").replace("&", "§");
                        back_save_file_deleted = back_save_file_deleted.replace("%prefix%", system.getSystem().getPrefix_System());
                        back_save_file_deleted = back_save_file_deleted.replace("%player%", player.getName());
                        back_save_file_deleted = back_save_file_deleted.replace("%position_X%", cfg.getString("X"));
                        back_save_file_deleted = back_save_file_deleted.replace("%position_Y%", cfg.getString("Y"));
                        back_save_file_deleted = back_save_file_deleted.replace("%position_Z%", cfg.getString("Z"));
                        back_save_file_deleted = back_save_file_deleted.replaceFirst("%save_time%", save_time);
                        player.sendMessage(back_save_file_deleted);

                        // Deleting the file here consumes the save, so a second /back without a
                        // new save gets the usage text.
                        file.delete();
                    } else if (!file.exists()) {
                        String back_usage = system.settings.getMessages().getString("messages.player.back.usage");
                        back_usage = back_usage.replace("%player%", player.getName());
                        back_usage = back_usage.replace("%sender%", sender.getName());
                        back_usage = back_usage.replace("%prefix%", system.getSystem().getPrefix_System());
                        back_usage = ChatColor.translateAlternateColorCodes('&', back_usage);
                        player.sendMessage(back_usage);
                        return true;
                    }

                }


                // /back save
                else if (args[0].equalsIgnoreCase("save")) {


                    if (!sender.hasPermission(Var.PERMISSION_PLAYER_BACK) && !sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {
                        player.sendMessage(system.getSystem().getError_Permission());
                    } else {
                        File file = new File("plugins/System/utils/back", "back_" + player.getUniqueId().toString() + ".yml");
                        // A repeated save overwrites the same six keys, so the file holds only the
                        // latest position.
                        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

                        Location location = player.getLocation();
                        double x = location.getX();
                        double y = location.getY();
                        double z = location.getZ();
                        double yaw = location.getYaw();
                        double pitch = location.getPitch();
                        String world_name = location.getWorld().getName();

                        cfg.set("X", x);
                        cfg.set("Y", y);
                        cfg.set("Z", z);
                        cfg.set("Yaw", yaw);
                        cfg.set("Pitch", pitch);
                        cfg.set("world.name", world_name);
                        // The map gets the same Location object that the task below captures; a
                        // later save puts a different object there, and the task's identity check
                        // detects exactly that.
                        back.put(player.getName(), location);

                        try {
                            cfg.save(file);
                        } catch (IOException e) {
                        }

                        // Für die meldung
                        String back_save = system.settings.getMessages().getString("messages.player.back.file.saved.message").replace("&", "§");
                        back_save = back_save.replace("%prefix%", system.getSystem().getPrefix_System());
                        back_save = back_save.replace("%player%", player.getName());
                        // The coordinates for the message are read back from the in-memory
                        // configuration, not from the file.
                        back_save = back_save.replace("%position_X%", cfg.getString("X"));
                        back_save = back_save.replace("%position_Y%", cfg.getString("Y"));
                        back_save = back_save.replace("%position_Z%", cfg.getString("Z"));
                        back_save = back_save.replace("%save_time%", save_time);
                        player.sendMessage(back_save);

                        // Löscht die gespeicherte Position nach der konfigurierten Zeit (in Sekunden)
                        Bukkit.getScheduler().runTaskLater(system.getSystem(), new Runnable() {
                            @Override
                            public void run() {
                                // If /back already used the file, or a newer save replaced it, nothing is sent.
                                if (file.exists() && back.get(player.getName()) == location) {
                                    file.delete();
                                    String back_delete = system.settings.getMessages().getString("messages.player.back.file.deleted").replace("&", "§");
                                    back_delete = back_delete.replace("%prefix%", system.getSystem().getPrefix_System());
                                    back_delete = back_delete.replace("%player%", player.getName());
                                    back_delete = back_delete.replace("%position_X%", cfg.getString("X"));
                                    back_delete = back_delete.replace("%position_Y%", cfg.getString("Y"));
                                    back_delete = back_delete.replace("%position_Z%", cfg.getString("Z"));
                                    back_delete = back_delete.replace("%save_time%", save_time);
                                    player.sendMessage(back_delete);
                                }
                            }
                        }, 20 * system.settings.getMessages().getInt("messages.player.back.file.saved.time"));
                    }
                }
                // /back save ende

                else {
                    player.sendMessage(system.getSystem().getError_Permission());
                }
            }
        }else{
            player.sendMessage(system.getError_Permission());
            return true;}
        // Teleports and saves reach this false return, which makes Bukkit also send the command's
        // usage text from plugin.yml.
        return false;
    }
}
