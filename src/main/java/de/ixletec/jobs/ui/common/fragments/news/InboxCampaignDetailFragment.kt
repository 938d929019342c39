/*
 * Shows one inbox campaign page in a full-screen WebView, taking the page address and toolbar
 * title from the fragment arguments that newInstance writes. onCreateView inflates the layout,
 * hides the bottom navigation, points the toolbar back arrow at the activity's back action and
 * starts loading the page. It also installs a WebViewClient. That client keeps the progress bar up
 * until onPageFinished swaps it for the WebView, and it hands every link the page follows to
 * another activity.
 */
package de.ixletec.jobs.ui.common.fragments.news

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentNewsDetailBinding
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.utils.extensions.withArgs
import timber.log.Timber

class InboxCampaignDetailFragment : BaseFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and only assigned here, so any access before onCreateView runs
        // throws.
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)


        mainActivity.hideBottomNavigationView()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            title = this@InboxCampaignDetailFragment.title
        }
        // bringToFront moves the shadow to the end of its parent's child order, so it draws over
        // the views beside it.
        binding.scrollShadow.scrollShadow.bringToFront()

        binding.webview.apply {
            loadUrl(messageUrl)

            with(settings) {
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                this.allowFileAccess = true
            }

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressbar.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                    Timber.d("onPageFinished()")
                }

                // Errors are only logged, and the progress bar is hidden only in onPageFinished.
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    Timber.e("Error %s", error.description)
                }

                // Links are opened outside of this WebView
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // If no installed app can handle the intent, startActivity throws
                    // ActivityNotFoundException.
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
            }
        }
        return binding.root
    }

    private lateinit var binding: FragmentNewsDetailBinding

    /**
     * Read again on every access, and throws when there are no arguments or the key is absent.
     */
    private val messageUrl: String
        get() = arguments?.getString(BUNDLE_URI) ?: throw IllegalArgumentException("URI is required")

    /**
     * May be null, and is then set as a null toolbar title.
     */
    private val title
        get() = arguments?.getString(BUNDLE_TITLE)

    companion object {

        private const val BUNDLE_URI = "BUNDLE_URI"

        private const val BUNDLE_TITLE = "BUNDLE_TITLE"

        // A null uri still yields the string "null", so messageUrl then finds a value and does not
        // throw.
        fun newInstance(title: String?, uri: Uri?) = InboxCampaignDetailFragment().withArgs(
                BUNDLE_TITLE to title,
                BUNDLE_URI to uri.toString())

    }

}
