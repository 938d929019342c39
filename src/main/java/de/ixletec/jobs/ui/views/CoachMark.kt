/*
 * Builds tooltip hints anchored to views and shows each one until its key is stored as shown
 * through ObjectBoxHelper. The key comes from the anchor's id resource name. The CoachMark factory
 * resolves the anchor view and its key for a plain view, a bottom navigation item, a tab or a
 * toolbar menu item, and passes them to the public buildCoachMark. That method only creates a
 * CoachMarkView; nothing appears until show, showIfVisible or showWithCondition is called. When a
 * shown tooltip hides, its key is stored as shown and an OnCoachmarkDismissed sticky event is
 * posted on RxBus, which lets a CoachMarkView waiting in showWithCondition appear next.
 */
package de.ixletec.jobs.ui.views

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ridi.books.rxbus.RxBus
import de.ixletec.jobs.R
import de.ixletec.jobs.utils.ObjectBoxHelper
import javax.inject.Inject
import timber.log.Timber

class CoachMark @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper
) {

    private fun buildCoachMark(
        rootView: View,
        view: View?,
        title: String,
        showBelow: Boolean
    ): CoachMarkView {
        // Key used only when there is no anchor, e.g. a random value of 0.42 gives "421.0"; show
        // returns early without an anchor, so this key is never checked or stored.
        var resourceId = (Math.random() * 1000 + 1).toString()
        view?.let { nonNullView ->
            resourceId = nonNullView.context.resources.getResourceName(nonNullView.id).split("/")[1]
        }

        return buildCoachMark(
            rootView = rootView,
            resourceName = "coachmark_$resourceId",
            view = view,
            title = title,
            showBelow = showBelow
        )
    }

    /**
     * Uses the anchor's own root view as the container for the tooltip.
     */
    fun build(view: View, title: String, showBottom: Boolean = false): CoachMarkView {
        return buildCoachMark(view.rootView, view, title, showBottom)
    }

    fun buildForBottomNavigationItem(
        bottomNavigationView: BottomNavigationView,
        @IdRes menuItem: Int,
        title: String
    ): CoachMarkView {
        // If the menu item id is not found inside the bar, the anchor is null, so the key is
        // random and show does nothing; the tooltip goes above the bar.
        return buildCoachMark(
            bottomNavigationView.rootView,
            bottomNavigationView.findViewById(menuItem), title, false
        )
    }

    fun buildForTabbarItem(
        rootView: View,
        tabLayout: TabLayout,
        index: Int,
        title: String
    ): CoachMarkView {
        // Tab views have no ids of their own, so the key combines the TabLayout's entry name with
        // the tab index, e.g. "coachmark_tabs_2".
        val resourceId = tabLayout.context.resources.getResourceName(tabLayout.id).split("/")[1]
        val resourceName = "coachmark_${resourceId}_$index"
        // An index with no tab gives a null anchor, which makes show a no-op.
        return buildCoachMark(
            rootView = rootView,
            resourceName = resourceName,
            view = tabLayout.getTabAt(index)?.view,
            title = title,
            showBelow = true
        )
    }

    fun buildForToolbarMenuItem(
        rootView: View,
        toolbar: Toolbar,
        @IdRes menuItem: Int,
        title: String
    ): CoachMarkView {
        return buildCoachMark(
            rootView = rootView,
            view = toolbar.findViewById(menuItem),
            title = title,
            showBelow = true
        )
    }

    /**
     * Accepts nulls so callers can pass coach marks that may never have been built.
     */
    fun dismiss(vararg coachMark: CoachMarkView?) {
        coachMark.forEach {
            it ?: return@forEach

            it.dismiss()
        }
    }

    fun build(
        rootView: View,
        view: View,
        title: String,
        showBottom: Boolean = false
    ): CoachMarkView {
        return buildCoachMark(rootView, view, title, showBottom)
    }

    fun build(
        rootView: View,
        view: View,
        @StringRes titleResId: Int,
        showBottom: Boolean = false
    ): CoachMarkView {
        val title = view.context.getString(titleResId)
        return buildCoachMark(rootView, view, title, showBottom)
    }

    /**
     * Creates the view object only; whether it has already been shown is checked later, in show.
     */
    fun buildCoachMark(
        rootView: View,
        resourceName: String,
        view: View?,
        title: String,
        showBelow: Boolean
    ): CoachMarkView {
        return CoachMarkView(
            objectBoxHelper,
            rootView,
            view,
            resourceName,
            title,
            showBelow
        )
    }


    /**
     * Holds one hint's anchor, key and text; coachMark is non-null from a successful build in show
     * until dismiss clears it.
     */
    class CoachMarkView(
        private val objectBoxHelper: ObjectBoxHelper,
        private val rootView: View? = null,
        private val view: View? = null,
        private val resourceName: String = "",
        private val title: String? = null,
        private val showBelow: Boolean = false
    ) {
        internal var coachMark: ViewTooltip? = null
        private var onDismiss: (() -> Unit)? = null
        private var onShown: (() -> Unit)? = null

        /**
         * Runs onDismiss even when nothing is open; clearing coachMark lets the null check in
         * showIfVisible pass again.
         */
        fun dismiss() {
            onDismiss?.invoke()
            coachMark?.close()
            coachMark = null
        }

        /**
         * Returns this so callbacks can be chained before show.
         */
        fun setCallbacks(onDismiss: () -> Unit, onShown: () -> Unit): CoachMarkView {
            this.onDismiss = onDismiss
            this.onShown = onShown
            return this
        }

        fun show() {
            // Skips when there is no anchor, when hints are turned off globally, or when this key
            // is already stored.
            view ?: return
            if (objectBoxHelper.coachmarksDisabled()
                || objectBoxHelper.coachmarkAlreadyShown(resourceName)
            ) return

            val position = if (showBelow) ViewTooltip.Position.BOTTOM else ViewTooltip.Position.TOP

            coachMark = ViewTooltip.on(view, rootView)
                .autoHide(false, 0)
                .clickToHide(false)
                .onHide {
                    // The key is stored before the event is posted, so any subscriber that reacts
                    // to the event already finds this hint marked as shown.
                    val event = OnCoachmarkDismissed(resourceName)
                    objectBoxHelper.markCoachmarkShown(resourceName)
                    RxBus.postSticky(event)
                    onDismiss?.invoke()
                    Timber.d("save Coachmark as shown for %s => event %s", resourceName, event)
                }
                .shadowColor(ContextCompat.getColor(view.context, R.color.colorDark))
                .color(ContextCompat.getColor(view.context, R.color.colorDark))
                .corner(30)
                .position(position)
                .text(title)

            // A failing show is only logged; onShown is then skipped because the exception is
            // thrown before it.
            try {
                coachMark?.show()
                onShown?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Nothing is shown until the first scroll, and the listener replaces any scroll listener
         * set earlier on this scroll view.
         */
        fun showIfVisible(scrollView: NestedScrollView) {
            view ?: return
            val rect = Rect()
            scrollView.getHitRect(rect)
            scrollView.setOnScrollChangeListener { _: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int ->
                if (coachMark == null && view.getLocalVisibleRect(rect) && rect.height() >= view.height) {
                    show()
                }
            }
        }

        fun showWithCondition(conditionId: String) = showWithCondition(conditionId, true)

        @SuppressLint("CheckResult")
        fun showWithCondition(conditionId: String, waitUntilClosed: Boolean) {
            // If the hint named by conditionId has already been stored as shown, this one appears
            // at once.
            if (objectBoxHelper.coachmarkAlreadyShown("coachmark_$conditionId")) {
                show()
            } else {
                if (waitUntilClosed) {
                    // Each event received is removed from the sticky store whatever its key, so a
                    // later subscriber does not receive it again; only an event with the matching
                    // key triggers show.
                    val subscription = RxBus.asObservable(OnCoachmarkDismissed::class.java, true)
                        .subscribe {
                            RxBus.removeStickyEvent(
                                it
                            )
                            Timber.d("onCoachmarkDismissed => coachmark_%s", conditionId)
                            if (it.resourceName == "coachmark_$conditionId") {
                                show()
                            }
                        }
                    // The wait ends when the view leaves its window, as when its screen is closed.
                    view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) = subscription.dispose()
                    })
                }
            }
        }
    }

    /**
     * Carries the key of the hint whose tooltip was hidden.
     */
    class OnCoachmarkDismissed(
        var resourceName: String
    )
}
