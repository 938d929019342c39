/*
 * Opens a URL string according to its prefix: mailto: goes to an email composer, tel: goes to the
 * dialer, and anything starting with http opens in a Custom Tab tinted with the primary color. The
 * logic lives in a companion Context extension so any Context can call it, and the injected
 * instance forwards to it with its own context. Every launch adds FLAG_ACTIVITY_NEW_TASK so that a
 * non-Activity context can start it.
 */
package de.ixletec.jobs.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import de.ixletec.jobs.R

import javax.inject.Inject

class UrlHelper @Inject constructor(private val context: Context) {

    companion object {
        private fun handleDialUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }


        private fun handleEmailUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_SENDTO)

            // The address, with mailto: stripped, goes into EXTRA_EMAIL, while the data stays a
            // bare mailto: so that ACTION_SENDTO resolves to email apps.
            intent.putExtras(bundleOf(
                Intent.EXTRA_EMAIL to arrayOf(url.replace("mailto:", ""))
            ))

            intent.data= Uri.parse("mailto:")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        private fun handleWebLink(context : Context, url: String) {
            val builder = CustomTabsIntent.Builder()
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build()
            builder.setDefaultColorSchemeParams(params)
            val customTabsIntent = builder.build()
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }


        fun Context.openUrl(url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }

            try {
                // The prefix checks are case-sensitive, so HTTP or MAILTO fall to else and return
                // false. The http check also matches https.
                when {
                    url.startsWith("mailto:") -> {
                        handleEmailUrl(this, url)
                    }
                    url.startsWith("tel:") -> {
                        handleDialUrl(this, url)
                    }
                    url.startsWith("http") -> {
                        handleWebLink(this, url)
                    }
                    else -> return false
                }
            } catch (e: ActivityNotFoundException) {
                // Only a missing handler app is caught here; it shows a toast naming the link and
                // returns false.
                e.printStackTrace()
                Toast.makeText(this, "Es gibt keine Anwendung mit welcher der Link '$url' geöffnet werden kann.", Toast.LENGTH_LONG).show()

                return false
            }

            return true
        }
    }

    /**
     * Discards the Boolean the extension returns.
     */
    fun openUrl(url: String?) {
        context.openUrl(url)
    }
}
