/*
 * Carries one update check outcome: the result kind plus the remote version name and id, all set
 * only in the constructor and read through getters. On a failed check, SystemUpdater passes empty
 * strings for both version fields.
 */
package de.zenveza.system.utils.updater;

public class SystemUpdaterResultSet {
    private UpdateResult updateResult;
    private String versionName;
    private String versionId;

    public SystemUpdaterResultSet(SystemUpdaterResultSet.UpdateResult result, String versionName, String versionId) {
        this.updateResult = result;
        this.versionName = versionName;
        this.versionId = versionId;
    }

    public UpdateResult getUpdateResult() {
        return updateResult;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionId() {
        return versionId;
    }

    /**
     * Each constant holds the German console text that printResults sends after the version-check
     * prefix; ERROR_SPIGOT is used for any failure in the check, not only for connection problems.
     */
    public enum UpdateResult {
        ERROR_SPIGOT("Leider konnte keine Verbindung zum Update-Server hergestellt werden!"),
        NO_UPDATE("Deine Version ist aktuell! Es ist kein Update verfügbar!"),
        DEV_BUILD("Du hast die aktuelleste DevBuild Version!"),
        UPDATE_AVAILABLE("Ein Update ist verfügbar! Benutze /system update um das Plugin zu aktualisieren oder lade es manuell unter https://spigotmc.org/ herunter");

        private String message;

        UpdateResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
