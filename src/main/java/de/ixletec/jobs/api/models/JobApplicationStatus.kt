/*
 * Maps application status strings in JSON to constants through @SerializedName; Gson yields null
 * for a string not listed here.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * value repeats each serialized name, so the two must change together; RECEIVED is the one
 * constant whose name differs from its string, message_received.
 */
enum class JobApplicationStatus(val value: String) {
    @SerializedName("pending")
    PENDING ("pending"),

    @SerializedName("accepted")
    ACCEPTED ("accepted"),

    /**
     * Rejected
     */
    @SerializedName("rejected")
    REJECTED ("rejected"),

    /**
     * Message received
     */
    @SerializedName("message_received")
    RECEIVED ("message_received"),

    /**
     * Confirmed
     */
    @SerializedName("confirmed")
    CONFIRMED ("confirmed"),

    /**
     * Unconfirmed
     */
    @SerializedName("unconfirmed")
    UNCONFIRMED ("unconfirmed"),

    /**
     * Delivered
     */
    @SerializedName("delivered")
    DELIVERED ("delivered"),

    @SerializedName("invited")
    INVITED ("invited"),

    @SerializedName("recruited")
    RECRUITED ("recruited")
}
