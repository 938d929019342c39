/*
 * Hosts the document scanner camera screen and returns its outcome to the calling activity.
 * newIntent packs a configuration into a nested Bundle extra. onCreate unpacks that extra into a
 * map for a new CameraFragment on first creation, and on recreation looks the fragment up again by
 * its tag. The fragment ends the screen through closeSnapping, onCancelSnapping or
 * onCancelSnappingLicenseInvalid, which set the result code (and the snapped pages for success)
 * before finishing. The Dagger component is built lazily on first access.
 */
package io.gallero.sdk.ui.view.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.R
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfiguration
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import java.io.Serializable

class DocumentScannerActivity : BaseActivity(), HasComponent<SDKUIComponent> {

    companion object {
        const val SNAPPED_PAGE_EXTRA = "SNAPPED_PAGE_EXTRA"
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        /**
         * Arbitrary return code that indicates that the configured Gallero SDK License is invalid.
         */
        const val RESULT_LICENSE_INVALID = 502

        private const val PACKAGE_SCHEME = "package"

        /**
         * Creates a new intent to open [DocumentScannerActivity] with custom configuration
         *
         * @param context context used to create the intent
         * @param documentScannerConfiguration Camera configuration pass with intent
         *
         * @return intent open [DocumentScannerActivity] with custom configuration
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            documentScannerConfiguration: DocumentScannerConfiguration
        ): Intent {
            val intent = Intent(context, DocumentScannerActivity::class.java)

            // Each entry goes into the nested Bundle as a Serializable under its own key; onCreate
            // later reads back only keys that match a DocumentScannerConfigurationParams value.
            Bundle().also { bundle ->
                documentScannerConfiguration.cameraConfiguration.forEach {
                    bundle.putSerializable(it.key, it.value)
                }

                intent.putExtra(CUSTOM_CONFIGURATION, bundle)
            }

            return intent
        }
    }

    private lateinit var cameraFragment: CameraFragment

    /**
     * Built once, on first access of component, from the SDK's own component plus a fresh
     * RXModule.
     */
    private val sdkUIComponent: SDKUIComponent by lazy {
        DaggerSDKUIComponent
            .builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(this.application).getSdkComponent())
            .build()
    }

    override val component: SDKUIComponent
        get() = sdkUIComponent

    fun closeSnapping(closeSnapping: CameraPresenter.CloseSnapping) {
        val intent = Intent()
        // The pages list is turned into an array so it can be placed in the intent as a single
        // extra under SNAPPED_PAGE_EXTRA.
        val snappedPages = closeSnapping.snappedPages.toTypedArray()
        intent.putExtra(SNAPPED_PAGE_EXTRA, snappedPages)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun onCancelSnapping() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    /**
     * Uses the custom code 502 instead of RESULT_CANCELED, so the caller can tell a license
     * failure apart from a user cancel.
     */
    fun onCancelSnappingLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_camera)

        // A null state means first creation. After recreation the fragment manager restores the
        // fragment by itself, so it is found by tag; adding a new one here would create a second
        // fragment in the container.
        if(savedInstanceState == null) {
            val cameraConfiguration: Map<String, Serializable> =
                (
                    if(intent.hasExtra(CUSTOM_CONFIGURATION) == true){
                        val bundle = intent.getBundleExtra(CUSTOM_CONFIGURATION)!!
                        // Only keys known to DocumentScannerConfigurationParams are copied, so
                        // unknown keys in the bundle are dropped. For example, a bundle holding
                        // two known keys and one unknown key yields a map of two entries. A known
                        // key whose stored value is null makes the !! throw.
                        DocumentScannerConfigurationParams.values()
                            .filter { bundle.containsKey(it.key) }
                            .associateTo(HashMap<String, Serializable>()) {
                                it.key to bundle.getSerializable(it.key)!!
                            }
                    } else {
                        // With no extra the fragment gets an empty map.
                        mutableMapOf()
                    }
                )

            cameraFragment = CameraFragment.newInstance(cameraConfiguration)
            addFragment(R.id.fragmentContainer, cameraFragment, CameraFragment.TAG)
        } else {
            cameraFragment = supportFragmentManager.findFragmentByTag(CameraFragment.TAG) as CameraFragment
        }
    }

    override fun onBackPressed() {
        // The fragment is told first, before the default back handling runs.
        cameraFragment.onBackPressed()
        super.onBackPressed()
    }

    fun requestCameraPermission(){
        cameraFragment.requestCameraPermission()
    }
}
