/*
 * When invoked, sets the finder overlay's stroke width to the integer stored in the helper's
 * configuration under the key passed in as value. Each call reads the map again, so it applies the
 * current entry rather than a value captured at construction.
 */
package io.gallero.sdk.ui.view.genericdocument.configuration

import android.content.Context
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentCameraViewBinding
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView

internal class FinderStrokeWidthLambda(
    private val binding: GalleroSdkGenericDocumentCameraViewBinding,
    private val helper: GenericDocumentConfigurationHelper,
    private val value: GenericDocumentRecognizerConfigurationParams,
    private val cameraPresenter: GenericDocumentCameraPresenter,
    private val cameraView: GenericDocumentCameraView,
    private val context: Context,
    private val fieldListView: GenericDocumentFieldListView,
    private val fieldListPresenter: GenericDocumentFieldListPresenter
) : (Any) -> Unit {
    override fun invoke(config: Any) {
        // The cast throws if the entry is absent or not an Int, so the map must hold an Int for
        // this key before invocation.
        binding.finderOverlay.setStrokeWidth(helper.configuration[value] as Int)
    }
}
