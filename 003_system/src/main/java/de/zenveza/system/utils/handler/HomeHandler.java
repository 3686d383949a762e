/*
 * Stores one player's named homes in a per-player YAML file through FileBuilder. Each home is
 * written as six keys nested under its name, and the coordinates are rebuilt into a Bukkit
 * Location when the home is read back.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.api.FileBuilder;

import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class HomeHandler {
    private FileBuilder fileBuilder;

    public HomeHandler(UUID uuid) {
        // The UUID fixes the file name, so every handler built for the same player works on the
        // same file.
        fileBuilder = new FileBuilder("plugins/System/utils/homes", "home_" + uuid.toString() + ".yml");
    }

    /**
     * Writes x, y, z, yaw, pitch and world name under the home's name, then saves. An existing
     * home of the same name is overwritten key by key.
     */
    public void setHomes(Location location, String home) {
        fileBuilder.setValue(home + ".x", location.getX());
        fileBuilder.setValue(home + ".y", location.getY());
        fileBuilder.setValue(home + ".z", location.getZ());
        fileBuilder.setValue(home + ".yaw", location.getYaw());
        fileBuilder.setValue(home + ".pitch", location.getPitch());
        fileBuilder.setValue(home + ".world", location.getWorld().getName());

        fileBuilder.save();
    }

    public boolean ifExists(String name) {
        if(fileBuilder.getString(name) != null) {
            return true;
        } else return false;
    }

    public Set<String> getHomes() {
        return fileBuilder.getKeys(false);
    }

    public Location getLocation(String name) {
        // Bukkit.getWorld returns null for a world that is not loaded, so the Location can come
        // back without a world. Yaw and pitch are read as doubles and narrowed back to float.
        return new Location(Bukkit.getWorld(fileBuilder.getString(name + ".world")), fileBuilder.getDouble(name + ".x"), fileBuilder.getDouble(name + ".y"), fileBuilder.getDouble(name + ".z"), (float) fileBuilder.getDouble(name + ".yaw"), (float) fileBuilder.getDouble(name + ".pitch"));
    }

    public void deleteHome(String name) {
        // Setting the home's name to null removes the whole entry, including all six keys beneath
        // it.
        fileBuilder.setValue(name, null);
        fileBuilder.save();
    }
}
