/*
 * Looks up the running System plugin instance by class when constructed and offers separate entry
 * points for loading a MySQL or a SQLite store.
 */
package de.zenveza.system.utils.sql;

public class SQLHandler { private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public SQLHandler(){

    }

    public void loadMySQL(){

    }

    public void LoadSQLite(){

    }
}
