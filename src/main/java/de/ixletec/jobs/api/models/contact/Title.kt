/*
 * Salutation choices, each with separate API, display and tracking strings.
 */
package de.ixletec.jobs.api.models.contact

enum class Title(val apiValue: String, val value: String, val trackingValue: String) {

    NO_CHOICE("-", "Bitte wählen...", "-"),
    NONE("", "Keine Angabe", ""),
    MR("mr", "Herr", "male"),
    MRS("mrs", "Frau", "female");

    /**
     * Returns the display text wherever the enum is rendered as a string.
     */
    override fun toString(): String {
        return value
    }
}
