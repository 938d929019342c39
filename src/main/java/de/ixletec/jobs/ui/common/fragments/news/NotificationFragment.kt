/*
 * Lists inbox campaigns in a pull-to-refresh RecyclerView and acts as the View for
 * NotificationFragmentPresenter. Each new view and each swipe asks the presenter to load messages.
 * setAdapter and setEmptyView are the callbacks that show the result, and both stop the refresh
 * spinner and hide the progress container. Tapping a row marks the campaign read and reports the
 * tap to Localytics. Campaigns with creative content also open InboxCampaignDetailFragment with
 * their title and creative file path.
 */
package de.ixletec.jobs.ui.common.fragments.news

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.localytics.androidx.InboxCampaign
import com.localytics.androidx.Localytics
import com.zalritia.databinding.dataBinding
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentNotificationsBinding
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.fragments.news.binders.InboxCampaignBinder
import de.ixletec.jobs.ui.common.fragments.news.presenters.NotificationFragmentPresenter
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

class NotificationFragment : DataBindingFragment(R.layout.fragment_notifications), NotificationFragmentPresenter.View {

    private val binding by dataBinding<FragmentNotificationsBinding>()
    /**
     * Created with the fragment rather than the view, so it lives until onDestroy, past any view
     * teardown.
     */
    private val presenter = NotificationFragmentPresenter(this)
    private var notificationsAdapter = MultiViewAdapter()
    private val notificationSection = ListSection<InboxCampaign>()

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun openInboxCampaign(inboxCampaign: InboxCampaign) {
        // The read flag is set locally first, and notifyDataSetChanged rebinds every row so the
        // new state shows at once.
        inboxCampaign.setRead(true)
        notificationsAdapter.notifyDataSetChanged()

        // Only campaigns with creative content are marked read in Localytics and opened; the rest
        // only record the tap.
        if (inboxCampaign.hasCreative()) {
            Localytics.setInboxCampaignRead(inboxCampaign, true)
            Localytics.inboxListItemTapped(inboxCampaign)
            pushFragment(InboxCampaignDetailFragment.newInstance(inboxCampaign.title, inboxCampaign.creativeFilePath))
        } else {
            Localytics.inboxListItemTapped(inboxCampaign)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, for example when coming back from the detail
        // screen.
        presenter.loadInboxMessages()
        mainActivity.showBottomNavigationView()

        with(binding) {
            infoLayout.infoMessageLayout.visibility = View.GONE
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mainActivity, R.color.colorYellow))
            swipeRefreshLayout.setOnRefreshListener { presenter.loadInboxMessages() }
        }

    }

    override fun setAdapter(notifications: List<InboxCampaign>) {
        with(binding.listMessages){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notificationsAdapter
            visibility = View.VISIBLE
        }

        // Clearing sections and binders first means repeated loads re-add the same section and a
        // single binder instead of stacking them. set then fills that section with the new list.
        notificationsAdapter.removeAllSections()
        notificationsAdapter.unRegisterAllItemBinders()
        notificationsAdapter.registerItemBinders(InboxCampaignBinder { openInboxCampaign(it) })
        notificationsAdapter.addSection(notificationSection)
        notificationSection.set(notifications)

        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            progressbarContainer.visibility = View.GONE
            infoLayout.infoMessageLayout.visibility = View.GONE

        }
    }

    /**
     * Hides the list. A later setAdapter call makes it visible again and hides this message.
     */
    override fun setEmptyView() {
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            listMessages.visibility = View.GONE
            infoLayout.infoMessageLayout.visibility = View.VISIBLE
            progressbarContainer.visibility = View.GONE
            infoLayout.setMessage(getString(R.string.fragment_notifcation_no_messages))
        }
    }

    companion object {

        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }

    }

}
