/*
 * Pushes a stored map of settings onto the license plate scanner screen. Each setting goes to the
 * presenter, the camera and permission view bindings, the LicensePlateScanner or the confirmation
 * dialog config. Call setConfiguration first, then call applyConfigurationValue once per
 * parameter; most branches read only their own key. An absent key leaves its target untouched. A
 * value of the wrong runtime type throws ClassCastException at that branch's cast.
 */
package io.gallero.sdk.ui.view.licenseplate.configuration

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.licenseplate.LicensePlateScanStrategy
import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.ui.licenseplate.R
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerView
import io.gallero.sdk.ui.view.licenseplate.dialog.LicensePlateDialogConfig

// Helper-класс для применения настроек к View и контроллеру объекта LicensePlateScanner
internal class LicensePlateScannerConfigurationHelper {
	/**
	 * Starts empty, so applying values before setConfiguration changes nothing, except the top bar
	 * button color branch, which falls back to resource colors.
	 */
	private var configuration: Map<String, Any> = mapOf()

	/**
	 * Replaces the whole map instead of merging. Keys left out of the new map are no longer
	 * applied, but anything already pushed to views keeps its value.
	 */
	fun setConfiguration(map: Map<String, Any>) {
		configuration = map
	}

	// Runs the block when the key is present; a key mapped to null fails the non-null cast
	private fun checkIfValuePresented(value: LicensePlateScannerConfigurationParams, block: (value: Any) -> Unit) =
		configuration.containsKey(value.key).takeIf { it }?.let {
			block.invoke(configuration[value.key] as Any)
			// The let returns true, so the function yields true when the block ran and null when
			// the key is absent; takeIf turns false into null. Every caller here ignores the
			// result.
			it
		}

	/**
	 * Resolves a theme attribute to a color: it reads the resource id the attribute points to and
	 * recycles the TypedArray in finally, even if reading throws. If the theme lacks the attribute
	 * the id is 0, and ContextCompat.getColor then throws Resources.NotFoundException.
	 */
	private fun getColor(context: Context, @AttrRes res: Int): Int {
		val attrs = context.obtainStyledAttributes(intArrayOf(res))
		val backgroundResource = try {
			attrs.getResourceId(0, 0)
		} finally {
			attrs.recycle()
		}

		return ContextCompat.getColor(context, backgroundResource)
	}

	@Suppress("ComplexMethod", "LongMethod", "UNCHECKED_CAST")
	internal fun applyConfigurationValue(
		value: LicensePlateScannerConfigurationParams,
		presenter: LicensePlateScannerPresenter,
		view: LicensePlateScannerView,
		licensePlateScanner: LicensePlateScanner,
		confirmationDialogConfig: LicensePlateDialogConfig,
		context: Context,
	) {
		// binding holds the camera screen views, while view.permissionBinding holds the camera
		// permission screen views used by several branches.
		val binding = view.binding

		when (value) {
			LicensePlateScannerConfigurationParams.FLASH_ENABLED -> {
				checkIfValuePresented(value) {
					presenter.setFlashEnabled(it as Boolean)
				}
			}

			LicensePlateScannerConfigurationParams.ENABLE_CAMERA_EXPLANATION_TEXT -> {
				checkIfValuePresented(value) {
					view.permissionBinding.cameraPermissionDescription.text = it as String
				}
			}

			LicensePlateScannerConfigurationParams.ORIENTATION_LOCK_MODE -> {
				checkIfValuePresented(value) {
					view.setCameraOrientationMode(it as CameraOrientationMode)
				}
			}

			LicensePlateScannerConfigurationParams.CAMERA_MODULE -> {
				checkIfValuePresented(value) {
					view.setCameraModule(it as CameraModule)
				}
			}

			LicensePlateScannerConfigurationParams.ENABLE_CAMERA_BUTTON_TITLE -> {
				checkIfValuePresented(value) {
					view.permissionBinding.enableCameraBtn.text = it as String
				}
			}

			// Both color params share one branch because the state list needs both colors. Each
			// missing color falls back to its own SDK color resource, so applying either param
			// rebuilds everything from the current map, and applying both repeats the same work.
			LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR,
			LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR,
			-> {
				val mainButtonColor = if (configuration.containsKey(LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key)) {
					configuration[LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_COLOR.key] as Int
				} else {
					ContextCompat.getColor(context, R.color.gallero_sdk_colorAccent)
				}

				val inactiveColor = if (configuration.containsKey(LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
					configuration[LicensePlateScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
				} else {
					ContextCompat.getColor(context, R.color.gallero_sdk_camera_tool_button_color_inactive)
				}

				// ColorStateList uses the first spec that matches, so order matters. A pressed
				// icon gets the main color even when unchecked; checked gets main; unchecked and
				// not pressed gets the inactive color.
				val colorStateList = ColorStateList(
					arrayOf(
						intArrayOf(android.R.attr.state_pressed),
						intArrayOf(android.R.attr.state_checked),
						intArrayOf(-android.R.attr.state_checked),
					),
					intArrayOf(mainButtonColor, mainButtonColor, inactiveColor),
				)

				// Only the flash icon reacts to state; every other view here gets the plain main
				// color.
				binding.flashIcon.setColorFilter(colorStateList)
				binding.cancelBtn.setTextColor(mainButtonColor)

				view.permissionBinding.run {
					cameraPermissionDescription.setTextColor(mainButtonColor)
					enableCameraBtn.setTextColor(mainButtonColor)
					cameraPermissionIcon.setColorFilter(mainButtonColor)
				}
			}

			LicensePlateScannerConfigurationParams.TOP_BAR_BACKGROUND_COLOR -> {
				checkIfValuePresented(value) {
					val color = it as Int
					(context as Activity).window?.apply {
						addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
						statusBarColor = color
						// The light status bar flag gives dark icons on a bright bar. For example,
						// white has luminance 1.0, which sets the flag, and black has 0.0, which
						// clears it. Below API 23 only the bar color changes.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
							decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
						} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// Masking with the inverted flag clears just that bit and keeps the
							// other systemUiVisibility flags. It also undoes a flag set by an
							// earlier light color.
							decorView?.let { it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
						}
					}
					binding.cameraTopToolbar.setBackgroundColor(color)

					view.permissionBinding.cameraPermissionView.setBackgroundColor(color)
				}
			}

			LicensePlateScannerConfigurationParams.CAMERA_OVERLAY_COLOR -> {
				checkIfValuePresented(value) {
					binding.finderOverlay.overlayColor = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.FINDER_LINE_WIDTH -> {
				checkIfValuePresented(value) {
					binding.finderOverlay.strokeWidth = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.FINDER_LINE_COLOR -> {
				checkIfValuePresented(value) {
					binding.finderOverlay.strokeColor = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.MIN_EQUAL_FRAMES_RESULTS_COUNT -> {
				checkIfValuePresented(value) {
					// Passed to the scanner as given, with no range check here.
					licensePlateScanner.minimumNumberOfRequiredFramesWithEqualScanResult = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.MAXIMUM_NUMBER_OF_ACCUMULATED_FRAMES -> {
				checkIfValuePresented(value) {
					licensePlateScanner.maximumNumberOfAccumulatedFrames = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.CANCEL_BUTTON_TITLE -> {
				checkIfValuePresented(value) {
					binding.cancelBtn.text = it as String
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_TITLE -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.dialogTitle = it as String
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_MESSAGE -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.dialogMessage = it as String
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_TITLE -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.confirmButtonText = it as String
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_RETRY_BUTTON_TITLE -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.retryButtonText = it as String
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_ACCENT_COLOR -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.accentColor = it as Int
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_FILLED -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.isButtonFilled = it as Boolean
				}
			}

			LicensePlateScannerConfigurationParams.CONFIRMATION_DIALOG_CONFIRM_BUTTON_FILLED_TEXT_COLOR -> {
				checkIfValuePresented(value) {
					confirmationDialogConfig.filledButtonTextColor= it as Int
				}
			}

			// One flag drives both buttons, so they cannot differ in capitalization.
			LicensePlateScannerConfigurationParams.USE_BUTTONS_ALL_CAPS -> {
				checkIfValuePresented(value) {
					val allCaps = it as Boolean
					view.permissionBinding.enableCameraBtn.isAllCaps = allCaps
					binding.cancelBtn.isAllCaps = allCaps
				}
			}

			LicensePlateScannerConfigurationParams.FINDER_TEXT_HINT -> {
				checkIfValuePresented(value) {
					binding.finderDescription.text = it as String
				}
			}

			LicensePlateScannerConfigurationParams.FINDER_TEXT_HINT_COLOR -> {
				checkIfValuePresented(value) {
					binding.finderDescription.setTextColor(it as Int)
				}
			}

			LicensePlateScannerConfigurationParams.SCAN_STRATEGY -> {
				checkIfValuePresented(value) {
					// Replaces the scanner's strategy object directly.
					licensePlateScanner.scanStrategy = it as LicensePlateScanStrategy
				}
			}
			LicensePlateScannerConfigurationParams.SIGNIFICANT_SHAKE_DELAY -> {
				// The value must be a boxed Long. An Int such as 500 fails the cast, so callers
				// must put 500L in the map.
				checkIfValuePresented(value) { delay ->
					val delayLong = delay as Long
					view.setSignificantShakeDelay(delayLong)
				}
			}
		}
	}
}
