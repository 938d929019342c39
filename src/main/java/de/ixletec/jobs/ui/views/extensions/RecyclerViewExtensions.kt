/*
 * Helpers for RecyclerView. One passes item clicks to an optional callback without the position,
 * and the other replays the fall-down layout animation.
 */
package de.ixletec.jobs.ui.views.extensions

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import de.ixletec.jobs.R
import de.ixletec.jobs.ui.views.RecyclerViewTouchListener

fun RecyclerView.addClickListener(onClick: (() -> Unit)? = null) {

    this.addOnItemTouchListener(RecyclerViewTouchListener(context, this, object : RecyclerViewTouchListener.OnTouchActionListener {
        override fun onClick(view: View?, position: Int) {
            // The clicked view and position are dropped. With a null onClick the listener is still
            // added but does nothing.
            onClick?.invoke()
        }
    }))

}

fun RecyclerView.runLayoutAnimations() {
    val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    this.layoutAnimation = controller
    // Rebinding every item after setting the controller makes the children lay out again, so the
    // animation plays on them.
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}
