/*
 * Pushes a caller-supplied key/value map into the MRZ camera screen and the NFC passport screen.
 * setConfiguration stores the map. applyConfiguration then visits every
 * NfcPassportConfigurationParams constant. For each key present, it casts the value to the type
 * that setting expects and hands it to the camera presenter, the camera and permission bindings,
 * the NFC passport presenter or the NfcPassportView configuration object. Call setConfiguration
 * first: with the default empty map, only the top-bar button colours change, and they take
 * resource defaults. The beep flag and the photo-save callback class stay readable after applying.
 */
package io.gallero.sdk.ui.view.nfc

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.nfc.R
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter
import io.gallero.sdk.ui.view.mrz.MRZCameraView
import io.gallero.sdk.ui.view.nfc.configuration.NfcPassportConfigurationParams

class NfcPassportConfigHelper {
    /**
     * Stays true unless the map holds SUCCESS_BEEP_ENABLED, so it is only meaningful after
     * applyConfiguration has run.
     */
    var playSuccessBeep: Boolean = true

    /**
     * Keys are NfcPassportConfigurationParams.key strings, and values are cast without checks, so
     * a value of the wrong type throws ClassCastException when applyConfiguration reaches that
     * key.
     */
    private var nfcPassportConfiguration: Map<String, Any> = HashMap()

    fun setConfiguration(map: Map<String, Any>) {
        // Keeps the caller's map reference, so entries the caller changes later take effect on the
        // next applyConfiguration.
        this.nfcPassportConfiguration = map
    }

    fun applyConfiguration(
        mrzCameraPresenter: MRZCameraPresenter,
        nfcPassportPresenter: NfcPassportPresenter,
        mrzCameraView: MRZCameraView,
        nfcPassportView: NfcPassportView,
        context: Context
    ) {
        // Constants are applied one by one in enum declaration order, and the map's own iteration
        // order plays no part. Because the when in applyConfigurationValue is its return value,
        // every constant needs a branch there.
        NfcPassportConfigurationParams.values().forEach {
            applyConfigurationValue(
                it,
                mrzCameraPresenter,
                nfcPassportPresenter,
                mrzCameraView,
                nfcPassportView,
                context
            )
        }
    }

    /**
     * The with receiver lets cameraTopToolbar, flashIcon, cancelBtn, finderOverlay and
     * finderDescription resolve against the camera binding without a prefix.
     */
    private fun applyConfigurationValue(
        value: NfcPassportConfigurationParams,
        presenter: MRZCameraPresenter,
        nfcPassportPresenter: NfcPassportPresenter,
        cameraView: MRZCameraView,
        view: NfcPassportView,
        context: Context
    ) = with(cameraView.cameraBinding) {
        when (value) {
            // Each single-key branch below runs only when its key is present, so absent keys leave
            // the view's current state untouched.
            NfcPassportConfigurationParams.FLASH_ENABLED ->
                checkIfValuePresented(value) { presenter.setFlashEnabled(nfcPassportConfiguration[it.key] as Boolean) }
            NfcPassportConfigurationParams.SUCCESS_BEEP_ENABLED ->
                checkIfValuePresented(value) { playSuccessBeep = nfcPassportConfiguration[it.key] as Boolean }
            NfcPassportConfigurationParams.ORIENTATION_LOCK_MODE ->
                checkIfValuePresented(value) { cameraView.setCameraOrientationMode(nfcPassportConfiguration[it.key] as CameraOrientationMode) }
            NfcPassportConfigurationParams.CAMERA_MODULE ->
                checkIfValuePresented(value) { cameraView.setCameraModule((nfcPassportConfiguration[it.key] as CameraModule))}
            NfcPassportConfigurationParams.TOP_BAR_BACKGROUND_COLOR ->
                checkIfValuePresented(value) {
                    // One colour is applied to the toolbar and the permission screen background
                    // and is also stored for NfcPassportView to use.
                    cameraTopToolbar.setBackgroundColor(nfcPassportConfiguration[it.key] as Int)
                    cameraView.permissionBinding.cameraPermissionView.setBackgroundColor(nfcPassportConfiguration[it.key] as Int)
                    view.configuration.toolbarColor = nfcPassportConfiguration[it.key] as Int
                }
            // Both constants share this branch, and it skips the presence check, so it runs twice
            // per applyConfiguration with the same result. A missing key falls back to a resource
            // colour. For example, if only TOP_BAR_BUTTONS_COLOR is set, the active colour is
            // custom and the inactive colour is gallero_sdk_camera_tool_button_color_inactive.
            NfcPassportConfigurationParams.TOP_BAR_BUTTONS_COLOR, NfcPassportConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                val activeColorForButtons =
                    if (nfcPassportConfiguration.containsKey(NfcPassportConfigurationParams.TOP_BAR_BUTTONS_COLOR.key))
                        nfcPassportConfiguration[NfcPassportConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                    else ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
                val inactiveColorForButtons =
                    if (nfcPassportConfiguration.containsKey(NfcPassportConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key))
                        nfcPassportConfiguration[NfcPassportConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                    else ContextCompat.getColor(
                        context,
                        R.color.gallero_sdk_camera_tool_button_color_inactive
                    )

                (ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        activeColorForButtons, activeColorForButtons, inactiveColorForButtons
                    )
                ).also {
                    // The first matching state wins, so a pressed or checked flash icon takes the
                    // active colour and an unchecked one takes the inactive colour. Reordering the
                    // state arrays would change this.
                    flashIcon.setColorFilter(it)
                })

                // Text and icons without a checked state get the plain active colour rather than
                // the state list.
                cancelBtn.setTextColor(activeColorForButtons)
                cameraView.permissionBinding.cameraPermissionDescription.setTextColor(
                    activeColorForButtons
                )
                cameraView.permissionBinding.enableCameraBtn.setTextColor(activeColorForButtons)
                cameraView.permissionBinding.cameraPermissionIcon.setColorFilter(activeColorForButtons)
                // Stored so NfcPassportView can tint its own buttons to match the camera screen.
                view.configuration.toolbarButtonColor = activeColorForButtons
            }
            NfcPassportConfigurationParams.CAMERA_OVERLAY_COLOR ->
                checkIfValuePresented(value) { finderOverlay.setOverlayColor(nfcPassportConfiguration[it.key] as Int) }
            NfcPassportConfigurationParams.FINDER_LINE_COLOR ->
                checkIfValuePresented(value) {
                    val newValue = nfcPassportConfiguration[it.key] as Int

                    // Besides the overlay stroke, the same colour recolours the document finder
                    // image.
                    finderOverlay.setStrokeColor(newValue)
                    // The as? cast leaves the finder image unchanged when its drawable is not a
                    // GradientDrawable. The stroke width comes from a dimension resource and is
                    // not affected by FINDER_LINE_WIDTH.
                    val finderIcon = cameraView.findViewById<ImageView>(R.id.mrz_nfc_document_finder)
                    (finderIcon.drawable as? GradientDrawable)?.setStroke(context.resources.getDimensionPixelSize(R.dimen.mrz_nfc_finder_document_stroke_width), newValue)
                }
            NfcPassportConfigurationParams.FINDER_TEXT_HINT_COLOR -> checkIfValuePresented(value) {
                finderDescription.setTextColor(nfcPassportConfiguration[it.key] as Int)
            }
            NfcPassportConfigurationParams.FINDER_LINE_WIDTH ->
                checkIfValuePresented(value) { finderOverlay.setStrokeWidth(nfcPassportConfiguration[it.key] as Int) }
            NfcPassportConfigurationParams.CANCEL_BUTTON_TITLE ->
                checkIfValuePresented(value) { cancelBtn.text = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.FINDER_TEXT_HINT ->
                checkIfValuePresented(value) { finderDescription.text = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT ->
                checkIfValuePresented(value) { cameraView.permissionBinding.cameraPermissionDescription.text = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE ->
                checkIfValuePresented(value) { cameraView.permissionBinding.enableCameraBtn.text = nfcPassportConfiguration[it.key] as String }
            // Title strings are only stored on view.configuration here, so they take effect when
            // NfcPassportView reads them.
            NfcPassportConfigurationParams.SCAN_PASSPORT_TITLE ->
                checkIfValuePresented(value) { view.configuration.scanPassportTitle = nfcPassportConfiguration[it.key] as String }
            // HOLD_OVER_THE_CHIP_TITLE is written to downloadDataTitle.
            NfcPassportConfigurationParams.HOLD_OVER_THE_CHIP_TITLE ->
                checkIfValuePresented(value) { view.configuration.downloadDataTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.DOWNLOADING_DATA_TITLE ->
                checkIfValuePresented(value) { view.configuration.downloadingDataTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.DOWNLOAD_ERROR_TITLE ->
                checkIfValuePresented(value) { view.configuration.downloadErrorTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.AUTH_ERROR_TITLE ->
                checkIfValuePresented(value) { view.configuration.authErrorTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.CHIP_DISABLED_ERROR_TITLE ->
                checkIfValuePresented(value) { view.configuration.chipDisabledErrorTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.NO_CHIP_ERROR_TITLE ->
                checkIfValuePresented(value) { view.configuration.noChipErrorTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.RETRY_BUTTON_TITLE ->
                checkIfValuePresented(value) { view.configuration.retryButtonTitle = nfcPassportConfiguration[it.key] as String }
            NfcPassportConfigurationParams.PROGRESS_BAR_COLOR ->
                checkIfValuePresented(value) { view.configuration.progressBarColor = nfcPassportConfiguration[it.key] as Int }
            // Nothing is applied to any view. The value is read back through
            // getPassportPhotoSaveCallbackClass.
            NfcPassportConfigurationParams.PASSPORT_PHOTO_SAVE_CALLBACK -> {
                // This is a special parameter that we need for other purposes
            }
            NfcPassportConfigurationParams.SHOULD_SAVE_PHOTO_IMAGE_IN_STORAGE -> {
                checkIfValuePresented(value) {
                    // Only this flag goes to NfcPassportPresenter; every other setting targets the
                    // camera side or the view.
                    nfcPassportPresenter.setSavePhotoImageAllowed(nfcPassportConfiguration[it.key] as Boolean)
                }
            }
            // A single Boolean sets all caps on the enable-camera button, the cancel button and
            // the NFC view's buttons together.
            NfcPassportConfigurationParams.USE_BUTTONS_ALL_CAPS ->
                checkIfValuePresented(value) { allCapsTitle ->
                    val newValue = nfcPassportConfiguration[allCapsTitle.key] as Boolean

                    cameraView.permissionBinding.enableCameraBtn.isAllCaps = newValue
                    cameraView.cameraBinding.cancelBtn.isAllCaps = newValue
                    view.configuration.isButtonsAllCaps = newValue
                }
        }
    }

    /*
    * Helper function to reduce boilerplate code
    * Takes an [NfcPassportConfigurationParams] constant and invokes a given [block] only
    * if the constant value is contained in the current [nfcPassportConfiguration] map.
    * Returns null if the value is not contained.
    * */
    private fun checkIfValuePresented(
        value: NfcPassportConfigurationParams,
        block: (NfcPassportConfigurationParams) -> Unit
    ): Boolean? =
        nfcPassportConfiguration.containsKey(value.key).takeIf { it }?.also { block(value) }

    /**
     * Returns null when the key is missing or its value is not a Class. The generic bound is not
     * checked at runtime, so any Class stored under the key is returned as is.
     */
    fun getPassportPhotoSaveCallbackClass(): Class<out PassportPhotoSaveCallback>? =
        (nfcPassportConfiguration[NfcPassportConfigurationParams.PASSPORT_PHOTO_SAVE_CALLBACK.key] as? Class<out PassportPhotoSaveCallback>)

}
