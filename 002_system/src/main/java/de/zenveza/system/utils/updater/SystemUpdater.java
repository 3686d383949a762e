/*
 * Checks the Spiget API for the latest published version of the stable resource and compares it
 * with the version in the running plugin's description. The constructor runs the check at once and
 * keeps the outcome in lastResult, so printResults and getLastResult are usable right after
 * construction. Any failure during the request, parsing or comparison becomes ERROR_SPIGOT with
 * empty version fields instead of an exception.
 */
package de.zenveza.system.utils.updater;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class SystemUpdater {
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    /**
     * Spiget resource id used both for the version query and for getRescourceIdOfStableBuild.
     */
    private final int RESOURCE_ID_STABLE = 36457;  //System ResourceID
    private final static int RESOURCE_ID_DEV = 66136;  //System DEV ResourceID
    private final String UPDATE_LINK_STABLE = "https://api.spiget.org/v2/resources/" + RESOURCE_ID_STABLE + "/download";
    private final String UPDATE_LINK_DEV = "https://api.spiget.org/v2/resources/" + RESOURCE_ID_STABLE + "/download";

    /**
     * Stays null only until the first check finishes; the constructor sets it, and each later
     * checkForUpdates call replaces it.
     */
    private SystemUpdaterResultSet lastResult = null;

    private enum VersionCompareResult{
        VERSION1GREATER,
        VERSION2GREATER,
        VERSIONS_EQUAL;
    }

    public SystemUpdater() {
        checkForUpdates();
    }

    // Compares dotted numeric versions part by part; missing parts count as 0
    private VersionCompareResult compareVersions(String version1, String version2) {
        // Returned when every part matches, including padded parts, so "1.0" and "1" count as
        // equal.
        VersionCompareResult result = VersionCompareResult.VERSIONS_EQUAL;

        // Both strings must be dot-separated digit groups; a title such as "1.2-beta" fails here
        // and throws.
        if(version1.matches("[0-9]+(\\.[0-9]+)*") && version2.matches("[0-9]+(\\.[0-9]+)*")){
            String[] version1Parts = version1.split("\\.");
            String[] version2Parts = version2.split("\\.");

            // Example: "1.2" against "1.10" reaches i = 1, compares 2 with 10 and returns
            // VERSION2GREATER, so parts are compared as numbers, not as text.
            for(int i = 0; i<Math.max(version1Parts.length, version2Parts.length); i++){
                int version1Part = i < version1Parts.length ? Integer.parseInt(version1Parts[i]) : 0;
                int version2Part = i < version2Parts.length ? Integer.parseInt(version2Parts[i]) : 0;

                if(version1Part < version2Part){
                    return VersionCompareResult.VERSION2GREATER;
                }else if(version1Part > version2Part){
                    return VersionCompareResult.VERSION1GREATER;
                }
            }

            return result;
        }else{
            // checkForUpdates catches this and reports ERROR_SPIGOT.
            throw new IllegalArgumentException("Invalid version format");
        }
    }

    public void printResults(){
        // Nothing is printed when no result exists.
        if(lastResult == null){
            return;
        }

        Bukkit.getServer().getConsoleSender().sendMessage(system.getPrefix_VersionCheck() + lastResult.getUpdateResult().getMessage());

        if(lastResult.getUpdateResult() == SystemUpdaterResultSet.UpdateResult.UPDATE_AVAILABLE){
            Bukkit.getServer().getConsoleSender().sendMessage("§cEine neue Version des Plugins ( " + lastResult.getVersionName() + ") ist verfügbar!");
        }
    }

    public SystemUpdaterResultSet checkForUpdates() {
        SystemUpdaterResultSet.UpdateResult result = SystemUpdaterResultSet.UpdateResult.NO_UPDATE;
        String versionTitle;
        String versionId;

        try {
            // Reads the whole response line by line into one string before parsing it as JSON.
            Scanner scanner = new Scanner(new URL("https://api.spiget.org/v2/resources/"+ RESOURCE_ID_STABLE +"/versions/latest").openStream());

            String all = "";

            while (scanner.hasNextLine()){
                all += scanner.nextLine();
            }

            scanner.close();

            JSONObject scannerJSON = (JSONObject) JSONValue.parseWithException(all);
            // A missing "name" or "id" key makes toString throw, which the catch below turns into
            // ERROR_SPIGOT.
            versionTitle = scannerJSON.get("name").toString();
            versionId = scannerJSON.get("id").toString();

            // The remote version is argument one, so VERSION2GREATER means the installed build is
            // newer than the published one and is reported as a dev build.
            switch (compareVersions(versionTitle, this.system.getSystem().getDescription().getVersion())){
                case VERSION2GREATER: result = SystemUpdaterResultSet.UpdateResult.DEV_BUILD;
                break;

                case VERSION1GREATER: result = SystemUpdaterResultSet.UpdateResult.UPDATE_AVAILABLE;
                break;

                case VERSIONS_EQUAL: result = SystemUpdaterResultSet.UpdateResult.NO_UPDATE;
                break;
            }
        } catch (Exception e) {
            result = SystemUpdaterResultSet.UpdateResult.ERROR_SPIGOT;
            versionTitle = "";
            versionId = "";
        }

        // Stored so that printResults and getLastResult report this latest check.
        lastResult = new SystemUpdaterResultSet(result, versionTitle, versionId);

        return lastResult;
    }

    public SystemUpdaterResultSet getLastResult() {
        return lastResult;
    }

    public int getRescourceIdOfStableBuild() {
        return RESOURCE_ID_STABLE;
    }

    public int getResourceIdOfDevBuild() {
        return RESOURCE_ID_DEV;
    }
}
