/*
 * Adds a Glide listener that runs an optional callback when a drawable load fails or when its
 * resource is ready. Either callback may be null and is then skipped.
 */
package de.ixletec.jobs.utils.extensions

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun RequestBuilder<Drawable>.withCallback(onFailed: (() -> Unit)? = null, onReady: (() -> Unit)? = null) = listener(object :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onFailed?.invoke()
        // Returning false lets Glide go on with its own failure handling, such as showing the
        // error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady?.invoke()
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
})
