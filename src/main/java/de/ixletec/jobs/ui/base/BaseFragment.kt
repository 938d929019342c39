/*
 * Gives the app's fragments shared behaviour: Dagger injection at attach time, screen tracking on
 * every resume, and helpers that drive the host activity's FragNav controller with one fixed set
 * of slide animations. The navigation helpers reach that controller through mainActivity, so they
 * work only while the fragment is attached to a MainActivity. On teardown the root view's parent
 * is emptied through reflection, and exit transitions are replaced by an instant animation.
 */
package de.ixletec.jobs.ui.base

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.ncapdevi.fragnav.FragNavTransactionOptions

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.ui.base.interfaces.FragmentTracking
import de.ixletec.jobs.ui.common.activities.IntroActivity
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.Utils

import javax.inject.Inject

import timber.log.Timber

open class BaseFragment : Fragment(), HasAndroidInjector, FragmentTracking {

    /**
     * Filled by AndroidSupportInjection.inject in onAttach and returned from androidInjector(), so
     * fragments nested in this one can be injected through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: Analytics

    /**
     * Empty unless a subclass overrides it; the fragment itself is passed to analytics.trackScreen
     * on each resume.
     */
    override val screenName: String = ""

    override fun androidInjector(): AndroidInjector<Any>? {
        return androidInjector
    }

    val actionBarSize: Int
        get() {
            // Stays 0 when the theme does not resolve actionBarSize; otherwise the complex
            // dimension is converted to pixels, so 56dp at density 2.0 gives 112.
            var actionBarHeight = 0
            val tv = TypedValue()
            if (requireContext().theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
            return actionBarHeight
        }
    /**
     * Reads the cached "configuration" JSON and parses it with a new Gson on every access; no
     * parsed object is kept between reads.
     */
    val config: SetupResult
        get() = Gson().fromJson(CacheHelper.readCache(context, "configuration"), SetupResult::class.java)
    /**
     * Both casts need the fragment to be attached, since requireActivity throws otherwise, and the
     * host must be of the named type or a ClassCastException follows.
     */
    val introActivity: IntroActivity
        get() = requireActivity() as IntroActivity
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    fun hideSoftKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for every later
        // callback, including the analytics call in onResume.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Replaces the exit animation with a zero-duration animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        Timber.d("onCreateAnimation %s", enter)
        if (!enter) {
            val nextAnimation: Animation = object : Animation() {}
            nextAnimation.duration = 0
            return nextAnimation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView()")
        try {

            // The private field is read through reflection; if the lookup or the access throws,
            // the catch below only prints the stack trace and teardown carries on.
            val fld = Fragment::class.java.getDeclaredField("mView") // Fragment calls it mView

            fld?.isAccessible = true
            val view = fld?.get(this) as View?

            if (null != view) {

                // parent ViewGroup.removeAllViews() call (based on reflection)
                val parentViewGroup = view.parent as ViewGroup?
                if (null != parentViewGroup) {
                    // This clears every child of the parent, not only this fragment's view.
                    parentViewGroup.removeAllViews()
                    Timber.d("parentViewGroup.removeAllViews() called ! (based on reflection!)")
                }
            } else {
                Timber.d("onDestroyView() / view == null")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(this)
    }

    fun popFragment() {
        try {
            // Pending transactions run first so the pop acts on the current stack; an
            // IllegalStateException from either call is only printed.
            mainActivity.fragNavController.executePendingTransactions()
            mainActivity.fragNavController.popFragment()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun pushFragment(fragment: Fragment?) {
        val ftOptionsBuilder = FragNavTransactionOptions.newBuilder()
        // pushFragment, pushFragmentOnce and replaceFragment all use these same four slide
        // animations.
        ftOptionsBuilder.customAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_up, R.anim.slide_out_down)
        mainActivity.fragNavController.pushFragment(fragment, ftOptionsBuilder.build())
    }

    fun pushFragmentOnce(fragment: Fragment) {
        val ftOptionsBuilder = FragNavTransactionOptions.newBuilder()
        ftOptionsBuilder.customAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_up, R.anim.slide_out_down)
        if (mainActivity.fragNavController.currentStack != null) {
            // The loop walks a copy made by toList, so removing entries from the live stack inside
            // it is allowed. Matching is by exact class: with stack [A, B, A2], where A2 has A's
            // class, pushing a new A removes both old entries and leaves [B, new A].
            for (stackedFragment in mainActivity.fragNavController.currentStack!!.toList()) {
                Timber.d("stackedFragment: %s", stackedFragment)
                Timber.d("stackedFragment: %s <==> %s", stackedFragment.javaClass, fragment.javaClass)
                if (stackedFragment.javaClass == fragment.javaClass) {
                    Timber.d("remove fragment %s", stackedFragment)
                    mainActivity.fragNavController.currentStack!!.remove(stackedFragment)
                }
            }
        }
        mainActivity.fragNavController.pushFragment(fragment, ftOptionsBuilder.build())
    }

    /**
     * Runs a search query through the main activity.
     */
    fun querySearch(searchQuery: SearchQuery, replaceFragment: Boolean = false) {
        mainActivity.querySearch(searchQuery, replaceFragment)
    }

    fun replaceFragment(fragment: Fragment?) {
        val ftOptionsBuilder = FragNavTransactionOptions.newBuilder()
        ftOptionsBuilder.customAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_up, R.anim.slide_out_down)
        // A null fragment throws at the non-null assertion.
        mainActivity.fragNavController.replaceFragment(fragment!!, ftOptionsBuilder.build())
    }

    fun shareText(text: String?) {
        Utils.shareText(requireContext(), text)
    }

    fun trackOnResume(): Boolean = true
}
