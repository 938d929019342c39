package io.gallero.sdk.ui.view.genericdocument.configuration

import android.content.Context

import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentCameraViewBinding
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView

/**
 * Updates title on the Cancel button.
 * @param [binding] the generic document camera view binding.
 * @param [helper] the configuration helper.
 * @param [params] the configuration parameter of Generic Document.
 * @param [cameraPresenter] the generic document camera view presenter.
 * @param [cameraView] the generic document camera view.
 * @param [context] the android context.
 * @param [fieldListView] the generic document field list view.
 * @param [fieldListPresenter] the field list presenter.
 */
@Suppress("UNUSED_PARAMETER")
internal class CancelButtonTextUpdater(
    private val binding: GalleroSdkGenericDocumentCameraViewBinding,
    private val helper: GenericDocumentConfigurationHelper,
    private val params: GenericDocumentRecognizerConfigurationParams,
    private val cameraPresenter: GenericDocumentCameraPresenter,
    private val cameraView: GenericDocumentCameraView,
    private val context: Context,
    private val fieldListView: GenericDocumentFieldListView,
    private val fieldListPresenter: GenericDocumentFieldListPresenter
) : (Any) -> Unit {

    /**
     * Sets the configured title on the Cancel button.
     * @param [receiver] not used.
     */
    override fun invoke(receiver: Any) {
        // The receiver is ignored, so the text depends only on params.key. The unchecked cast
        // throws if the stored value is null or is not a String, and the old button text is then
        // left unchanged. Whatever is stored under this key must therefore be a String.
        binding.cancelBtn.text = helper.configuration[params.key] as String
    }

}
