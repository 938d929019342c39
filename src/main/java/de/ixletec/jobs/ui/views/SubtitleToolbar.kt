/*
 * Hosts a toolbar with a title and subtitle and ties their scroll-driven updates to a RecyclerView
 * or a WebView. Scroll listeners are only installed while the view is attached to a window. The
 * bind calls store the target and install a listener at once if the view is already attached;
 * otherwise onAttachedToWindow installs it. Detaching removes the RecyclerView listener and clears
 * both targets, so after a detach they must be bound again.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ViewSubtitleToolbarBinding
import de.ixletec.jobs.utils.ToolbarTitleRecyclerViewScroller
import de.ixletec.jobs.utils.ToolbarTitleWebViewScroller

class SubtitleToolbar @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflating with attachToParent true adds the layout's children directly into this
     * FrameLayout.
     */
    private val binding: ViewSubtitleToolbarBinding = ViewSubtitleToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept so the same scroller instance can later be removed from the RecyclerView it was added
     * to.
     */
    private var rcScroller: ToolbarTitleRecyclerViewScroller? = null

    private var recyclerView: RecyclerView? = null
    private var webView: WebView? = null

    /**
     * Creates and stores a fresh scroller on every call, even when no RecyclerView is bound; it is
     * only added as a listener if one is.
     */
    private fun bindRecyclerView() {
        ToolbarTitleRecyclerViewScroller(binding.toolbarTitle, binding.toolbarSubTitle).also {
            rcScroller = it
            recyclerView?.addOnScrollListener(it)
        }
    }

    private fun bindWebView() {
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no title
        // updates from web view scrolling.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return

        ToolbarTitleWebViewScroller(binding.toolbarTitle, binding.toolbarSubTitle).also { webView?.setOnScrollChangeListener(it) }

    }


    fun bindToRecyclerView(recyclerView: RecyclerView) {
        // Detaches the previous scroller from the previously bound list first, so the old list
        // stops driving the title before the reference is replaced.
        rcScroller?.also { this.recyclerView?.removeOnScrollListener(it) }
        this.recyclerView = recyclerView
        // When detached, binding waits for onAttachedToWindow.
        if (isAttachedToWindow) bindRecyclerView()
    }

    fun bindToWebView(webView: WebView) {
        this.webView = webView
        if (isAttachedToWindow) bindWebView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindRecyclerView()
        bindWebView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Must run before recyclerView and rcScroller are nulled, or the listener could no longer
        // be removed.
        rcScroller?.also { recyclerView?.removeOnScrollListener(it) }
        webView = null
        recyclerView = null
        rcScroller = null
    }

    fun setMenu(@MenuRes resId: Int, menuCallback: (Toolbar.OnMenuItemClickListener)) {
        with(binding.toolbar) {
            // Clearing first keeps repeated calls from appending the new items to the old ones.
            menu.clear()
            inflateMenu(resId)
            setOnMenuItemClickListener(menuCallback)
        }
    }

    fun setOnBackClick(onClick: () -> Unit) {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onClick.invoke() }
        }
    }

    fun setOnCloseClick(onClick: () -> Unit) {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { onClick.invoke() }
        }
    }

    /**
     * The resource overloads resolve the string through the view's context and delegate to the
     * String versions.
     */
    fun setSubTitle(@StringRes resId: Int) = setSubTitle(context.getString(resId))
    fun setTitle(@StringRes resId: Int) = setTitle(context.getString(resId))


    fun setSubTitle(title: String?) {
        binding.toolbarSubTitle.text = title
    }

    fun setTitle(title: String?) {
        binding.toolbarTitle.text = title
    }
}
