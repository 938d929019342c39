/*
 * Applies a configured cancel button title to the ID card camera screen, as a callback that takes
 * any changed value. Each call reads the entry for value.key from the helper's
 * idCardCameraConfiguration and sets it as the text of binding.cancelBtn.
 */
package io.gallero.sdk.ui.view.idcard.configuration

import android.content.Context
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdcardCameraViewBinding
import io.gallero.sdk.ui.view.idcard.IdCardCameraPresenter
import io.gallero.sdk.ui.view.idcard.IdCardCameraView
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView

internal class ApplyCancelButtonTitle(
    private val binding: GalleroSdkIdcardCameraViewBinding,
    private val helper: IdCardConfigurationHelper,
    private val value: IdCardScannerConfigurationParams,
    private val idCardCameraPresenter: IdCardCameraPresenter,
    private val idCardCameraView: IdCardCameraView,
    private val context: Context,
    private val idCardFieldListView: IdCardFieldListView,
    private val idCardFieldListPresenter: IdCardFieldListPresenter
) : (Any) -> Unit {

    override fun invoke(changedValue: Any) {
        // The title always comes from the configuration, not from changedValue, and an entry that
        // is not a String makes the cast throw.
        binding.cancelBtn.text =
            helper.idCardCameraConfiguration[value.key] as String
    }
}
