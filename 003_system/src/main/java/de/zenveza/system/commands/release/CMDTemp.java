package de.zenveza.system.commands.release;

/**
 * Has no members. The note lists features and quick actions meant for /temp.
 */
public class CMDTemp {

    /**
     * Command  /temp
     * Ausruestung (Zielfernrohr etc)
     * Buddy feautures
     * Settings adjustments at the client
     * Team chat
     * Temporäre Berechtigungen und Zugrifferteilungen
     * Flug
     * Command overview
     * Spray with coins
     * Schnellaktionen:
     *     Teleportieren
     *     Anlagenverwaltung
     *     Shop
     *     Menüfunktion (Siehe #Info GUI)
     */

}
