/*
 * Holds one certificate field as a Parcelable pair: an optional type, null until set, and a text
 * value, empty by default.
 */
package io.gallero.barcodescanner.model.DisabilityCertificate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

@Parcelize
data class DisabilityCertificateDocumentField(
    @JvmField var type: DisabilityCertificateDocumentFieldType? = null,
    @JvmField var value: String = "",
): Parcelable
