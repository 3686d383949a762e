/*
 * Holds only the System plugin instance, looked up by class at construction.
 */
package de.zenveza.system.utils.sql.mysql;

public class MySQLData { private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);
}
