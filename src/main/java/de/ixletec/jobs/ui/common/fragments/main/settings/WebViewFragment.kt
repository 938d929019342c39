/*
 * Shows a titled web page in a WebView with a back arrow, and for the privacy page adds a sliding
 * panel of four switches tied to TrackingSettings. Callers create it through newInstance, which
 * stores the title and URI in the fragment arguments. Getters re-read those arguments and throw if
 * either is missing. onCreateView inflates the binding that every other method relies on, and link
 * clicks inside the page are passed to IntentUtils.
 */
package de.ixletec.jobs.ui.common.fragments.main.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.TrackingSettings
import de.ixletec.jobs.databinding.FragmentMainSettingsWebviewBinding
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.IntentUtils
import de.ixletec.jobs.utils.extensions.withArgs
import timber.log.Timber
import javax.inject.Inject

class WebViewFragment : BaseFragment() {

    companion object {

        private const val BUNDLE_TITLE = "BUNDLE_TITLE"
        private const val BUNDLE_URI = "BUNDLE_URI"

        /**
         * Accepts nulls, but the getters below reject them, so a null title or URI makes
         * onCreateView throw IllegalArgumentException.
         */
        fun newInstance(title: String?, uri: String?): WebViewFragment {
            return WebViewFragment().withArgs(
                    BUNDLE_TITLE to title,
                    BUNDLE_URI to uri
            )
        }
    }

    /**
     * Assigned in onCreateView. The panel methods touch it and so must only run after that.
     */
    private lateinit var binding: FragmentMainSettingsWebviewBinding

    @Inject
    lateinit var trackingSettings: TrackingSettings

    /**
     * Reads the arguments on every access. If the value is absent, it fails with the given message
     * instead of returning null.
     */
    private val title: String
        get() = requireNotNull(arguments?.getString(BUNDLE_TITLE)) { "Title needs to be not null" }

    private val uri: String
        get() = requireNotNull(arguments?.getString(BUNDLE_URI)) { "Uri needs to be not null" }

    /**
     * The menu is inflated first because both the state listener and toggleSlidePanel change the
     * icon of menu item 0.
     */
    private fun initializeTogglePanel() {
        binding.panelToolbar.inflateMenu(R.menu.menu_settings_webview_panel)
        binding.slidingLayout.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            // Keeps the arrow in step when the panel is dragged by hand, not only when it is
            // toggled in code.
            override fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState) {
                if (newState === PanelState.EXPANDED) {
                    binding.panelToolbar.menu.getItem(0).setIcon(R.drawable.ic_arrow_down)
                } else {
                    binding.panelToolbar.menu.getItem(0).setIcon(R.drawable.ic_arrow_up)
                }
            }
        })
        binding.panelToolbar.setOnClickListenerDebounced {
            toggleSlidePanel()
        }
        // Returning true marks the menu click as handled. The toolbar tap and the menu item both
        // toggle the panel.
        binding.panelToolbar.setOnMenuItemClickListener {
            toggleSlidePanel()
            true
        }
        // A tap on the faded area behind an open panel collapses it.
        binding.slidingLayout.setFadeOnClickListener { binding.slidingLayout.panelState = PanelState.COLLAPSED }
        // The switches are set to the stored values before the listeners are attached, so this
        // initial setup does not write back into TrackingSettings.
        binding.switchTrackerLocalytics.isChecked = trackingSettings.localytics
        binding.switchTrackerFirebase.isChecked = trackingSettings.firebase
        binding.switchTrackerAdobe.isChecked = trackingSettings.adobe
        binding.switchTrackerBranch.isChecked = trackingSettings.branch
        binding.switchTrackerLocalytics.setOnCheckedChangeListener { _, isChecked -> trackingSettings.localytics = isChecked }
        binding.switchTrackerFirebase.setOnCheckedChangeListener { _, isChecked -> trackingSettings.firebase = isChecked }
        binding.switchTrackerAdobe.setOnCheckedChangeListener { _, isChecked -> trackingSettings.adobe = isChecked }
        binding.switchTrackerBranch.setOnCheckedChangeListener { _, isChecked -> trackingSettings.branch = isChecked }
    }

    /**
     * Any state other than COLLAPSED, for example EXPANDED or ANCHORED, leads to collapsing.
     */
    private fun toggleSlidePanel() {
        if (binding.slidingLayout.panelState === PanelState.COLLAPSED) {
            binding.slidingLayout.panelState = PanelState.EXPANDED
            binding.panelToolbar.menu.getItem(0).setIcon(R.drawable.ic_arrow_down)
        } else {
            binding.slidingLayout.panelState = PanelState.COLLAPSED
            binding.panelToolbar.menu.getItem(0).setIcon(R.drawable.ic_arrow_up)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainSettingsWebviewBinding.inflate(inflater, container, false)
        mainActivity.hideBottomNavigationView()

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back navigation is handed to the activity's own back handling.
        binding.toolbar.setNavigationOnClickListener {
            (requireActivity() as MainActivity).onBackPressed()
        }
        binding.title.text = title
        // Only the privacy page offers the tracker toggle panel
        if (title == getString(R.string.settings_privacy_title)) {
            initializeTogglePanel()
        } else {
            // Other pages hide the panel completely, so the tracker switches cannot be reached
            // there.
            binding.slidingLayout.panelState = PanelState.HIDDEN
        }
        // Keeps the toolbar shadow drawn above the page content.
        binding.toolbarShadow.scrollShadow.bringToFront()
        binding.webview.loadUrl(uri)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            // The progress bar stays visible until the first page finishes, and only then is the
            // WebView shown. Later navigations run this again.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressbar.visibility = View.GONE
                binding.webview.visibility = View.VISIBLE
                Timber.d("onPageFinished()")
            }

            // Load errors are only logged, and the screen is otherwise left as it is.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Timber.e("Error %s", error)
            }

            // IntentUtils decides what happens to each link. Per the WebViewClient contract, true
            // stops the WebView from loading the URL itself, and false lets it load the URL in
            // place.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return IntentUtils.webViewLinkClick(requireContext(), view, request.url.toString())
            }
        }
        return binding.root
    }
}
