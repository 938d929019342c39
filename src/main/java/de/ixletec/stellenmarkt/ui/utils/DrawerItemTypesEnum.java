package de.ixletec.stellenmarkt.ui.utils;

/**
 * Identifies the different types of drawe items for reuse of list item layouts<br>
 * <br>
 * <b>This is an ENUM, do not change its order! (altering the order would result in a different typeIds)!!!</b><br>
 * <br>
 * Different Layouts --> Different Types --> Different Identifying Integer
 */
public enum DrawerItemTypesEnum {
    /**
     * The ordinals are the type ids, so new constants go only after DEVELOPMENT to keep existing
     * ids stable.
     */
    HEADER,     // 0
    FOOTER,     // 1
    PRIMARY,    // 2
    SECONDARY,  // 3
    SEPARATOR,  // 4
    DEVELOPMENT // 5
}
