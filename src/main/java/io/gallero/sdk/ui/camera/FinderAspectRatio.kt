/*
 * Finder aspect ratio as a width and height pair, passable through Parcel or Java serialization.
 */
package io.gallero.sdk.ui.camera

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinderAspectRatio(val width: Double, val height: Double) : Parcelable, Serializable
