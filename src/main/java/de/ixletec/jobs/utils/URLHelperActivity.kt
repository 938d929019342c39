/*
 * Routes an incoming deep-link URI while a loading layout is shown. onCreate sends users who have
 * not finished onboarding straight to MainActivity; otherwise handleUrlScheme decides. Known hosts
 * return through the open… calls, a jobdetail path is offered to other apps, and any other URI
 * must carry a numeric id whose job is fetched. That request sits in a CompositeDisposable that
 * onDestroy disposes.
 */
package de.ixletec.jobs.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.localytics.androidx.Localytics

import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.MainActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

import kotlin.math.roundToInt

class URLHelperActivity : BaseActivity() {

    @Inject lateinit var api : ApiClient
    @Inject lateinit var locationSettings: LocationSettings

    private val disposeOnDestroy = CompositeDisposable()

    private fun handleUrlScheme(data: Uri) {
        // Only a URI whose host matches ignoring case, or whose scheme is the app's own, is
        // handled at all.
        if ("jobs.ixletec.de".equals(data.host, ignoreCase = true) || "de.ixletec.jobs" == data.scheme) {
            Timber.d("path %s", data.host)
            // Unlike the check above, the host is compared case-sensitively here.
            when (data.host) {
                "feed" -> return openFeed()
                "news" -> return openNews()
                "applications" -> return openApplications()
                "settings" -> return openSettings()
                "bookmarks" -> return openBookmarks()
            }

            // finish only runs when a chooser is actually returned.
            if ("jobdetail" == data.lastPathSegment) {
                val chooserForIntentWithoutThisPackage = IntentUtils.getChooserForIntentWithoutThisPackage(
                    this,
                    Intent(Intent.ACTION_VIEW, data),
                    "Öffnen mit..."
                )
                if (chooserForIntentWithoutThisPackage != null) {
                    startActivity(chooserForIntentWithoutThisPackage)
                    finish()
                }
            } else {
                val id : Long
                try {
                    // A missing id makes !! throw and a non-numeric one makes toLong throw. Both
                    // fall into the catch, which offers the URI to other apps instead.
                    id = data.getQueryParameter("id")!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        startActivity(
                            IntentUtils.getChooserForIntentWithoutThisPackage(
                                this,
                                Intent(Intent.ACTION_VIEW, Uri.parse(data.toString())),
                                "Öffnen mit..."
                            )
                        )
                        finish()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // If starting the chooser itself throws, the user lands on MainActivity.
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }

                    return
                }

                val density = resources.displayMetrics.density
                val widthPixels = resources.displayMetrics.widthPixels
                // Gives the screen width in dp. For example, 1080 px at density 3.0 gives 360,
                // which is doubled to 720 for getJob.
                val dp = (widthPixels / density).roundToInt()
                // On success, MainActivity is started before showJobDetails runs. Both callbacks
                // finish this activity.
                val disposable = api.getJob(id, dp * 2, onSuccess = { job ->
                    tagEvent("deeplink")
                    val intent = Intent(this@URLHelperActivity, MainActivity::class.java)
                    startActivity(intent)

                    showJobDetails(job)

                    finish()
                }, onError = {
                    it.printStackTrace()

                    val intent = Intent(this@URLHelperActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                })

                // Registered so that onDestroy can dispose the request if the activity is
                // destroyed before the request answers.
                disposeOnDestroy.add(disposable)
            }
        }
    }


    /**
     * Sends an App Launch event to Localytics with the given source under the Source key.
     */
    private fun tagEvent(inSource : String) {
        val values = java.util.HashMap<String,String>(1)
        values["Source"] = inSource

        Localytics.tagEvent("App Launch", values)
    }

    override fun onCreate(inSavedInstanceState: Bundle?) {
        super.onCreate(inSavedInstanceState)
        setContentView(R.layout.loading_bar)

        val data = intent.data
        Timber.d("url %s", data)

        if (!locationSettings.onboardingScreenShown) {
            startActivity(Intent(this@URLHelperActivity, MainActivity::class.java))
            finish()
        } else {
            // data!! throws if the launching intent carries no URI.
            handleUrlScheme(data!!)
        }
    }

    override fun onDestroy() {
        disposeOnDestroy.dispose()
        super.onDestroy()
    }
}
