package io.gallero.sdk.ui.view.camera

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.gallero.sdk.R
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.di.components.CameraComponent
import io.gallero.sdk.ui.di.components.DaggerCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.utils.navigator.Navigable
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.base.BaseFragment
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import java.io.Serializable
import javax.inject.Inject

class CameraFragment : BaseFragment(), Navigable {

    init {
        // The instance survives configuration changes, so onCreate, injection and
        // cameraConfiguration are not redone, but onCreateView runs again on the same instance.
        // Anything tied to the view must therefore be rebuilt there and dropped in onDestroyView.
        retainInstance = true
    }

    private var _fragmentBinding: GalleroSdkFragmentCameraBinding? = null
    private lateinit var cameraComponent: CameraComponent

    @Inject
    lateinit var cameraPresenter: CameraPresenter

    @Inject
    lateinit var checkCameraPermissionUseCase: CheckCameraPermissionUseCase

    private val cameraNavigator: CameraNavigator = CameraNavigator()
    internal var cameraConfiguration: Map<String, Any> = mapOf()
    
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val fragmentBinding: GalleroSdkFragmentCameraBinding
        get() = _fragmentBinding!!

    // Configuration parameters are dispatched by their position in DocumentScannerConfigurationParams
    private fun applyConfiguration(cameraBinding: GalleroSdkFragmentCameraBinding) {
        val cameraViewBinding = cameraBinding.cameraView.binding
        // Each handler is picked by the entry's ordinal, not its name, so reordering or inserting
        // entries in DocumentScannerConfigurationParams changes which handler runs for which key.
        // From ordinal 18 on, the handler numbers no longer track the ordinals, so match them by
        // ordinal.
        DocumentScannerConfigurationParams.values().forEach { param ->
            when (param.ordinal) {
                0 -> {
                    // The handler runs only when the key is present, so the `it` it receives is
                    // always true. Absent keys leave the layout's defaults untouched.
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda1(param, it, cameraBinding)
                    }
                }

                1 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda2(param, it, cameraBinding)
                    }
                }

                2 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda3(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                3 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda4(param, it, cameraBinding)
                    }
                }

                4 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda5(param, it, cameraBinding)
                    }
                }

                5 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda6(param, it, cameraBinding)
                    }
                }

                6 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda7(param, it, cameraBinding)
                    }
                }

                7 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda8(param, it, cameraBinding)
                    }
                }

                8 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda9(param, it, cameraBinding)
                    }
                }

                9 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda10(param, it, cameraBinding)
                    }
                }

                10 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda11(param, it, cameraBinding)
                    }
                }

                11 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda12(param, it, cameraBinding)
                    }
                }

                12 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda13(param, it, cameraBinding)
                    }
                }

                13 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda14(param, it, cameraBinding)
                    }
                }

                14 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda15(param, it, cameraBinding)
                    }
                }

                15 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda16(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                16 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda17(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                17 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda18(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                18 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda23(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                19 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda24(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                20 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda22(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                21 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda19(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                22 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda20(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                23 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda21(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                24 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda25(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                25 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda26(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                26 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda27(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                27 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda28(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                28 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda29(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                29 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda30(param, it, cameraBinding)
                    }
                }

                30 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda31(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                31 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda32(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                32 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda33(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                // Unlike the other cases, this block runs whether or not either key is set. The
                // tool buttons always get a color list, falling back to resource colors. It runs
                // once for each of the two ordinals and applies the same colors both times.
                33, 34 -> {
                    val activeColor = if (cameraConfiguration.containsKey(DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key)) {
                        // The stored value must be an Int color. Any other Serializable type fails
                        // this cast with a ClassCastException while the view is being created.
                        cameraConfiguration[DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_ACTIVE_COLOR.key] as Int
                    }
                    else {
                        // context is non-null here because applyConfiguration is only called from
                        // onCreateView, while the fragment is attached.
                        ContextCompat.getColor(context!!, R.color.gallero_sdk_colorAccent)
                    }
                    val inactiveColor = if (cameraConfiguration.containsKey(DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key)) {
                        cameraConfiguration[DocumentScannerConfigurationParams.TOP_BAR_BUTTONS_INACTIVE_COLOR.key] as Int
                    }
                    else {
                        ContextCompat.getColor(context!!, R.color.gallero_sdk_camera_tool_button_color_inactive)
                    }

                    // A ColorStateList uses the first row that matches. Pressed comes first, so a
                    // pressed but unchecked button still shows the active color. The
                    // -state_checked row catches every unchecked, unpressed state.
                    val buttonsColors = ColorStateList(arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_checked)),
                            intArrayOf(activeColor, activeColor, inactiveColor))
                    cameraViewBinding.apply {
                        flashIcon.setColorFilter(buttonsColors)
                        flashTextView.setTextColor(buttonsColors)
                        automaticIcon.setColorFilter(buttonsColors)
                        automaticText.setTextColor(buttonsColors)
                        multiPageIcon.setColorFilter(buttonsColors)
                        multiPageText.setTextColor(buttonsColors)
                    }
                }
                
                35 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda34(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                36 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda35(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                37 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda36(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                38 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda37(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                39 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda38(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                40 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda39(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                41 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda54(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                42 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda40(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                43 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda41(param, it, cameraBinding)
                    }
                }

                44 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda42(param, it, cameraBinding)
                    }
                }

                45 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda43(param, it, cameraBinding)
                    }
                }

                46 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda44(param, it, cameraBinding)
                    }
                }

                47 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda45(param, it, cameraBinding)
                    }
                }

                48 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda46(param, it, cameraBinding)
                    }
                }

                49 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda47(param, it, cameraBinding)
                    }
                }

                50 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda48(param, it, cameraBinding)
                    }
                }

                51 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda49(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                52 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda50(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                53 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda51(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                54 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda52(param, it, cameraBinding)
                    }
                }

                55 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda53(param, it, cameraBinding)
                    }
                }

                56 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda55(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                57 -> {
                    cameraConfiguration.containsKey(param.key).takeIf { it }?.also {
                        applyConfigurationLambda56(cameraViewBinding, param, it, cameraBinding)
                    }
                }

                else -> {
                }
            }
        }
    }
    
    /**
     * Label and hint are joined by a newline, for example "Flash" and "Double tap" give
     * "Flash\nDouble tap".
     */
    internal fun prepareAccessibilityDescription(label: String, hint: String): String = "$label\n$hint"

    // Each configuration entry is applied by its handler class of this package.
    private fun applyConfigurationLambda1(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutoSnappingEnabledSetter(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda2(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda2(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda3(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda3(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda4(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$4`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda5(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$5`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda6(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        MaxPagesLambda(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda7(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AutosnappingSensitivityLambda(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda8(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        PreviewModeLambda(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda9(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        OrientationModeLambda(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda10(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraModuleSetter(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda11(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        IgnoreBadAspectRatioSetter(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda12(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AcceptedAngleScoreSetter(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda13(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda13(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda14(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda14(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda15(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda15(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda16(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda16(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda17(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda17(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda18(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda18(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda19(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda19(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda20(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda20(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda21(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda21(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda22(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda22(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda23(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        CameraFragmentApplyConfigurationLambda23(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda24(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda24(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda25(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda25(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda26(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda26(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda27(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda27(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda28(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda28(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda29(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda29(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda30(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda30(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda31(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda31(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda32(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda32(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda33(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        ApplyConfigurationWithLambda33(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda34(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$34`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda35(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$35`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda36(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$36`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda37(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$37`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda38(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$38`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda39(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$39`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda40(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$40`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda41(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$41`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda42(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$42`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda43(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$43`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda44(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$44`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda45(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$45`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda46(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$46`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda47(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$47`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda48(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$48`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda49(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$49`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda50(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$50`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda51(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$51`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda52(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$52`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda53(param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$53`(param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda54(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        `CameraFragment$applyConfiguration$$inlined$with$lambda$54`(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda55(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AllCapsLambda(binding, param, this, cameraBinding).invoke(present)
    private fun applyConfigurationLambda56(binding: GalleroSdkCameraViewBinding, param: DocumentScannerConfigurationParams, present: Boolean, cameraBinding: GalleroSdkFragmentCameraBinding) =
        AccessibilityDescriptionLambda(binding, param, this, cameraBinding).invoke(present)

    private fun setConfiguration(configuration: Map<String, Any>) {
        cameraConfiguration = configuration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraComponent = DaggerCameraComponent.builder().sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .navigatorModule(NavigatorModule(this)).build()
        // Injection runs before the arguments are read, so cameraPresenter and
        // checkCameraPermissionUseCase exist by the time onStart runs.
        cameraComponent.inject(this)
        
        arguments?.also {
            it.getBundle(CUSTOM_CONFIGURATION)?.also { bundle ->
                val configuration = mutableMapOf<String, Serializable>()
                // Only keys named in DocumentScannerConfigurationParams are copied, so unknown
                // keys in the bundle are dropped. If there is no CUSTOM_CONFIGURATION bundle,
                // cameraConfiguration stays empty and only the 33/34 default colors are applied.
                DocumentScannerConfigurationParams.values()
                    .filter { bundle.containsKey(it.key) }
                    .forEach {
                        // The key is known to be present. newInstance only stores non-null values,
                        // so the !! holds for bundles built there.
                        configuration[it.key] = bundle.getSerializable(it.key)!!
                    }
                setConfiguration(configuration)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _fragmentBinding = GalleroSdkFragmentCameraBinding.inflate(inflater, container, false)
        applyConfiguration(fragmentBinding)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Releases the old view hierarchy. Because the instance is retained, the binding would
        // otherwise outlive its views.
        _fragmentBinding = null
        super.onDestroyView()
    }

    /**
     * The same navigator instance is returned across rebinds, so its nodes are built once per
     * fragment instance.
     */
    override fun getNavigator(): Navigator = cameraNavigator

    fun onBackPressed() = cameraPresenter.onCancelClicked()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                // Each permission is paired with its result, for example [CAMERA] and [GRANTED]
                // give {CAMERA=GRANTED}. A duplicated permission keeps its last result. Empty
                // arrays, as from a cancelled request, yield no CAMERA entry and count as denied.
                if (permissions.zip(grantResults.toList()).toMap()
                        .filter { it.key == Manifest.permission.CAMERA }.values
                        .firstOrNull { it == PackageManager.PERMISSION_GRANTED } != null
                ) {
                    cameraPresenter.cameraPermissionGranted()
                    return
                }
                cameraPresenter.cameraPermissionDenied()
                return
            }
            else -> return
        }
    }

    override fun onStart() {
        super.onStart()
        // The navigator is bound only while an activity is attached. onStop unbinds it, so
        // navigation commands reach the activity only between onStart and onStop.
        getLifecycleActivity()?.apply {
            cameraNavigator.bind(this)
        }
        // The use case is handed over before resume, so it is in place when resume runs. resume
        // needs the view, which exists here because onCreateView precedes onStart.
        cameraPresenter.checkCameraPermissionUseCase = checkCameraPermissionUseCase
        cameraPresenter.resume(fragmentBinding.cameraView)
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart in reverse order: the presenter is paused first, then the navigator
        // is unbound.
        cameraPresenter.pause()
        cameraNavigator.unbind()
    }

    fun requestCameraPermission() {
        // Fragment.requestPermissions requires an attached host, so the call is skipped when there
        // is none. The result comes back to onRequestPermissionsResult under
        // PERMISSIONS_REQUEST_CAMERA.
        getLifecycleActivity()?.also {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * Every node pairs a command matcher with the action to run on DocumentScannerActivity. Most
     * matchers accept one fixed command string.
     */
    class CameraNavigator : NodeNavigator<DocumentScannerActivity>(
        listOf(
            cancelSnapping(),
            cancelSnappingLicenseInvalid(),
            closeSnapping(),
            activateCameraPermission(),
            requestCameraPermission()
        )
    ) {
        companion object {
            private fun activateCameraPermission(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS")),
                    ActivateCameraPermission
                )
            }

            private fun cancelSnapping(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING")),
                    CancelSnapping
                )
            }

            private fun cancelSnappingLicenseInvalid(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID")),
                    CancelSnappingLicenseInvalid
                )
            }

            private fun closeSnapping(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    CloseSnappingEventFilter,
                    CloseSnappingHandler
                )
            }

            private fun requestCameraPermission(): NavigationNode<DocumentScannerActivity> {
                return Nodes.actionNode(
                    Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION")),
                    RequestCameraPermission
                )
            }
        }
    }

    companion object {
        const val TAG = "CameraFragmentTAG"

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val PERMISSIONS_REQUEST_CAMERA = 2727

        /**
         * The whole configuration is nested under a single CUSTOM_CONFIGURATION bundle so onCreate
         * can find it apart from other arguments. Values must be Serializable, and keys unknown to
         * DocumentScannerConfigurationParams are discarded on read.
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable>): CameraFragment {
            val fragment = CameraFragment()
            val args = Bundle()
            val bundle = Bundle()
            scannerConfiguration.forEach {
                bundle.putSerializable(it.key, it.value)
            }
            args.putBundle(CUSTOM_CONFIGURATION, bundle)
            fragment.arguments = args
            return fragment
        }
    }
}
