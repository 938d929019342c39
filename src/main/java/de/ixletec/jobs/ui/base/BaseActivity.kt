package de.ixletec.jobs.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.adobe.marketing.mobile.MobileCore
import com.localytics.androidx.Localytics
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import dagger.android.support.DaggerAppCompatActivity
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.GeneralTracker
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.detail.DetailActivity
import de.ixletec.jobs.ui.base.interfaces.HasScreenName
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity
import de.ixletec.jobs.ui.common.activities.MainActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * A base activity which provides utility methods which open certain "Bundle" topics of
 * container [MainActivity].
 */
@SuppressLint("Registered")
abstract class BaseActivity : DaggerAppCompatActivity(), HasScreenName {

    /**
     * Dagger sets this in onCreate of DaggerAppCompatActivity. Reading it before super.onCreate
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Null by default. Subclasses override it to report their own screen name.
     */
    override val screenName: String?
        get() = null

    fun getRootView() = window.decorView.rootView

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Localytics.onNewIntent(this, intent)
    }

    override fun onPause() {
        super.onPause()

        // This pairs with lifecycleStart in onResume, so each resumed period is closed when the
        // activity pauses.
        MobileCore.lifecyclePause()
        Localytics.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on first create, so tracking starts again each time
        // the activity returns.
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
        GeneralTracker.initializeTracker(this, this)
    }

    /**
     * Display all relevant applications from the user
     */
    fun openApplications() {
        // The event is sticky, so MainActivity still receives it when it registers after being
        // started. It stays on the bus until removed. When this already is MainActivity, only the
        // event is posted and no activity is started.
        EventBus.getDefault().postSticky(OpenEvent(BUNDLE_OPEN_APPLICATION))
        if (this !is MainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
    }

    /**
     * Outside MainActivity, this returns RESULT_OK with BUNDLE_OPEN_APPLICATION = true and
     * finishes. The caller only sees that result if it started this activity for result. No sticky
     * event is posted on this path.
     */
    fun openApplicationsFromApplicationActivity() {
        if (this !is MainActivity) {
            val returnIntent = Intent()
            returnIntent.putExtra(BUNDLE_OPEN_APPLICATION, true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
            return
        }
        // tab index of the applications
        (this as MainActivity).setTab(FragNavController.TAB3)
    }

    /**
     * Display a list with all of the user's saved jobs
     */
    fun openBookmarks() {
        EventBus.getDefault().postSticky(OpenEvent(BUNDLE_OPEN_BOOKMARKS))
        if (this !is MainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
    }

    /**
     * Display the user's current feed
     */
    fun openFeed() {
        EventBus.getDefault().postSticky(OpenEvent(BUNDLE_OPEN_FEED))
        if (this !is MainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
    }

    /**
     * Display news
     */
    fun openNews() {
        EventBus.getDefault().postSticky(OpenEvent(BUNDLE_OPEN_NEWS))
        if (this !is MainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
    }

    /**
     * Display the app's settings
     */
    fun openSettings() {
        EventBus.getDefault().postSticky(OpenEvent(BUNDLE_OPEN_SETTINGS))
        if (this !is MainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
    }

    /**
     * Only callable on a MainActivity; the cast throws ClassCastException otherwise. Nothing is
     * pushed when no fragment is current. Nothing is pushed when the current fragment has the same
     * class name, so the same screen is never stacked twice in a row.
     */
    fun pushFragmentOnce(fragment: Fragment) {
        val navTransactionOptions = FragNavTransactionOptions.newBuilder()
            .customAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_up, R.anim.slide_out_down)
        if ((this as MainActivity).fragNavController.currentFrag != null &&
                fragNavController.currentFrag?.javaClass?.canonicalName != fragment.javaClass.canonicalName) {
            fragNavController.pushFragment(fragment, navTransactionOptions.build())
        }
    }

    /**
     * Displays the applications screen of given job
     *
     * @param job: the job the corresponding applications screen should be shown of
     */
    fun showApplication(job: Job) {
        val intent = Intent(this@BaseActivity, JobApplicationActivity::class.java)
        // bundleOf only accepts types a Bundle can hold, so Job must be Parcelable or
        // Serializable. Otherwise it throws IllegalArgumentException.
        intent.putExtras(bundleOf("BUNDLE_EXTRA_JOB" to job))
        startActivity(intent)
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
     * @param searchUUID: the UUID of the search the job came from
     */
    fun showJobDetails(position: Int, job: Job?, viewId: Long?, searchUUID: String?) {
        val intent = Intent(this@BaseActivity, DetailActivity::class.java)
        // A null job, viewId or searchUUID is stored as a null entry, not left out.
        val bundle = bundleOf(
            BUNDLE_LONG_JOB to LongJob(job),
            BUNDLE_VIEW_ID to viewId,
            BUNDLE_LIST_POSITION to position,
            BUNDLE_SEARCH_UUID to searchUUID
        )
        intent.putExtras(bundle)
        // The result comes back to onActivityResult with JOB_DETAIL_REQUEST as the request code.
        startActivityForResult(intent, JOB_DETAIL_REQUEST)
    }

    /**
     * Shows the job details of [LongJob]
     *
     * @param longJob: the long job object, holding position in the list
     */
    fun showJobDetails(longJob: LongJob) {
        // Only the LongJob is sent. The view id, list position and search UUID keys are absent
        // from the extras.
        val intent = Intent(this@BaseActivity, DetailActivity::class.java)
        val bundle = bundleOf(
            BUNDLE_LONG_JOB to longJob
        )
        intent.putExtras(bundle)
        startActivityForResult(intent, JOB_DETAIL_REQUEST)
    }

    /**
     * Open events always provide info for bundle that should get opened (i.e.
     * [BUNDLE_OPEN_APPLICATION]). They're received by [MainActivity] and then opens the
     * corresponding bundle.
     *
     * @property bundleOpen Which bundle open action is suggested?
     */
    class OpenEvent(val bundleOpen: String)

    /**
     * These keys must match the ones the receiving screen reads. BaseDataBindingActivity defines
     * the same strings, so change both together.
     */
    companion object {
        /**
         * Which bundle from the main activity's navigation should be opened?
         */
        const val BUNDLE_OPEN_APPLICATION = "BUNDLE_OPEN_APPLICATION"
        const val BUNDLE_OPEN_BOOKMARKS = "BUNDLE_OPEN_BOOKMARKS"
        const val BUNDLE_OPEN_FEED = "BUNDLE_OPEN_FEED"
        const val BUNDLE_OPEN_NEWS = "BUNDLE_OPEN_NEWS"
        const val BUNDLE_OPEN_SETTINGS = "BUNDLE_OPEN_SETTINGS"

        const val BUNDLE_LONG_JOB = "BUNDLE_LONG_JOB"
        const val BUNDLE_LIST_POSITION = "BUNDLE_LIST_POSITION"
        const val BUNDLE_SEARCH_UUID = "BUNDLE_SEARCH_UUID"

        /**
         * Request code for passing the jobs info to detail screen.
         */
        const val JOB_DETAIL_REQUEST = 1

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            // Flags 0 hides the keyboard even if it was shown explicitly.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        
        const val BUNDLE_VIEW_ID = "BUNDLE_VIEW_ID"
    }
}
