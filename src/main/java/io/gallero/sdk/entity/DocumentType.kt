package io.gallero.sdk.entity

import android.content.Context
import io.gallero.sdk.common.R
import java.util.Locale

//
// This is a list of available document types. The ordering of enum items is important,
// display names are looked up by ordinal.
//

enum class DocumentType(val mimeType: String) {

    /**
     * Academic document
     */
    ACADEMIA("academia"),

    /**
     * Accounting document
     */
    ACCOUNTING("accounting"),

    /**
     * Application document
     */
    APPLICATION("application"),

    /**
     * Business card
     */
    BUSINESS_CARD("businesscard"),

    /**
     * Case file document
     */
    CASE_FILE("casefile"),

    /**
     * Certificate document
     */
    CERTIFICATE("certificate"),

    /**
     * Confirmation document
     */
    CONFIRMATION("confirmation"),

    /**
     * Contract
     */
    CONTRACT("contract"),

    /**
     * Delivery note
     */
    DELIVERY_NOTE("deliverynote"),

    /**
     * Discount document
     */
    DISCOUNT("discount"),

    /**
     * Form document
     */
    FORM("form"),

    /**
     * Health document
     */
    HEALTH("health"),

    /**
     * Home document
     */
    HOME("home"),

    /**
     * Information document
     */
    INFO("info"),

    /**
     * Invoice document
     */
    INVOICE("invoice"),

    /**
     * Manual document
     */
    MANUAL("manual"),

    /**
     * Offer document
     */
    OFFER("offer"),

    /**
     * Order
     */
    ORDER("order"),

    /**
     * Payment reminder
     */
    PAYMENT_REMINDER("paymentreminder"),

    /**
     * Payslip
     */
    PAY_SLIP("payslip"),

    /**
     * Policy (i.e. insurance)
     */
    POLICY("policy"),

    /**
     * Power off attorney
     */
    POWER_OFF_ATTORNEY("powerofattorney"),

    /**
     * Press release
     */
    PRESS_RELEASE("pressrelease"),

    /**
     * Receipt
     */
    RECEIPT("receipt"),

    /**
     * Report
     */
    REPORT("report"),

    /**
     * Statement document
     */
    STATEMENT("statement"),

    /**
     * Studies
     */
    STUDIES("studies"),

    /**
     * Terms and conditions (TAC)
     */
    TAC("tac"),

    /**
     * Tax document
     */
    TAX("tax"),

    /**
     * Termination
     */
    TERMINATION("termination"),

    /**
     * Ticket / Booking document
     */
    TICKET("ticket"),

    /**
     * Document with unknown type
     */
    UNKNOWN("unknown"),

    /**
     * Last will
     */
    WILL("will");

    /**
     * Display names are indexed by ordinal. R.array.document_types must list one name per entry,
     * in declaration order. Inserting or reordering entries without updating the array yields
     * wrong names or an index out of range.
     */
    fun getDisplayName(context: Context): String {
        return loadDisplayNames(context)[ordinal]
    }

    companion object {
        /**
         * Filled once when the companion is initialized. Each mimeType must be unique, or a later
         * entry replaces an earlier one.
         */
        private val typesByMimeType = HashMap<String, DocumentType>()

        init {
            for (entry in values()) {
                typesByMimeType[entry.mimeType] = entry
            }
        }

        private var currentLocale: Locale? = null
        private var displayNames: List<String>? = emptyList()

        private fun loadDisplayNames(context: Context): List<String> {
            val locale = context.resources.configuration.locale

            // Compares Locale references, not values. The names are reloaded whenever a different
            // Locale object appears, even an equal one. The first call always loads, since
            // currentLocale starts null.
            if (locale !== currentLocale) {
                currentLocale = locale

                val names: Array<String> = context.resources.getStringArray(R.array.document_types)
                displayNames = names.toList()
            }
            return displayNames ?: emptyList()
        }

        @JvmStatic
        fun getByMimeType(mimeType: String): DocumentType {
            // Lookup is exact and case-sensitive. Any string with no matching entry, such as
            // "Invoice", gives UNKNOWN rather than an error.
            return typesByMimeType[mimeType] ?: UNKNOWN
        }
    }
}
