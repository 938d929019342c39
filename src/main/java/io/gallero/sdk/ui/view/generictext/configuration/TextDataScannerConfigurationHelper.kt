/*
 * Applies one scanner setting at a time from a string-keyed map to the text scanner's views, its
 * presenter and the text recognizer. A caller stores the map with setConfiguration, then calls
 * applyConfigurationValue once per parameter. Each call looks up that parameter's key, casts the
 * stored value to the type the target expects, and passes it to a camera or permission binding,
 * the presenter or the recognizer. Most parameters do nothing when their key is absent, but the
 * two top bar button color parameters fall back to the SDK's color resources instead.
 */
package io.gallero.sdk.ui.view.generictext.configuration

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.entity.Language
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.ui.generictext.R
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter
import io.gallero.sdk.ui.view.generictext.TextDataScannerView

class TextDataScannerConfigurationHelper {
    /**
     * This map is empty until setConfiguration is called, so until then every checked parameter is
     * skipped and only the button color branch acts, using its defaults.
     */
    private var configuration: Map<String, Any> = HashMap()

    /**
     * Runs block only when the key is in the map. The block receives the Boolean true from
     * containsKey, not the setting itself, so each caller reads configuration[value.key] on its
     * own. The expression yields true when the block ran and null otherwise.
     */
    private fun checkIfValuePresented(
        value: TextDataScannerConfigurationParams,
        block: (value: Any) -> Unit
    ) = configuration.containsKey(value.key).takeIf { it }?.also { block(it) }

    /**
     * Reads the resource id that the theme attribute points to and turns it into a color int. The
     * TypedArray is recycled in finally, so it is released even if the read throws.
     */
    private fun getColor(context: Context, @AttrRes resource: Int): Int {
        val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(resource))
        val colorRes: Int
        try {
            colorRes = ta.getResourceId(0, 0)
        } finally {
            ta.recycle()
        }
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Each cast below throws ClassCastException when the map holds another type under the key, for
     * example a Long where an Int color is expected.
     */
    internal fun applyConfigurationValue(
        value: TextDataScannerConfigurationParams,
        presenter: TextDataScannerPresenter,
        view: TextDataScannerView,
        genericTextRecognizer: GenericTextRecognizer,
        context: Context
    ) {
        val cameraBinding = view.cameraBinding
        when (value) {
            TextDataScannerConfigurationParams.FLASH_ENABLED -> checkIfValuePresented(value) {
                presenter.setFlashEnabled(configuration[value.key] as Boolean)
            }
            TextDataScannerConfigurationParams.ORIENTATION_LOCK_MODE -> checkIfValuePresented(
                value
            ) {
                view.setCameraOrientationMode(
                    configuration[value.key] as CameraOrientationMode
                )
            }
            TextDataScannerConfigurationParams.CAMERA_MODULE -> checkIfValuePresented(value) {
                view.setCameraModule(
                    configuration[value.key] as CameraModule
                )
            }
            // Both parameters share this branch, and it always rebuilds both colors, even when
            // neither key is set. For example, with only TOP_BAR_BUTTONS_COLOR set to red, the
            // flash icon is red when pressed or checked and takes the default inactive resource
            // color when unchecked.
            TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR,
            TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                val normalButtonColor =
                    if (configuration.containsKey(TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)) {
                        configuration[TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                    } else {
                        ContextCompat.getColor(
                            context,
                            R.color.gallero_sdk_colorAccent
                        )
                    }
                val inactiveButtonColor =
                    if (configuration.containsKey(TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                        configuration[TextDataScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                    } else {
                        ContextCompat.getColor(
                            context,
                            R.color.gallero_sdk_camera_tool_button_color_inactive
                        )
                    }

                // ColorStateList uses the first state set that matches. A pressed icon therefore
                // gets the normal color whether or not it is checked, and only an unpressed,
                // unchecked icon gets the inactive color.
                val flashIconTint = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        normalButtonColor, normalButtonColor, inactiveButtonColor
                    )
                )

                cameraBinding.flashIcon.setColorFilter(flashIconTint)
                // The cancel button and the permission screen use only the normal color; the
                // inactive color reaches just the flash icon.
                cameraBinding.cancelBtn.setTextColor(normalButtonColor)

                view.permissionBinding.cameraPermissionDescription.setTextColor(normalButtonColor)
                view.permissionBinding.enableCameraBtn.setTextColor(normalButtonColor)
                view.permissionBinding.cameraPermissionIcon.setColorFilter(normalButtonColor)
            }
            TextDataScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> checkIfValuePresented(
                value
            ) {
                val backgroundColor: Int = configuration[value.key] as Int

                // The context must be an Activity, and the cast throws ClassCastException for any
                // other Context. If the window is null, the status bar steps are skipped, but the
                // toolbar is still colored.
                val window = (context as Activity).window
                // statusBarColor takes effect only when the window draws the system bar
                // backgrounds, so the flag is added before the color is set.
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                window?.statusBarColor = backgroundColor

                // The light status bar flag exists only from API 23. A luminance above 0.5 means a
                // bright background, which needs dark status icons. The other systemUiVisibility
                // flags are kept, and a dark color clears the light flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(
                        backgroundColor
                    ) > 0.5
                ) {
                    // White 0xFFFFFFFF has luminance 1.0 and sets the flag, while black 0xFF000000
                    // has luminance 0.0 and takes the branch below. Below API 23 neither branch
                    // runs.
                    window?.decorView?.let {
                        it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.decorView?.let {
                        it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
                // The toolbar and the permission screen get the same background color as the
                // status bar.
                cameraBinding.cameraTopToolbar.setBackgroundColor(backgroundColor)

                view.permissionBinding.cameraPermissionView.setBackgroundColor(backgroundColor)
            }
            TextDataScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> checkIfValuePresented(value) {
                cameraBinding.finderOverlay.setOverlayColor(
                    configuration[value.key] as Int
                )
            }
            TextDataScannerConfigurationParams.FINDER_LINE_COLOR -> checkIfValuePresented(value) {
                cameraBinding.finderOverlay.setStrokeColor(
                    configuration[value.key] as Int
                )
            }
            TextDataScannerConfigurationParams.FINDER_TEXT_HINT_COLOR -> checkIfValuePresented(value) {
                view.cameraBinding.finderDescription.setTextColor(
                    configuration[value.key] as Int
                )
            }
            TextDataScannerConfigurationParams.FINDER_LINE_WIDTH -> checkIfValuePresented(value) {
                cameraBinding.finderOverlay.setStrokeWidth(
                    configuration[value.key] as Int
                )
            }
            TextDataScannerConfigurationParams.CANCEL_BUTTON_TITLE -> checkIfValuePresented(value) {
                cameraBinding.cancelBtn.text = configuration[value.key] as String
            }
            TextDataScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> checkIfValuePresented(
                value
            ) { view.permissionBinding.cameraPermissionDescription.text = configuration[value.key] as String }
            TextDataScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> checkIfValuePresented(
                value
            ) { view.permissionBinding.enableCameraBtn.text = configuration[value.key] as String }
            TextDataScannerConfigurationParams.WORDBOX_HIGHLIGHT_COLOR -> checkIfValuePresented(
                value
            ) { cameraBinding.wordboxPreview.setColor(configuration[value.key] as Int) }
            TextDataScannerConfigurationParams.WORDBOX_HIGHLIGHT_ENABLED -> checkIfValuePresented(
                value
            ) {
                // GONE, rather than INVISIBLE, also removes the preview from the layout.
                cameraBinding.wordboxPreview.visibility =
                    if (configuration[value.key] as Boolean) View.VISIBLE else View.GONE
            }
            // The recognizer values here are passed straight through, with no range check in this
            // method.
            TextDataScannerConfigurationParams.MINIMUM_NUMBER_OF_REQUIRED_FRAMES_WITH_EQUAL_RECOGNITION_RESULT -> checkIfValuePresented(
                value
            ) {
                genericTextRecognizer.minimumNumberOfRequiredFramesWithEqualRecognitionResult =
                    configuration[value.key] as Int
            }
            TextDataScannerConfigurationParams.MAXIMUM_NUMBER_OF_ACCUMULATED_FRAMES -> checkIfValuePresented(
                value
            ) {
                genericTextRecognizer.maximumNumberOfAccumulatedFrames = configuration[value.key] as Int
            }
            // The stored value must be an Array<String> of tags. The !! throws
            // NullPointerException for any tag that languageByTessTag maps to null. Duplicate tags
            // collapse into one entry in the Set, and an empty array gives an empty set.
            TextDataScannerConfigurationParams.SUPPORTED_LANGUAGES -> checkIfValuePresented(value) {
                genericTextRecognizer.supportedLanguages =
                    (configuration[value.key] as Array<String>).map {
                        Language.languageByTessTag(
                            it
                        )!!
                    }.toSet()
            }
            TextDataScannerConfigurationParams.OCR_RESOLUTION_LIMIT -> checkIfValuePresented(value) {
                genericTextRecognizer.ocrResolutionLimit =
                    configuration[value.key] as Int
            }
            // One flag drives both buttons, so their casing always matches.
            TextDataScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> checkIfValuePresented(value) {
                val allCaps = configuration[value.key] as Boolean
                view.permissionBinding.enableCameraBtn.isAllCaps = allCaps
                cameraBinding.cancelBtn.isAllCaps = allCaps
            }
            else -> Unit
        }
    }

    /**
     * Keeps the given map itself and applies nothing here. Views change only on later
     * applyConfigurationValue calls, which read whatever the map holds at that moment. Replacing
     * the map discards every earlier key.
     */
    fun setConfiguration(map: Map<String, Any>) {
        this.configuration = map
    }
}
