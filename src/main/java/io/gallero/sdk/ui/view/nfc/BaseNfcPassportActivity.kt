/*
 * Hosts an NFC passport-scanning fragment and connects it to the Android NFC stack. On a fresh
 * start, `onCreate` reads the known configuration params from the launch intent, lets the subclass
 * build the fragment, and adds it under a fixed tag. After recreation, it looks up the existing
 * fragment by that tag instead. Foreground dispatch is enabled in `onResume` and disabled in
 * `onPause`, and each discovered tag reaches the fragment through `onNewIntent`. The fragment
 * reports back through the finish and cancel methods, which set the activity result and close the
 * activity.
 */
package io.gallero.sdk.ui.view.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import io.gallero.sdk.exceptions.nfc.NfcScanningException
import io.gallero.sdk.ui.nfc.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.nfc.configuration.NfcPassportConfigurationParams
import io.gallero.sdk.ui.view.nfc.entity.NfcPassportScanningResult
import java.io.Serializable

abstract class BaseNfcPassportActivity : BaseActivity() {
    companion object {

        /**
         * Result code for the license-invalid case. It differs from `RESULT_OK` and
         * `RESULT_CANCELED`, so the caller can tell the three outcomes apart.
         */
        const val RESULT_LICENSE_INVALID = 501

        /**
         * Extra key under which the launch intent carries a Bundle of configuration values.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        const val PACKAGE_SCHEME = "package"
    }

    /**
     * Stays null on devices without NFC. Every use goes through `?.`, so the dispatch steps are
     * then skipped.
     */
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Assigned in both branches of `onCreate`. `onNewIntent`, `onBackPressed` and the forwarding
     * methods depend on that assignment having run.
     */
    private lateinit var nfcPassportFragment: BaseNfcPassportFragment

    abstract fun createFragment(configuration: Map<String, Serializable>): BaseNfcPassportFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        setContentView(R.layout.gallero_sdk_activity_nfc_camera)

        // After recreation the fragment manager restores the fragment itself. Adding a new one
        // here would put a second fragment in the container.
        if (savedInstanceState == null) {

            val configuration: MutableMap<String, Serializable> = if (intent.hasExtra(CUSTOM_CONFIGURATION)) {

                val configurationBundle = intent.getBundleExtra(CUSTOM_CONFIGURATION)

                // Only known configuration params with a non-null value are taken over
                val map = HashMap<String, Serializable>()
                // Only keys named by the params enum are copied. For example, a bundle with one
                // known key and one unknown key yields a map holding only the known key.
                NfcPassportConfigurationParams.values()
                        .filter { configurationBundle.containsKey(it.key) }
                        .forEach { param ->
                            configurationBundle.getSerializable(param.key)?.let { value ->
                                map[param.key] = value
                            }
                        }
                map

            } else {
                // Without the extra, the fragment receives an empty configuration.
                mutableMapOf()
            }

            nfcPassportFragment = createFragment(configuration)
            addFragment(R.id.fragmentContainer, nfcPassportFragment, "NfcPassportFragment")
        } else {
            // The tag must match the one passed to `addFragment` above.
            nfcPassportFragment = supportFragmentManager.findFragmentByTag("NfcPassportFragment") as BaseNfcPassportFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatch runs only while the activity is in the foreground. It is paired with the
        // disable call in `onPause`.
        enableNfcDispatch()
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Other actions are ignored. Only tech-discovered intents carry a tag meant for the
        // fragment.
        if (intent.action == NfcAdapter.ACTION_TECH_DISCOVERED) {
            val tag: Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            nfcPassportFragment.processNfcTag(tag)
        }
    }

    private fun enableNfcDispatch() {
        nfcAdapter?.let {
            // `SINGLE_TOP` makes the dispatch reach this running instance through `onNewIntent`
            // instead of starting a new activity.
            val intent = Intent(this, javaClass)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
            val filter = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            try {
                // The wildcard type accepts any MIME type. A malformed-type error is rethrown as
                // `NfcScanningException`.
                filter.addDataType("*/*")
            } catch (e: IntentFilter.MalformedMimeTypeException) {
                throw NfcScanningException(e.message)
            }
            val intentFilters = arrayOf(filter)
            // Restricts dispatch to tags that support the IsoDep technology.
            val techLists = arrayOf(arrayOf(IsoDep::class.java.name))

            it.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists)
        }
    }

    /**
     * Returns `RESULT_OK` with the scanning result stored under `EXTRACTED_FIELDS_EXTRA`.
     */
    fun finishWithResult(passportNfcData: NfcPassportScanningResult) {
        setResult(Activity.RESULT_OK, buildResultIntent(passportNfcData))
        finish()
    }

    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    /**
     * Sets result code 501 with no data intent.
     */
    fun onCancelScanningLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    private fun buildResultIntent(passportNfcData: NfcPassportScanningResult): Intent {
        return Intent().apply { putExtra(EXTRACTED_FIELDS_EXTRA, passportNfcData) }
    }

    override fun onBackPressed() {
        // The fragment gets the back press first. Default handling runs only when the fragment
        // returns false.
        if (!nfcPassportFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    fun requestCameraPermission() {
        nfcPassportFragment.requestCameraPermission()
    }

    fun mrzProcessed() {
        nfcPassportFragment.mrzProcessed()
    }
}
