/*
 * Event holding an application form contact in a final field set once at construction and read
 * back via getContact.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.applicationform.Contact;

public class CreateOrUpdateLocalyticsProfileEvent {
    private final Contact mContact;

    public CreateOrUpdateLocalyticsProfileEvent(Contact inContact) {
        mContact = inContact;
    }

    public Contact getContact() {
        return mContact;
    }
}
