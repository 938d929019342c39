package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.types.applicationform.Contact;

/**
 * Declares creating and later updating a profile from an application-form contact.
 */
public interface LocalyticsService {

    void createProfile(Contact inContact);

    void updateProfile(Contact inContact);

}
