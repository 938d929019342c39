/*
 * Declares an empty final class; it has no column constants or members.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.table;

public final class SubCategoriesTable {
}
