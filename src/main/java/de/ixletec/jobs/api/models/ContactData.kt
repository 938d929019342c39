/*
 * Holds an applicant's title, name, phone and email as wrapper values and turns them into a JSON
 * object. Values arrive through the toContactData factory, which wraps raw strings, or through
 * setName; serialize then reads each wrapper's inner string.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.JsonObject
import de.ixletec.jobs.api.models.contact.EmailAddress
import de.ixletec.jobs.api.models.contact.Name
import de.ixletec.jobs.api.models.contact.PhoneNumber
import de.ixletec.jobs.api.models.contact.Title
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactData(
        var title: Title = Title.NONE,
        var firstName: Name? = null,
        var lastName: Name? = null,
        var phoneNumber: PhoneNumber? = null,
        var emailAddress: EmailAddress? = null
) : Parcelable {


    /**
     * Both wrappers are created even for null arguments, so afterwards firstName and lastName
     * themselves are not null.
     */
    fun setName(firstName: String?, lastName: String?) {
        this.firstName = Name(firstName)
        this.lastName = Name(lastName)
    }

    companion object {


        fun toContactData(ordinal: Int, firstName: String?, lastName: String?, phone: String?, email: String?): ContactData {
            // The ordinal indexes Title.values(), so it must lie from 0 to the title count minus
            // one, or this lookup throws.
            val contactTitle: Title = Title.values()[ordinal]
            val contactLastname = Name(lastName)
            val contactFirstname = Name(firstName)
            val contactPhone = PhoneNumber(phone)
            val contactEmail = EmailAddress(email)

            return ContactData(title = contactTitle, firstName = contactFirstname, lastName = contactLastname, phoneNumber = contactPhone, emailAddress = contactEmail)
        }
    }

    fun serialize(): JsonObject {
        val jsonObject = JsonObject()

        // The title is only sent when one was chosen
        if (Title.NONE != title)
            jsonObject.addProperty("title", title.apiValue)

        // A null wrapper still writes the key, with a JSON null as its value.
        jsonObject.addProperty("first_name", firstName?.name)
        jsonObject.addProperty("last_name", lastName?.name)
        jsonObject.addProperty("phone", phoneNumber?.phoneNumber)
        jsonObject.addProperty("email", emailAddress?.email)


        return jsonObject
    }
}
