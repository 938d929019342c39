/*
 * Applies a Boolean all-caps setting to four buttons in one pass when invoked: the clear and
 * submit buttons of the field list, the enable-camera button on the permission screen and the
 * cancel button of the camera view. The flag is read from the helper's configuration map under the
 * key passed in as value.
 */
package io.gallero.sdk.ui.view.genericdocument.configuration

import android.content.Context
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentCameraViewBinding
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView

internal class AllCapsButtonsLambda(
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
        // The cast throws if the entry is missing or holds anything other than a Boolean, so the
        // map must already contain this key before the lambda runs.
        val booleanValue: Boolean = helper.configuration[value] as Boolean
        fieldListView.binding.genericDocumentClearButton.isAllCaps = booleanValue
        fieldListView.binding.genericDocumentSubmitButton.isAllCaps = booleanValue
        // The permission button gets the same setting, so the permission screen's button matches
        // the others.
        cameraView.permissionBinding.enableCameraBtn.isAllCaps = booleanValue
        binding.cancelBtn.isAllCaps = booleanValue
    }
}
