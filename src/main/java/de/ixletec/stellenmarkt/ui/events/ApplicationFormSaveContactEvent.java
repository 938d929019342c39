/*
 * Event holding an application form contact in a final field set once by the constructor and read
 * back through getContact.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.applicationform.Contact;

public class ApplicationFormSaveContactEvent {
    private final Contact mContact;

    public ApplicationFormSaveContactEvent(Contact inContact) {
        mContact = inContact;
    }

    public Contact getContact() {
        return mContact;
    }
}
