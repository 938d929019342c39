/*
 * Declares storing an employer, inserting or updating it, and reading one back by id.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import de.ixletec.stellenmarkt.types.Employer;

public interface EmployerDao {

    void insertOrUpdateEmployer(Employer inEmployer);

    Employer getEmployerForId(int inEmployerId);
}
