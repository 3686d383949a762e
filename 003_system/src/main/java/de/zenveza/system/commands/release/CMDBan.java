package de.zenveza.system.commands.release;

/**
 * Has no members and is not a CommandExecutor. The note lists the intended ban features.
 */
public class CMDBan {

    /**
     * GUI BasePanel
     * GUI Ban Panel
     * 3-4 Strafpunkte System
     * 1,3,7 und permanenten Bann
     * API
     * Siehe auch Command CHECK
     * Bann Grund mit Items
     * Commands Konfigurieren
     * Payment System at Ban Player
     *ArrayList HackerList
     */

}
