/*
 * Wraps a list of certificate fields, empty by default, as a Parcelable result tagged with the
 * format constant below.
 */
package io.gallero.barcodescanner.model.DisabilityCertificate

import android.os.Parcelable

import io.gallero.barcodescanner.model.BarCodeFormattedResult

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

@Parcelize
data class DisabilityCertificateDocument(
    @JvmField var fields: List<DisabilityCertificateDocumentField> = emptyList(),
) : BarCodeFormattedResult(DOCUMENT_FORMAT),
    Parcelable {
    companion object {
        /**
         * Format name passed to the BarCodeFormattedResult constructor for every instance of this
         * class.
         */
        const val DOCUMENT_FORMAT = "DisabilityCertificate"
    }
}
