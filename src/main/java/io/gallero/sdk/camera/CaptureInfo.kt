/*
 * Holds a capture's reported orientation and its automatic-capture flag, passable as a Parcel or
 * serialized.
 */
package io.gallero.sdk.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class CaptureInfo(
        val imageOrientation: Int,
        val isCapturedAutomatically: Boolean
) : Parcelable, Serializable
