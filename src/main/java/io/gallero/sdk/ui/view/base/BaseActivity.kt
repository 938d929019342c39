/*
 * Gives subclass activities a Navigator slot, adds fragments to a container view with or without a
 * tag, and opens the system details screen for this app's own package.
 */
package io.gallero.sdk.ui.view.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.gallero.sdk.ui.utils.navigator.Navigator

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Never assigned here, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * Add fragment to FragmentManager
     */
    fun addFragment(containerViewId: Int, fragment: Fragment, tag: String = "") {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (tag.isEmpty()) {
            fragmentTransaction.add(containerViewId, fragment)
        } else {
            fragmentTransaction.add(containerViewId, fragment, tag)
        }
        // commit() schedules the transaction, so the fragment is not yet attached when this method
        // returns.
        fragmentTransaction.commit()
    }

    /**
     * Open Application Settings.
     */
    fun openPermissionSettings() {
        // The URI takes the form package:<packageName>, which tells the settings screen which
        // app's details to show.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts(PACKAGE_SCHEME_NAME, packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {
        private const val PACKAGE_SCHEME_NAME = "package"
    }
}
