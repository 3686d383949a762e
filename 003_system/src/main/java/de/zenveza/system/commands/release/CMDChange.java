package de.zenveza.system.commands.release;

/**
 * Has no members. The note lists the client settings meant for /change <ID>.
 */
public class CMDChange {

    /**
     *  Command to change game client settings
     *  /change <ID>
     *
     *  Changable Settings:
     *  Vignette
     *  Shadows
     *  MipMapping
     *  Weather
     *  Particels
     *  Birds dancing
     *  Animals attacking
     *  Sound Volume
     *  Chat Colors
     *  Auto Refill Healt off/on
     */

}
