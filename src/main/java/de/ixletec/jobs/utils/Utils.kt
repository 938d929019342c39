package de.ixletec.jobs.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import de.ixletec.jobs.App
import de.ixletec.jobs.utils.extensions.fromHtml
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Small helpers shared across the app. Calls without a Context use the application context.
 */
object Utils {

    private const val DOUBLE_CLICK_DELAY_MS = 300L

    /**
     * Current local date and time, e.g. "20240131_142501", used in generated file names.
     */
    @JvmStatic
    val dateTime: String
        get() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(Date())

    /**
     * True when the device has a connected network that reaches the internet.
     */
    @JvmStatic
    @JvmOverloads
    fun hasNetworkConnection(context: Context = App.context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun fromHtml(source: String?): Spanned = source.fromHtml()

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * True when the text is neither null nor empty.
     */
    @JvmStatic
    fun notNull(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /**
     * German grouping: 1234 gives "1.234".
     */
    @JvmStatic
    fun getFormattedNumber(number: Int): String =
        NumberFormat.getNumberInstance(Locale.GERMANY).format(number.toLong())

    /**
     * Height of the theme's action bar in px, 56dp when the theme has none.
     */
    @JvmStatic
    fun getActionBarHeight(): Int {
        val typedValue = TypedValue()
        val context = App.context
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            dpToPx(56)
        }
    }

    /**
     * Opens the url in a browser or a matching app. Nothing happens when no app can show it.
     */
    @JvmStatic
    fun openUrl(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app to open %s", uri)
        }
    }

    /**
     * Opens the system share sheet for a plain text.
     */
    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(sendIntent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * Starts the given activity as the new root of a fresh task and finishes the current one.
     */
    @JvmStatic
    fun restartActivity(activity: Activity, activityClass: Class<out Activity>) {
        val intent = Intent(activity, activityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Makes the view unclickable for a short time, so a quick second tap is ignored.
     */
    @JvmStatic
    fun preventDoubleClick(view: View?) {
        view ?: return
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, DOUBLE_CLICK_DELAY_MS)
    }

    /**
     * True when GPS or network location is switched on.
     */
    @JvmStatic
    fun isLocationServicesAvailable(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Opens the system settings page of this app, e.g. to grant a denied permission.
     */
    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
