/*
 * Hosts a multiple-objects detector fragment and turns its outcome into an activity result. On
 * first creation it reads an optional configuration Bundle from the intent and keeps only entries
 * whose keys match MultipleObjectsDetectorConfigurationParams. It then lets the subclass build the
 * fragment from that map and adds it under a fixed tag. After recreation it finds the fragment
 * again by that tag. The finishing methods set RESULT_OK with the snapped objects,
 * RESULT_CANCELED, or RESULT_LICENSE_INVALID, then call finish.
 */
package io.gallero.sdk.ui.view.multiple_objects

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import io.gallero.sdk.ui.multipleobjects.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfigurationParams

import java.io.Serializable

abstract class BaseMultipleObjectsDetectorActivity : BaseActivity() {

    /**
     * Assigned on both branches of onCreate. Calling requestCameraPermission before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: BaseMultipleObjectsDetectorFragment

    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseMultipleObjectsDetectorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_multipleobjects)
        // On recreation the fragment manager restores the fragment itself, so adding a new one
        // here would create a duplicate.
        if (savedInstanceState == null) {
            var customConfigurationMap: Map<String, Serializable> = mutableMapOf()
            if (intent.hasExtra(MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION)) {
                // The !! throws if the extra exists but getBundleExtra returns null.
                val customCameraConfiguration = intent.getBundleExtra(MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION)!!
                // Unknown bundle keys are dropped. For example, a known key plus "foo" yields a
                // one-entry map. A known key holding null throws through the !!.
                customConfigurationMap = MultipleObjectsDetectorConfigurationParams.values()
                    .filter { customCameraConfiguration.containsKey(it.key) }
                    .map { it.key to customCameraConfiguration.getSerializable(it.key)!! }
                    .toMap(HashMap())
            }
            fragment = createFragment(customConfigurationMap)
            addFragment(R.id.fragmentContainer, fragment, "MultipleObjectsDetectorFragmentTAG")
        } else {
            // The cast throws if no fragment with this tag was restored.
            fragment = supportFragmentManager.findFragmentByTag("MultipleObjectsDetectorFragmentTAG") as BaseMultipleObjectsDetectorFragment
        }
    }

    fun requestCameraPermission() {
        fragment.requestCameraPermission()
    }


    fun saveAndCloseSnapping(data: MultipleObjectsDetectorPresenter.Companion.SaveAndFinishSnapping) {
        val result = Intent()
        result.putExtra(SNAPPED_OBJECTS_EXTRA, data.snappedObjects.toTypedArray())
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    fun onCancelSnapping() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun onCancelSnappingLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    companion object {
        const val SNAPPED_OBJECTS_EXTRA = "SNAPPED_OBJECTS_EXTRA"
        const val MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION = "MULTIPLE_OBJECTS_DETECTOR_CUSTOM_CONFIGURATION"
        /**
         * A custom code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell
         * a license failure apart from a plain cancel.
         */
        const val RESULT_LICENSE_INVALID = 502
    }
}
