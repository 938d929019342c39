package io.gallero.sdk.ui.view.licenseplate.dialog

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Class allowing customization of the result dialog
 * @property dialogTitle the title of the result dialog
 * @property dialogMessage the message of the result dialog
 * @property confirmButtonText the text of the confirm button in the result dialog
 * @property retryButtonText the text of the retry button in the result dialog
 * @property accentColor the accent color of the confirm and retry buttons in the result dialog
 * @property isButtonFilled if true, the confirm button will be filled with accentColor
 * @property filledButtonTextColor the text color of the confirm button if isButtonFilled is true
 */
@Parcelize
data class LicensePlateDialogConfig(
    var dialogTitle: String,
    var dialogMessage: String,
    var confirmButtonText: String,
    var retryButtonText: String,
    @ColorInt var accentColor: Int,
    var isButtonFilled: Boolean,
    @ColorInt var filledButtonTextColor: Int
) : Parcelable
