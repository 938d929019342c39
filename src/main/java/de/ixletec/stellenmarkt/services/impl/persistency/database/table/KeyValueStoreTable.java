/*
 * Names the two columns of a key-value table, _key and value, and lists both in ALL_COLUMNS.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.table;

public final class KeyValueStoreTable {

    public final static String KEY = "_key";
    public final static String VALUE = "value";

    public static final String [] ALL_COLUMNS =
            {
                    KEY,
                    VALUE,
            };

    private KeyValueStoreTable() {
    }
}
