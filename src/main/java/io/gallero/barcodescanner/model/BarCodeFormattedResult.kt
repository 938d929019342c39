/*
 * Parcelable base type for parsed barcode documents, holding the format name and a parse-success
 * flag.
 */
package io.gallero.barcodescanner.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

@Parcelize
open class BarCodeFormattedResult @JvmOverloads constructor(@JvmField val documentFormat: String, @JvmField var parsedSuccessful: Boolean = false) : Parcelable
