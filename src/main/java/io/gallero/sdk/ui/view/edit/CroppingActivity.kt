/*
 * Hosts the polygon-editing fragment in an activity and returns its outcome to the caller.
 * newIntent packs the configuration map into a nested bundle. On first creation only, onCreate
 * reads back the keys known to CroppingConfigurationParams and passes them to a new
 * EditPolygonFragment. After recreation it finds the restored fragment by tag instead. closeEdit
 * finishes with RESULT_OK and the edited page, and closeEditLicenseInvalid finishes with code 501.
 */
package io.gallero.sdk.ui.view.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.gallero.sdk.R
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfiguration
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

class CroppingActivity : BaseActivity(), HasComponent<SDKUIComponent> {

    companion object {

        const val EDITED_PAGE_EXTRA = "EDITED_PAGE_EXTRA"
        /**
         * Returned with no data intent when the license is invalid.
         */
        const val RESULT_LICENSE_INVALID = 501

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        @JvmStatic
        fun newIntent(context: Context, croppingConfiguration: CroppingConfiguration): Intent {
            val intent = Intent(context, CroppingActivity::class.java)
            val extras = Bundle()
            // Every entry is stored, but onCreate later keeps only keys listed in
            // CroppingConfigurationParams.
            croppingConfiguration.editPolygonConfiguration.forEach { (key: String, serializable: Serializable) ->
                extras.putSerializable(key, serializable)
            }
            intent.putExtra(CUSTOM_CONFIGURATION, extras)
            return intent
        }

    }

    /**
     * Built once, on the first read of component.
     */
    private val sdkUIComponent: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }

    private lateinit var editPolygonFragment: EditPolygonFragment

    fun closeEdit(finishEdit: EditPolygonPresenter.FinishEdit) {
        // The cast selects the Parcelable overload of putExtra and throws if the page isn't
        // Parcelable.
        setResult(RESULT_OK, Intent().putExtra(EDITED_PAGE_EXTRA, finishEdit.page as Parcelable))
        finish()
    }

    fun closeEditLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallero_sdk_activity_cropping)

        // After recreation the fragment manager restores the fragment, so adding another would
        // duplicate it.
        if (savedInstanceState == null) {
            val config: Map<String, Serializable> =
                if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                    // Safe to assert here, since hasExtra just confirmed the key.
                    intent.getBundleExtra(CUSTOM_CONFIGURATION)!!.let { extras ->
                        // Only parameters present with a non-null value are passed on
                        CroppingConfigurationParams.values()
                            .filter { extras.containsKey(it.key) }
                            .mapNotNull { params -> extras.getSerializable(params.key)?.let { params.key to it } }
                            .toMap()
                    }

                } else {
                    // Without the extra, the fragment receives an empty map.
                    mapOf()
                }

            editPolygonFragment =
                EditPolygonFragment.newInstance(
                    config
                )

            addFragment(R.id.fragmentContainer, editPolygonFragment, EditPolygonFragment.TAG)
        } else {
            // The cast throws if no fragment with this tag was restored.
            editPolygonFragment = supportFragmentManager.findFragmentByTag(EditPolygonFragment.TAG) as EditPolygonFragment
        }
    }

    override val component: SDKUIComponent
        get() = sdkUIComponent
}
