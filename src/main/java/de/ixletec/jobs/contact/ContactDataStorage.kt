/*
 * Persists the user's contact data (title, first name, last name, phone, email) in
 * SharedPreferences and reads it back into a new ContactData each time contactData is read.
 * setContactData first passes the data to LocalyticsTracker.saveProfile, then writes each field
 * with its own edit and apply, so the writes are asynchronous and not one atomic change. A null
 * field is written with putString(null), which SharedPreferences treats as removing the key, so
 * the next read falls back to that key's null default.
 */
package de.ixletec.jobs.contact

import android.content.SharedPreferences
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.contact.EmailAddress
import de.ixletec.jobs.api.models.contact.PhoneNumber
import de.ixletec.jobs.api.models.contact.Title

class ContactDataStorage(
    private val prefs: SharedPreferences
) {
    companion object {
        private const val SETTING_CONTACT_DATA_TITLE = "setting_contact_data_title"
        private const val SETTING_CONTACT_DATA_FIRST_NAME = "setting_contact_data_first_name"
        private const val SETTING_CONTACT_DATA_LAST_NAME = "setting_contact_data_last_name"
        private const val SETTING_CONTACT_DATA_PHONE = "setting_contact_data_phone"
        private const val SETTING_CONTACT_DATA_EMAIL = "setting_contact_data_email"
    }

    /**
     * Builds a new ContactData on every access, so changes to the returned object are not stored
     * until it is passed to setContactData.
     */
    val contactData: ContactData
        get() {
            val contactData = ContactData()

            // Title is stored by ordinal (see setContactData), so reordering or removing Title
            // constants changes what saved values read back as. With nothing saved, the default
            // yields NO_CHOICE.
            contactData.title = Title.values()[prefs.getInt(
                SETTING_CONTACT_DATA_TITLE,
                Title.NO_CHOICE.ordinal
            )]
            contactData.setName(
                prefs.getString(SETTING_CONTACT_DATA_FIRST_NAME, null),
                prefs.getString(SETTING_CONTACT_DATA_LAST_NAME, null)
            )
            // The phone number is always wrapped, even when nothing is stored and the string is
            // null, while an email address is only set when a value exists.
            contactData.phoneNumber = PhoneNumber(prefs.getString(SETTING_CONTACT_DATA_PHONE, null))
            if (prefs.getString(SETTING_CONTACT_DATA_EMAIL, null) != null) {
                contactData.emailAddress = EmailAddress(prefs.getString(SETTING_CONTACT_DATA_EMAIL, null))
            }

            return contactData
        }

    /**
     * The analytics profile is saved before any local write, so it gets the data even if the later
     * preference writes are still pending.
     */
    fun setContactData(contactData: ContactData) {
        // store contactData in local storage
        LocalyticsTracker.saveProfile(contactData)
        prefs.edit().putInt(SETTING_CONTACT_DATA_TITLE, contactData.title.ordinal).apply()
        prefs.edit().putString(SETTING_CONTACT_DATA_FIRST_NAME, contactData.firstName?.name).apply()
        prefs.edit().putString(SETTING_CONTACT_DATA_LAST_NAME, contactData.lastName?.name).apply()
        prefs.edit().putString(SETTING_CONTACT_DATA_PHONE, contactData.phoneNumber?.phoneNumber)
            .apply()
        prefs.edit().putString(SETTING_CONTACT_DATA_EMAIL, contactData.emailAddress?.email).apply()
    }
}
