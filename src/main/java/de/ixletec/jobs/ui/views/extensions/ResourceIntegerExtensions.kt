/*
 * Treats an Int as a resource id. It either builds a string whose arguments are other string
 * resources, or renders a layout into a bitmap drawable.
 */
package de.ixletec.jobs.ui.views.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import de.ixletec.jobs.App

fun Int.getString(vararg args : Int): String {

    // Each argument is a string resource id, resolved through App.context before formatting. For
    // example, with a format "%1$s" and one argument id, the result is that argument's text.
    val argsString = args.map {
        App.context.resources.getString(it) }.toTypedArray()

    return App.context.resources.getString(this, *argsString)
}

fun Int.layoutAsDrawable(mContext : Context) : Drawable {
    // It is inflated without a parent, so the root's layout params are not applied.
    val view: View = LayoutInflater.from(mContext).inflate(this, null)
    // Unspecified specs let the view pick its own size, and that size becomes the bitmap's size.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    view.isDrawingCacheEnabled = true
    view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    // The cache is copied before it is turned off, so the drawable keeps its own bitmap.
    val b = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    return BitmapDrawable(mContext.resources, b)
}
