package io.gallero.sdk.core.payformscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields recognized on a bank transfer form, each as it is printed or written in its box.
 */
@Parcelize
data class PayFormRecognitionResult(
    val payformFields: List<String> = emptyList()
) : Parcelable
