package de.ixletec.jobs.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.adobe.marketing.mobile.MobileCore
import com.localytics.androidx.Localytics
import com.zalritia.databinding.dataBinding
import dagger.android.support.DaggerAppCompatActivity
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.GeneralTracker
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.detail.DetailActivity
import de.ixletec.jobs.ui.base.interfaces.HasScreenName
import de.ixletec.jobs.ui.common.activities.MainActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A base activity which provides utility methods which open certain "Bundle" topics of
 * container [MainActivity].
 */
@SuppressLint("Registered")
abstract class BaseDataBindingActivity<out T : ViewDataBinding>(@LayoutRes layoutContainerId: Int)
    : DaggerAppCompatActivity(layoutContainerId), HasScreenName {

    /**
     * Dagger sets this in onCreate. Reading it before super.onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * The layout id goes to the activity constructor, which inflates it in onCreate. Read binding
     * only after super.onCreate, once the content view exists.
     */
    private val bindingDelegate = dataBinding<T>()

    val binding: T
        get() = bindingDelegate.value

    val rootView: View
        get() = window.decorView.rootView

    override val screenName: String?
        get() = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Localytics.onNewIntent(this, intent)
    }

    override fun onPause() {
        super.onPause()

        MobileCore.lifecyclePause()
        Localytics.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()

        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
        GeneralTracker.initializeTracker(this, this)
    }

    /**
     * Display all relevant applications from the user
     */
    fun openApplications() {
        // This posts BaseActivity's event type and key, so subscribers to BaseActivity.OpenEvent
        // receive it. The nested OpenEvent below is a different class and would not match them.
        // Unlike BaseActivity, there is no MainActivity check: this always starts MainActivity and
        // finishes itself.
        EventBus.getDefault().postSticky(BaseActivity.OpenEvent(BaseActivity.BUNDLE_OPEN_APPLICATION))
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Start job detail without a list position, so -1 is passed on.
     */
    fun showJobDetails(job: Job?) {
        showJobDetails(-1, job, null, null)
    }

    /**
     * Start job detail without a list position, so -1 is passed on.
     */
    fun showJobDetails(job: Job?, viewId: Long?) {
        showJobDetails(-1, job, viewId, null)
    }

    /**
     * Shows the job details of passed job
     *
     * @param adapterPosition: the adapter position of the corresponding job in the list
     * @param job: the job which details should be shown
     * @param viewId: the ID of the clicked view
     */
    fun showJobDetails(adapterPosition: Int, job: Job, viewId: Long) {
        // adapterPosition is sent as the list position.
        showJobDetails(adapterPosition, job, viewId, null)
    }

    /**
     * Shows the job details of passed job
     *
     * @param position: the adapter position of the corresponding job in the list
     * @param job: the job which details should be shown
     * @param viewId: the ID of the clicked view
     */
    fun showJobDetails(position: Int? = null, job: Job?, viewId: Long?, searchUUID: String?) {
        val intent = Intent(this@BaseDataBindingActivity, DetailActivity::class.java)
        // A null position (the default) is stored as a null entry, unlike the -1 the other
        // overloads pass. The same goes for a null job, viewId or searchUUID.
        val bundle = bundleOf(BUNDLE_LONG_JOB to LongJob(job), BUNDLE_VIEW_ID to viewId, BUNDLE_LIST_POSITION to position, BUNDLE_SEARCH_UUID to searchUUID)
        intent.putExtras(bundle)
        startActivityForResult(intent, JOB_DETAIL_REQUEST)
    }

    /**
     * @property bundleOpen Which bundle open action is suggested?
     */
    class OpenEvent(val bundleOpen: String)

    /**
     * These values equal the keys and request code in BaseActivity, so screens started from either
     * base class read the same extras. Keep both in sync.
     */
    companion object {

        const val BUNDLE_LONG_JOB = "BUNDLE_LONG_JOB"
        const val BUNDLE_VIEW_ID = "BUNDLE_VIEW_ID"
        const val BUNDLE_LIST_POSITION = "BUNDLE_LIST_POSITION"

        /**
         * Request code for passing the jobs info to detail screen.
         */
        const val JOB_DETAIL_REQUEST = 1

        /**
         * Which bundle from the main activity's navigation should be opened?
         */
        const val BUNDLE_OPEN_APPLICATION = "BUNDLE_OPEN_APPLICATION"
        const val BUNDLE_OPEN_BOOKMARKS = "BUNDLE_OPEN_BOOKMARKS"
        const val BUNDLE_OPEN_FEED = "BUNDLE_OPEN_FEED"
        const val BUNDLE_OPEN_NEWS = "BUNDLE_OPEN_NEWS"
        const val BUNDLE_OPEN_SETTINGS = "BUNDLE_OPEN_SETTINGS"
        const val BUNDLE_SEARCH_UUID = "BUNDLE_SEARCH_UUID"

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            // Flags 0 hides the keyboard even when it was shown explicitly.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
