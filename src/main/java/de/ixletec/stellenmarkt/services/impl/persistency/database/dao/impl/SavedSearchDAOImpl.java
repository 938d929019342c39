/*
 * Implements SavedSearchDAO with no methods of its own, holding only the SQLite open helper that
 * its adapter injects after construction.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO;

import javax.inject.Inject;

public class SavedSearchDAOImpl implements SavedSearchDAO {
    @Inject
    protected StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;
}
