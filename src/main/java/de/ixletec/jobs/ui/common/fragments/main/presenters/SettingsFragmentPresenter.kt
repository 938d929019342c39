/*
 * Builds the settings screen's fixed list of six entries and pushes it to a view, and reports the
 * stored location-at-start flag to that view as one of two calls. The view is passed in at runtime
 * through the assisted-injection factory, while LocationSettings comes from the dependency graph.
 * Neither method keeps state between calls, so each call rebuilds or re-reads from scratch.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.R
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.adapters.GeneralListItem

class SettingsFragmentPresenter @AssistedInject constructor(@Assisted private val view: View,
                                                            private val locationSettings: LocationSettings) {

    /**
     * Public constants, so code outside the presenter can refer to the same string keys that are
     * given to each list row below.
     */
    companion object {
        const val SETTINGS_ITEM_HELP = "settings_item_help"
        const val SETTINGS_ITEM_COACHMARK = "settings_item_coachmark"
        const val SETTINGS_ITEM_ADVERTISEMENT = "settings_item_advertisement"
        const val SETTINGS_ITEM_RATE = "settings_item_rate"
        const val SETTINGS_ITEM_SUPPORT = "settings_item_support"
        const val SETTINGS_ITEM_SHARE = "settings_item_share"
    }

    /**
     * Callbacks the presenter uses to hand results to whatever screen implements it.
     */
    interface View {
        fun setSettingsList(itemAdapter: ItemAdapter<GeneralListItem>)
        fun setLocationAtStartEnabled()
        fun setLocationAtStartDisabled()
        fun locationPermissionDenied()
        fun locationPermissionGranted()
    }

    /**
     * Creates a fresh adapter on every call and adds the rows in display order, each with its key,
     * icon, title and description resource ids. Calling it twice hands the view a second adapter
     * rather than appending to the first.
     */
    fun initializeSettingsList() {
        val settingsAdapter = ItemAdapter<GeneralListItem>()
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_HELP, R.drawable.ic_help,
                R.string.settings_help, R.string.settings_help_description))
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_COACHMARK, R.drawable.ic_coachmark,
                R.string.settings_coachmark, R.string.settings_coachmark_description))
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_ADVERTISEMENT, R.drawable.ic_case,
                R.string.settings_book_advertisement, R.string.settings_book_advertisement_description))
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_RATE, R.drawable.ic_star,
                R.string.settings_rate_app, R.string.settings_rate_app_description))
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_SUPPORT, R.drawable.ic_mail,
                R.string.settings_support, R.string.settings_support_description))
        settingsAdapter.add(GeneralListItem(SETTINGS_ITEM_SHARE, R.drawable.ic_share,
                R.string.settings_app_share, R.string.settings_app_share_description))
        view.setSettingsList(settingsAdapter)
    }

    /**
     * Reads the flag anew on each call, so calling this again after the setting changes brings the
     * view up to date. Exactly one of the two view methods is called.
     */
    fun readSettings() {
        val locationAtStart = locationSettings.locationAtStart
        if (locationAtStart) {
            view.setLocationAtStartEnabled()
        } else {
            view.setLocationAtStartDisabled()
        }
    }

    /**
     * Assisted injection generates the implementation. The caller supplies only the view, and
     * LocationSettings is filled in from the graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SettingsFragmentPresenter
    }

}
