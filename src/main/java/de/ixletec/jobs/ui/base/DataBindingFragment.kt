/*
 * Base fragment that inflates the layout passed to its constructor, gets Dagger injection on
 * attach and offers helpers for the keyboard, theme sizes, the cached setup configuration and
 * navigation. The navigation helpers all go through the host MainActivity's fragNavController, so
 * they need the fragment to be attached to a MainActivity. Injection in onAttach fills analytics
 * before onResume reports the screen to it. On destroy, the view is taken off its parent through
 * reflection on the Fragment superclass.
 */
package de.ixletec.jobs.ui.base

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.ncapdevi.fragnav.FragNavTransactionOptions

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.ui.base.interfaces.FragmentTracking
import de.ixletec.jobs.ui.common.activities.IntroActivity
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.Utils

import java.lang.reflect.Field

import javax.inject.Inject

import timber.log.Timber

/**
 * Basis-Fragment für die Verwendung mit DataBinding.
 * Außerdem stellt dieses Fragment ein paar Hilfsmethoden zur Verfügung
 */
open class DataBindingFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId), HasAndroidInjector, FragmentTracking {

    /**
     * Set by AndroidSupportInjection in onAttach and first used in onResume, which comes later in
     * the lifecycle.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Returned by androidInjector() so that child fragments can be injected through this fragment.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Uses the window token of the given view, so that view must be attached to a window for the
     * keyboard to be hidden.
     */
    fun hideSoftKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    val actionBarSize: Int
        get() {
            val tv = TypedValue()
            // Resolves the theme's actionBarSize attribute and converts its dimension to pixels
            // with the current display metrics; for example 56dp at density 3 gives 168. Returns 0
            // when the theme does not define the attribute.
            return if (requireContext().theme.resolveAttribute(
                    R.attr.actionBarSize,
                    tv,
                    true
                )
            ) {
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            } else 0
        }

    val config: SetupResult
        get() {
            // Reads the string cached under the key "configuration" and parses it with a new Gson
            // instance on every access, so callers that read it often should keep the result.
            val config: String = CacheHelper.readCache(requireContext(), "configuration")
            return Gson().fromJson<SetupResult>(config, SetupResult::class.java)
        }

    val introActivity: IntroActivity
        get() = requireActivity() as IntroActivity

    /**
     * Casts the host activity; this throws if the fragment is detached or is hosted by another
     * activity type.
     */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /**
     * Empty by default; subclasses override it to report their own screen name.
     */
    override val screenName: String
        get() = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        Timber.d("onCreateAnimation %s", enter)
        // Exit transitions get an empty animation with zero duration, so the leaving fragment
        // disappears at once; enter transitions keep the superclass default.
        return if (!enter) {
            object : Animation() {}.also { it.setDuration(0) }
        } else super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView()")
        // Liest per Reflection das mView dieses Fragments und leert dessen Parent
        try {
            val baseFragmentHandle: Any = this
            val superHandle: Class<*> = Fragment::class.java
            // Looks up mView on Fragment itself rather than on this subclass, because
            // getDeclaredField only sees fields declared by that exact class.
            val field: Field = superHandle.getDeclaredField("mView")
            field.isAccessible = true
            val view: View? = field.get(baseFragmentHandle) as View?
            if (view != null) {
                val parentViewGroup: ViewGroup? = view.parent as ViewGroup?
                if (parentViewGroup != null) {
                    // Removes every child of the parent, not only this fragment's view.
                    parentViewGroup.removeAllViews()
                    Timber.d("parentViewGroup.removeAllViews() called ! (based on reflection!)")
                }
            } else {
                Timber.d("onDestroyView() / view == null")
            }
        } catch (e: java.lang.Exception) {
            // Any reflection failure, such as a missing field, is printed and ignored so that
            // destruction continues.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, whatever trackOnResume returns.
        analytics.trackScreen(this)
    }

    /**
     * Always returns true.
     */
    fun trackOnResume(): Boolean {
        return true
    }

    fun popFragment() {
        try {
            // Pending transactions run first so the pop acts on the committed stack; an
            // IllegalStateException from the controller is printed and swallowed.
            mainActivity.fragNavController.executePendingTransactions()
            mainActivity.fragNavController.popFragment()
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes onto the current FragNav stack with the slide animations for entering, leaving and
     * popping; the fragment is passed on as given, even if it is null.
     */
    fun pushFragment(fragment: Fragment?) {
        val fragNavTransactionOptions =
            FragNavTransactionOptions
                .newBuilder()
                .customAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down,
                    R.anim.slide_out_up,
                    R.anim.slide_out_down
                )
        mainActivity.fragNavController.pushFragment(
            fragment,
            fragNavTransactionOptions.build()
        )
    }

    /**
     * Every stacked entry whose runtime class is exactly the new fragment's class is removed
     * before the push; for a stack [A, B, A], pushing a new A leaves [B, A]. If currentStack is
     * null, the removal is skipped.
     */
    fun pushFragmentOnce(fragment: Fragment) {
        val fragNavTransactionOptions =
            FragNavTransactionOptions
                .newBuilder()
                .customAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down,
                    R.anim.slide_out_up,
                    R.anim.slide_out_down
                )

        if (mainActivity.fragNavController.currentStack != null) {
            // Iterates over a copy so that entries can be removed from the real stack inside the
            // loop.
            for (stackedFragment in mainActivity.fragNavController.currentStack!!.toList()) {
                Timber.d("stackedFragment: %s", stackedFragment)
                Timber.d("stackedFragment: %s <==> %s", stackedFragment.javaClass, fragment.javaClass)
                if (stackedFragment.javaClass == fragment.javaClass) {
                    Timber.d("remove fragment %s", stackedFragment)
                    mainActivity.fragNavController.currentStack!!.remove(stackedFragment)
                }
            }
        }
        mainActivity.fragNavController.pushFragment(
            fragment,
            fragNavTransactionOptions.build()
        )
    }

    fun replaceFragment(fragment: Fragment?) {
        val fragNavTransactionOptions =
            FragNavTransactionOptions
                .newBuilder()
                .customAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down,
                    R.anim.slide_out_up,
                    R.anim.slide_out_down
                )
        // The fragment must not be null; a null argument throws here, unlike in pushFragment.
        mainActivity.fragNavController.replaceFragment(
            fragment!!,
            fragNavTransactionOptions.build()
        )
    }

    /**
     * Delegates to Utils.shareText with this fragment's context, so the fragment must be attached.
     */
    fun shareText(text: String?) {
        Utils.shareText(requireContext(), text)
    }
}
