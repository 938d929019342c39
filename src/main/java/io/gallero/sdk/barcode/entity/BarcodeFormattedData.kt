/*
 * Holds a title and subtitle string pair as a Parcelable value.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BarcodeFormattedData(
    val title: String,
    val subtitle: String
) : Parcelable
