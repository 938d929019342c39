/*
 * Declares a saved-search access type with no methods.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

public interface SavedSearchDAO {
}
