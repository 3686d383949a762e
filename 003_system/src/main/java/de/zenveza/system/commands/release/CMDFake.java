package de.zenveza.system.commands.release;

/**
 * Has no members. The note lists what /fakename is meant to change.
 */
public class CMDFake {

    /**
     * Fake command command  /fakename <...>
     *
     * Change Nick
     * Scoreboard
     * Tablist
     */

}
