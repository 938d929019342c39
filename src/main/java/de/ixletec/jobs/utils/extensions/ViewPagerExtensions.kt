/*
 * Registers a listener on a ViewPager that forwards only page selections to a lambda and ignores
 * scroll callbacks. Each call adds another listener.
 */
package de.ixletec.jobs.utils.extensions

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageSelected(pageSelected: (position: Int) -> Unit) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // no-op
        }

        override fun onPageSelected(position: Int) {
            pageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // no-op
        }
    })
}
