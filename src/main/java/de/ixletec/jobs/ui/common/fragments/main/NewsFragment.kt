/*
 * Shows a two-page tab pager with a notification inbox and a search-subscription feed, and records
 * analytics for each page the user views. onCreateView inflates the layout, attaches the adapter
 * to the pager and tab bar, and shows a coach mark on the feed tab. A sticky TabEvent posted
 * elsewhere switches the pager to the requested tab and is then removed. While it is still
 * present, it also marks a feed visit as a deep link.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.databinding.FragmentNewsBinding
import de.ixletec.jobs.ui.base.BaseEventBusFragment
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.utils.extensions.onPageSelected
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewsFragment : BaseEventBusFragment(), IOnBackPressed {

    /**
     * The int is used directly as a pager position, so TAB_NEWS and TAB_FEED must stay in the same
     * order as getItem's pages.
     */
    class TabEvent(var tabEvent: Int) {
        companion object {
            const val TAB_NEWS = 0
            const val TAB_FEED = 1
        }
    }

    inner class TabFragmentPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Any position other than TAB_NEWS yields the subscriptions page; getCount limits
            // positions to 0 and 1.
            return when (position) {
                TabEvent.TAB_NEWS -> NotificationFragment.newInstance()
                else -> SearchSubscriptionsFragment.newInstance()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                TabEvent.TAB_NEWS -> getString(R.string.news_tab_inbox)
                TabEvent.TAB_FEED -> getString(R.string.news_tab_feed)
                else -> null
            }
        }

        override fun getCount(): Int {
            return 2;
        }
    }

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    @Inject
    lateinit var coachMark: CoachMark

    private lateinit var mBinding: FragmentNewsBinding

    private fun trackInbox() {
        LocalyticsTracker.trackScreen("Inbox")
        analytics.trackSimple("News")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        mBinding.shadowLayout.scrollShadow.bringToFront()

        // childFragmentManager is used so the page fragments are owned by this fragment rather
        // than by the activity.
        val adapter = TabFragmentPagerAdapter(childFragmentManager)
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        val rootView = mainActivity.getRootView()
        coachMark.buildForTabbarItem(
            rootView, mBinding.tabLayout, TabEvent.TAB_FEED,
            "Hier kannst du deine Suchabos ansehen und verwalten."
        ).show()

        mBinding.viewPager.onPageSelected {
            when (it) {
                TabEvent.TAB_NEWS -> {
                    trackInbox()
                }
                TabEvent.TAB_FEED -> {
                    LocalyticsTracker.trackScreen("Feed")

                    // onTabEvent removes the sticky event only after changing currentItem, so a
                    // switch it triggers can still see the event here and is counted as
                    // "deeplink". A swipe or tap after removal is counted as "direct".
                    val tabEvent = EventBus.getDefault().getStickyEvent(TabEvent::class.java)
                    val feedAction =
                        if (tabEvent != null && tabEvent.tabEvent == TabEvent.TAB_FEED) {
                            "deeplink"
                        } else {
                            "direct"
                        }
                    analytics.trackFeedEvent(feedAction)
                }
            }
        }

        // Records the inbox view on creation unless a sticky event asks for the feed. For example,
        // a TabEvent(TAB_FEED) skips it, because the feed branch above records that visit instead.
        val tabEvent = EventBus.getDefault().getStickyEvent(TabEvent::class.java)
        if (tabEvent == null || tabEvent.tabEvent != TabEvent.TAB_FEED) {
            trackInbox()
        }

        return mBinding.root;

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTabEvent(tabEvent: TabEvent) {
        mBinding.viewPager.currentItem = tabEvent.tabEvent
        // Removing the event stops it from being redelivered, so a later visit opens on the
        // default tab.
        EventBus.getDefault().removeStickyEvent(tabEvent)
    }

    override fun onBackPressed(): Boolean {
        return true
    }

}
