package io.gallero.dcscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of a disability certificate recognition, created by the native engine.
 */
@Parcelize
class DisabilityCertificateRecognizerResultInfo(
        @JvmField val recognitionSuccessful: Boolean
) : Parcelable
