/*
 * Stores the user id and contact details as strings in an injected KeyValueStore, under keys from
 * the User enum. getUserId and getContact turn those strings back into a UUID and a Contact,
 * filling in defaults for keys that were never written.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO;
import de.ixletec.stellenmarkt.types.applicationform.Contact;

import java.util.UUID;

import javax.inject.Inject;

public class UserDAOImpl implements UserDAO {

    /**
     * Keys of the user data in the key value store
     */
    enum User {
        USER_ID ("USER_ID"), CONTACT_NAME_TITLE("CONTACT_NAME_TITLE"), CONTACT_NAME("CONTACT_NAME"), CONTACT_LAST_NAME("CONTACT_LAST_NAME"),
        CONTACT_EMAIL("CONTACT_EMAIL"), CONTACT_PHONE("CONTACT_PHONE");

        private String mToStringValue;

        User(String inSuffix) {
            // Keys read as User# plus the suffix; for example, CONTACT_EMAIL is stored under
            // User#CONTACT_EMAIL.
            mToStringValue = "User#" + inSuffix;
        }

        @Override
        public String toString() {
            return mToStringValue;
        }
    }

    protected KeyValueStore mKeyValueStore;

    @Inject
    public UserDAOImpl(KeyValueStore inKeyValueStore) {
        mKeyValueStore = inKeyValueStore;
    }

    @Override
    public UUID getUserId() {
        String resultString = mKeyValueStore.getString(User.USER_ID.toString(), null);
        // Returns null while no id has been stored. A stored string that is not a valid UUID makes
        // UUID.fromString throw IllegalArgumentException.
        return resultString != null ? UUID.fromString(resultString) : null;
    }

    @Override
    public void setUserId(UUID inUserId) {
        // inUserId must not be null, since toString is called on it.
        mKeyValueStore.putString(User.USER_ID.toString(),  inUserId.toString());
    }

    @Override
    public Contact getContact() {
        Contact.Builder builder = new Contact.Builder();
        // A missing title falls back to NONE and missing text fields fall back to empty strings. A
        // stored title that names no NameTitle constant makes valueOf throw
        // IllegalArgumentException.
        builder.nameTitle(Contact.NameTitle.valueOf(mKeyValueStore.getString(User.CONTACT_NAME_TITLE.toString(),  "NONE")))
                .firstName(mKeyValueStore.getString(User.CONTACT_NAME.toString(), ""))
                .lastName(mKeyValueStore.getString(User.CONTACT_LAST_NAME.toString(),  ""))
                .email(mKeyValueStore.getString(User.CONTACT_EMAIL.toString(),  ""))
                .phone(mKeyValueStore.getString(User.CONTACT_PHONE.toString(),  ""));

        return builder.build();
    }

    @Override
    public void setContact(Contact inContact) {
        // The title is stored via toString, so getContact can read it back only while that string
        // equals the constant name, as the default enum toString does.
        mKeyValueStore.putString(User.CONTACT_NAME_TITLE.toString(),  inContact.getNameTitle().toString());
        mKeyValueStore.putString(User.CONTACT_NAME.toString(), inContact.getFirstName());
        mKeyValueStore.putString(User.CONTACT_LAST_NAME.toString(),  inContact.getLastName());
        mKeyValueStore.putString(User.CONTACT_EMAIL.toString(),  inContact.getEmail());
        mKeyValueStore.putString(User.CONTACT_PHONE.toString(),  inContact.getPhone());
    }

}
