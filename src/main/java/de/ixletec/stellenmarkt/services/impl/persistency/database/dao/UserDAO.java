/*
 * Declares storage for the user's UUID and contact details, each with a getter and a setter.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import de.ixletec.stellenmarkt.types.applicationform.Contact;

import java.util.UUID;

public interface UserDAO {

    public UUID getUserId();

    public void setUserId(UUID inUserId);

    public Contact getContact();

    public void setContact(Contact inContact);
}
