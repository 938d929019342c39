/*
 * Builds the Dagger graph at startup and injects its own fields. It then sets up the Gallero OCR
 * SDK, Localytics, Branch and Adobe mobile tracking, plants a Timber tree, and tags crash reports
 * with the stored user id. Activities get their injectors from androidInjector, which returns the
 * injected dispatching injector. The static app, context and resources are assigned in onCreate,
 * so they can only be read after it has run.
 */
package de.ixletec.jobs

import android.content.Context
import android.content.res.Resources
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.localytics.androidx.Localytics
import com.localytics.androidx.MessagingListenerV2Adapter
import com.localytics.androidx.PushCampaign
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.di.component.DaggerAppComponent
import de.ixletec.jobs.utils.CrashReportingTree
import de.ixletec.jobs.utils.FileUtils
import de.ixletec.jobs.utils.ProfileManager
import io.branch.referral.Branch
import io.gallero.sdk.GalleroSDKInitializer
import javax.inject.Inject
import timber.log.Timber

class App : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var profileManager: ProfileManager
    @Inject
    lateinit var developmentSettings: DevelopmentSettings

    override fun androidInjector(): AndroidInjector<Any> = activityInjector

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext
        res = resources
        // Injection must come first: initializeLocalytics and the profile checks below read
        // injected fields, and reading them earlier throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)

        // A VmPolicy built with no detect or penalty options replaces any VM policy set before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        //initialize Gallero SDK
        initializeGallero()
        initializeLocalytics()
        initializeBranch()
        // An InvalidInitException from the Adobe setup is only printed, so startup continues.
        try {
            initializeAdobeTracking()
        } catch (e: InvalidInitException) {
            e.printStackTrace()
        }

        Timber.plant(CrashReportingTree())

        // The profile manager is initialised before its userId is checked.
        profileManager.init()
        if (profileManager.userId != null) {
            Timber.d("YOUR USER-ID IS %s", profileManager.userIdString)
            FirebaseCrashlytics.getInstance().apply {
                isCrashlyticsCollectionEnabled = true
                // Falls back to an empty string if the string form is null while userId is not.
                setUserId(profileManager.userIdString ?: "")
            }
            Localytics.setCustomerId(profileManager.userIdString)
        } else {
            Timber.d("User id is null")
        }
    }

    @Throws(InvalidInitException::class)
    private fun initializeAdobeTracking() {
        // The application is handed to MobileCore before the extensions register and before start.
        MobileCore.setApplication(this)
        Analytics.registerExtension()
        Identity.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()
        // The app id is configured inside the start callback, after the registered extensions are
        // running.
        MobileCore.start { MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID") }
    }

    private fun initializeBranch() {
        Branch.enableLogging()
        Branch.getAutoInstance(this)
    }

    private fun initializeLocalytics() {
        Localytics.autoIntegrate(this)

        Localytics.setMessagingListener(object : MessagingListenerV2Adapter() {
            // Each push notification that Localytics shows is restyled with the app icon, a yellow
            // accent and the app name as its title.
            override fun localyticsWillShowPushNotification(builder: NotificationCompat.Builder, campaign: PushCampaign): NotificationCompat.Builder =
                    builder.setSmallIcon(R.drawable.ic_case)
                            .setColor(ContextCompat.getColor(applicationContext, R.color.colorYellow))
                            .setContentTitle(getString(R.string.app_name))
        })
        // Logging follows the injected development setting, which is why injection precedes this
        // call.
        Localytics.setLoggingEnabled(developmentSettings.localyticsDebugging)
    }

    private fun initializeGallero() {
        try {
            // Any failure, such as a missing asset or a rejected license, is caught, so the app
            // still starts without Gallero.
            val licenseFileAsString = FileUtils.readAssetFile("gallero/license.key")
            GalleroSDKInitializer()
                    .prepareOCRLanguagesBlobs(true)
                    .license(this, licenseFileAsString)
                    .initialize(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {

        /**
         * These are assigned in onCreate; reading them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App
        lateinit var context: Context
        lateinit var res: Resources

        init {
            // Runs once when the companion is initialised, enabling AppCompat vector drawables
            // from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
