/*
 * Turns a string-keyed configuration map into settings on a barcode camera view, its presenter,
 * the host window and the screen's widgets. The caller first assigns `configuration`, then calls
 * `applyConfigurationValue` once for each parameter it wants applied. Each branch looks up that
 * parameter's key, casts the stored value to the type the branch expects, and passes it on.
 * Missing keys leave the current state alone, except for the top bar button colors, which fall
 * back to resource colors. The only state kept besides the map is the success beep flag, which
 * callers read through `isPlaySuccessBeep` after that parameter has been applied.
 */
package io.gallero.sdk.ui.view.barcode.configuration

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.barcode.entity.MSIPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.view.barcode.BarcodeCameraPresenter
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.EnumSet

class BarcodeCameraConfigurationHelper {
    /**
     * Keyed by `BarcodeScannerConfigurationParams.key`. Values are untyped and cast only when
     * applied, so a value of the wrong type throws ClassCastException inside the matching branch,
     * not when the map is stored.
     */
    private var barcodeCameraConfiguration: Map<String, Any> = HashMap()
    /**
     * Starts as true and changes only when SUCCESS_BEEP_ENABLED is applied while its key is
     * present.
     */
    private var playSuccessBeep = true

    /**
     * Assigning a new map applies nothing by itself. Its values reach the view only through later
     * `applyConfigurationValue` calls.
     */
    var configuration: Map<String, Any>
        get() {
            return barcodeCameraConfiguration
        }
        set(map) {
            barcodeCameraConfiguration = map
        }

    /**
     * Holds the last applied SUCCESS_BEEP_ENABLED value, or true if that parameter was never
     * applied with a key present.
     */
    val isPlaySuccessBeep: Boolean
        get() {
            return playSuccessBeep
        }

    // Runs the block only when the configuration contains the key of the given parameter
    private fun checkIfValuePresented(
        value: BarcodeScannerConfigurationParams,
        block: (Any) -> Unit,
    ) = barcodeCameraConfiguration.containsKey(value.key).takeIf { it }?.also { block(it) }

    /**
     * Applies one parameter. The `when` is a statement, so a parameter without a branch does
     * nothing. For TOP_BAR_BACKGROUND_COLOR, `context` must be an Activity. Every other branch
     * either uses `context` only for resource colors or does not use it at all.
     */
    fun applyConfigurationValue(
        value: BarcodeScannerConfigurationParams,
        barcodeCameraPresenter: BarcodeCameraPresenter,
        barcodeCameraView: BarcodeCameraView,
        context: Context,
    ) {
        // Fetched once for the toolbar, finder overlay and finder text branches. Permission screen
        // widgets come from `permissionBinding` instead.
        val binding = barcodeCameraView.cameraBinding
        when (value) {

            BarcodeScannerConfigurationParams.BARCODE_FORMATS_FILTER -> {
                // The cast needs an actual ArrayList. A list of another class fails here. Because
                // of erasure, the element type is not checked, so wrong elements would only fail
                // later, when they are read.
                checkIfValuePresented(value) {
                    (barcodeCameraConfiguration[value.key]
                            as ArrayList<BarcodeFormat>)
                        .run(barcodeCameraView::setBarcodeFormatsFilter)
                }
            }
            BarcodeScannerConfigurationParams.ACCEPTED_DOCUMENT_FORMATS -> {
                checkIfValuePresented(value) {
                    (barcodeCameraConfiguration[value.key]
                            as ArrayList<BarcodeDocumentFormat>)
                        .run(barcodeCameraView::setAcceptedDocumentFormats)
                }
            }
            BarcodeScannerConfigurationParams.ENGINE_MODE -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setEngineMode(
                        barcodeCameraConfiguration[value.key] as EngineMode
                    )
                }
            }
            BarcodeScannerConfigurationParams.DELAY_AFTER_FOCUS_COMPLETE_MS -> {
                checkIfValuePresented(value) {
                    // The value must be boxed as a Long. A stored Int such as 500, rather than
                    // 500L, fails this cast.
                    barcodeCameraView.cameraBinding.galleroCameraView.setDelayAfterFocusCompleteMs(
                        barcodeCameraConfiguration[value.key] as Long
                    )
                }
            }
            BarcodeScannerConfigurationParams.BARCODE_IMAGE_GENERATION_TYPE -> {
                checkIfValuePresented(value) {
                    val barcodeImageGenerationType =
                        barcodeCameraConfiguration[value.key] as BarcodeImageGenerationType
                    barcodeCameraView.setBarcodeImageGenerationType(barcodeImageGenerationType)
                    barcodeCameraPresenter.setBarcodeImageGenerationType(barcodeImageGenerationType)
                }
            }
            BarcodeScannerConfigurationParams.FLASH_ENABLED -> {
                checkIfValuePresented(value) {
                    barcodeCameraPresenter.setFlashEnabled(
                        barcodeCameraConfiguration[value.key] as Boolean
                    )
                }
            }
            BarcodeScannerConfigurationParams.ORIENTATION_LOCK_MODE -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setCameraOrientationMode(
                        barcodeCameraConfiguration[value.key] as CameraOrientationMode
                    )
                }
            }
            BarcodeScannerConfigurationParams.SUCCESS_BEEP_ENABLED -> {
                checkIfValuePresented(value) {
                    // This only records the flag. Nothing is pushed to the view or the presenter.
                    playSuccessBeep = barcodeCameraConfiguration[value.key] as Boolean
                }
            }
            BarcodeScannerConfigurationParams.CAMERA_MODULE -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setCameraModule(
                        barcodeCameraConfiguration[value.key] as CameraModule
                    )
                }
            }
            BarcodeScannerConfigurationParams.CAMERA_ZOOM_FACTOR -> {
                checkIfValuePresented(value) {
                    // The value must be stored as a Float. A Double such as 2.0 fails the cast,
                    // while 2.0f passes.
                    val zoomFactor =
                        barcodeCameraConfiguration[value.key] as Float
                    barcodeCameraView.setCameraZoomFactor(zoomFactor)
                }
            }
            BarcodeScannerConfigurationParams.CAMERA_ZOOM_RANGE -> {
                checkIfValuePresented(value) {
                    val zoomRange =
                        barcodeCameraConfiguration[value.key] as ZoomRange

                    barcodeCameraView.setCameraZoomRange(zoomRange)
                }
            }

            BarcodeScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
                checkIfValuePresented(value) {
                    // The Int is used directly as a packed color for the status bar, the toolbar
                    // and the permission view.
                    val statusBarColor =
                        barcodeCameraConfiguration[value.key] as Int

                    // Set Status bar color
                    val window = (context as Activity).window
                    // let the window draw the system bar backgrounds:
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                    // finally change the color
                    window?.statusBarColor = statusBarColor

                    // adjust status bar icons color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(
                            statusBarColor
                        ) > 0.5 && window != null
                    ) {
                        // The other visibility flags on the decor view are kept.
                        window.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 and later, when luminance is at most 0.5, the light status bar
                        // bit is cleared and other bits are kept. For example, 0xFF000000 has
                        // luminance 0, so the bit is cleared, while 0xFFFFFFFF has luminance 1.0,
                        // so the branch above sets it. Below API 23, neither branch runs.
                        window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
                    }

                    // The toolbar and the permission view get the same color as the status bar, so
                    // the top area looks uniform.
                    binding.cameraTopToolbar.setBackgroundColor(statusBarColor)
                    barcodeCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
                        statusBarColor
                    )
                }
            }

            // Both parameters share this branch, and each run rebuilds both colors from the map.
            // Applying either parameter therefore gives the same result, and applying both just
            // repeats the work. This branch does not check for a key, so it always runs and uses
            // resource defaults for any missing key.
            BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR,
            BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR -> {
                val color = if (barcodeCameraConfiguration.containsKey(
                        BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)
                ) {
                    barcodeCameraConfiguration[
                        BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
                } else ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)

                val inactiveColor = if (barcodeCameraConfiguration.containsKey(
                        BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)
                ) {
                    barcodeCameraConfiguration[
                        BarcodeScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                } else ContextCompat.getColor(context, R.color.gallero_sdk_camera_tool_button_color_inactive)

                // Android matches the state rows in order: pressed, then checked, then not
                // checked. A pressed, unchecked icon matches the first row and gets `color`. An
                // unpressed, unchecked icon falls through to `inactiveColor`. The last row matches
                // every unchecked state, so every state maps to a color.
                val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked),
                    ),
                    intArrayOf(
                        color,
                        color,
                        inactiveColor,
                    )
                )
                // Only the flash icon switches colors by state. The cancel text and the permission
                // widgets below always use the active color.
                binding.flashIcon.setColorFilter(colorStateList)
                binding.cancelBtn.setTextColor(color)
                barcodeCameraView.permissionBinding.cameraPermissionDescription.setTextColor(color)
                barcodeCameraView.permissionBinding.enableCameraBtn.setTextColor(color)
                barcodeCameraView.permissionBinding.cameraPermissionIcon.setColorFilter(color)
            }

            BarcodeScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
                checkIfValuePresented(value) {
                    binding.finderOverlay.setOverlayColor(
                        barcodeCameraConfiguration[value.key] as Int
                    )
                }
            }
            BarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO -> {
                checkIfValuePresented(value) {
                    // The single configured ratio is wrapped in a one-element list, which replaces
                    // whatever list the overlay held. The key read here is the same as
                    // `value.key`.
                    binding.finderOverlay.setRequiredAspectRatios(listOf(
                        barcodeCameraConfiguration[
                            BarcodeScannerConfigurationParams.FINDER_ASPECT_RATIO.key
                        ] as FinderAspectRatio))
                }
            }
            BarcodeScannerConfigurationParams.FINDER_LINE_WIDTH -> {
                checkIfValuePresented(value) {
                    // The Int is passed through unchanged. No scaling or range check happens here.
                    binding.finderOverlay.setStrokeWidth(
                        barcodeCameraConfiguration[value.key] as Int
                    )
                }
            }
            BarcodeScannerConfigurationParams.FINDER_LINE_COLOR -> {
                checkIfValuePresented(value) {
                    binding.finderOverlay.setStrokeColor(
                        barcodeCameraConfiguration[value.key] as Int
                    )
                }
            }
            BarcodeScannerConfigurationParams.FINDER_TEXT_HINT_COLOR -> {
                checkIfValuePresented(value) {
                    binding.finderDescription.setTextColor(
                        barcodeCameraConfiguration[value.key] as Int
                    )
                }
            }
            BarcodeScannerConfigurationParams.CANCEL_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    // The value must be a String. Another CharSequence, such as a styled text,
                    // fails the cast.
                    binding.cancelBtn.text =
                        barcodeCameraConfiguration[value.key] as String
                }
            }
            BarcodeScannerConfigurationParams.FINDER_TEXT_HINT -> {
                checkIfValuePresented(value) {
                    binding.finderDescription.text =
                        barcodeCameraConfiguration[value.key] as String
                }
            }
            BarcodeScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
                checkIfValuePresented(value) {
                    // This sets the permission screen text, which the TOP_BAR_BUTTONS_COLOR branch
                    // also colors.
                    barcodeCameraView.permissionBinding.cameraPermissionDescription.text =
                        barcodeCameraConfiguration[value.key] as String
                }
            }
            BarcodeScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.permissionBinding.enableCameraBtn.text =
                        barcodeCameraConfiguration[value.key] as String
                }
            }
            BarcodeScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
                checkIfValuePresented(value) {
                    // One flag controls both the cancel button and the enable-camera button.
                    val allCaps = barcodeCameraConfiguration[value.key] as Boolean
                    binding.cancelBtn.isAllCaps = allCaps
                    barcodeCameraView.permissionBinding.enableCameraBtn.isAllCaps = allCaps
                }
            }
            BarcodeScannerConfigurationParams.AUTO_CANCEL_TIMEOUT -> {
                checkIfValuePresented(value) {
                    val timeoutSec =
                        barcodeCameraConfiguration[value.key] as Int
                    // The Int is forwarded to the presenter unchanged. Interpreting it is up to
                    // the presenter.
                    barcodeCameraPresenter.setAutoCancelTimeout(timeoutSec)
                }
            }
            BarcodeScannerConfigurationParams.MINIMUM_TEXT_LENGTH -> {
                checkIfValuePresented(value) {
                    // Each length bound is forwarded on its own, and the pair is not compared
                    // here.
                    barcodeCameraView.setMinimumTextLength(
                        barcodeCameraConfiguration[value.key] as Int)
                }
            }
            BarcodeScannerConfigurationParams.MAXIMUM_TEXT_LENGTH -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setMaximumTextLength(
                        barcodeCameraConfiguration[value.key] as Int)
                }
            }
            BarcodeScannerConfigurationParams.MINIMUM_1D_QUIET_ZONE_SIZE -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setMinimum1DQuietZoneSize(
                        barcodeCameraConfiguration[value.key] as Int)
                }
            }
            BarcodeScannerConfigurationParams.GS1_DECODING_ENABLED -> {
                checkIfValuePresented(value) {
                    barcodeCameraView.setGs1DecodingEnabled(
                        barcodeCameraConfiguration[value.key] as Boolean)
                }
            }
            BarcodeScannerConfigurationParams.MSI_PLESSEY_CHECKSUM_ALGORITHMS -> {
                checkIfValuePresented(value) {
                    // The cast needs an EnumSet. A set built another way, such as with `setOf`,
                    // fails.
                    barcodeCameraView.setMsiPlesseyChecksumAlgorithms(
                        barcodeCameraConfiguration[value.key] as EnumSet<MSIPlesseyChecksumAlgorithm>)
                }
            }
            BarcodeScannerConfigurationParams.STRIP_CHECK_DIGITS -> {
                checkIfValuePresented(value) {
                    // The Boolean goes straight to the view, with no dependence on other
                    // parameters here.
                    barcodeCameraView.setStripCheckDigits(
                        barcodeCameraConfiguration[value.key] as Boolean
                    )
                }
            }
        }


    }

}
