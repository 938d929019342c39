/*
 * Loads images into ImageViews with Glide and tints them. A null or empty URL either hides the
 * view or shows a fallback case icon, depending on the helper.
 */
package de.ixletec.jobs.ui.views.extensions

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.ixletec.jobs.R

fun ImageView.loadImage(url: String?) {
    if (url == null || url.isEmpty()) {
        // The view is hidden rather than given a placeholder, and the next valid URL makes it
        // visible again.
        this.visibility = View.GONE
        return
    }

    this.visibility = View.VISIBLE
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImageOrCase(url: String?) {
    if (url == null || url.isEmpty()) {
        Glide.with(context)
                .load(R.drawable.ic_case)
                .into(this)
        return
    }

    // The URL always gets "?max_width=128&max_height=128" appended, and fitCenter then scales the
    // result to fit inside the view.
    Glide.with(this)
            .load("$url?max_width=128&max_height=128")
            .apply(RequestOptions.fitCenterTransform())
            .into(this)
}

fun ImageView.tintByBoolean(@ColorRes positiveRes: Int, @ColorRes negativeRes : Int, positive: Boolean) {

    // The tint is posted to the view's message queue, so it runs after pending work rather than
    // right away.
    this.post {
        // SRC_ATOP keeps the image's alpha, so only its visible pixels take the colour.
        this.setColorFilter(ContextCompat.getColor(context, if (positive) positiveRes else negativeRes), PorterDuff.Mode.SRC_ATOP);
    }

}
