/*
 * A WebView that reports every scroll-offset change to an optional listener, passing itself with
 * the new and old offsets.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : WebView(context, attrs, defStyleAttr) {

    interface OnScrollChangeListener {
        fun onScrollChange(v: WebView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * Null by default, so scrolling then goes only through the WebView's own handling.
     */
    var onScrollChangeListener: OnScrollChangeListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // l and t are the new x and y offsets, oldl and oldt the previous ones.
        onScrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }
}
