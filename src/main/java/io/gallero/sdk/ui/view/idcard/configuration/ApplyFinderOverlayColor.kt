/*
 * Applies a configured overlay colour to the finder overlay on the ID card camera screen, as a
 * callback that takes any changed value. Each call reads the entry for value.key from the helper's
 * idCardCameraConfiguration, casts it to Int and passes it to setOverlayColor.
 */
package io.gallero.sdk.ui.view.idcard.configuration

import android.content.Context
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdcardCameraViewBinding
import io.gallero.sdk.ui.view.idcard.IdCardCameraPresenter
import io.gallero.sdk.ui.view.idcard.IdCardCameraView
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView

internal class ApplyFinderOverlayColor(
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
        // The colour is taken from the configuration rather than from changedValue, and an entry
        // that is not an Int makes the cast throw before the overlay changes.
        binding.finderOverlay.setOverlayColor(
            helper.idCardCameraConfiguration[value.key] as Int
        )
    }
}
