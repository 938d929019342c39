package io.gallero.sdk.ui.view.multiple_objects

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfiguration
import java.io.Serializable

class MultipleObjectsDetectorActivity : BaseMultipleObjectsDetectorActivity(), HasComponent<SDKUIComponent> {

    /**
     * Built on first access, so application is read only after the activity is attached.
     */
    override val component: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
                .rXModule(RXModule())
                .sdkComponent(GalleroSDK(application).getSdkComponent())
                .build()
    }

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseMultipleObjectsDetectorFragment {
        return MultipleObjectsDetectorFragment.newInstance(scannerConfiguration)
    }

    companion object {

        /**
         * Result extra holding the array of snapped [Page] objects.
         */
        private const val SNAPPED_OBJECTS_EXTRA = "SNAPPED_OBJECTS_EXTRA"

        /**
         * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_LICENSE_INVALID = 502

        private const val MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION = "MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION"

        /**
         * Creates an Intent to open the Multiple Objects Detector UI component
         * @param context The current Android context.
         * @param multipleObjectsDetectorConfiguration The configuration object for the Multiple Objects Detector UI component.
         * @return The created Intent.
         */
        @JvmStatic
        fun newIntent(context: Context, multipleObjectsDetectorConfiguration: MultipleObjectsDetectorConfiguration): Intent {
            val intent = Intent(context, MultipleObjectsDetectorActivity::class.java)
            val cameraConfigurationBundle = Bundle()
            // Each entry keeps its own key inside a single nested Bundle. Values must be
            // Serializable to be put here.
            for (entry in multipleObjectsDetectorConfiguration.cameraConfiguration.entries) {
                cameraConfigurationBundle.putSerializable(entry.key, entry.value)
            }
            intent.putExtra(MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION, cameraConfigurationBundle)
            return intent
        }

        /**
         * Parses the activity result of the Multiple Objects Detector UI component and extracts the snapped [Page] objects.
         * @param data The activity result data.
         * @return A non-null list of [Page] objects, or an empty list if the data does not contain any.
         */
        @JvmStatic
        fun parseActivityResult(data: Intent?): List<Page> {
            // A null intent or a missing extra yields an empty list. Any element that is not a
            // Page throws ClassCastException.
            return (data?.getParcelableArrayExtra(SNAPPED_OBJECTS_EXTRA)
                    ?.map { it as Page })
                    ?.toList() ?: emptyList()
        }
    }

}
