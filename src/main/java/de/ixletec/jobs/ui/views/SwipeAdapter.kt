/*
 * Serves pages from a caller-supplied list, casting each entry to Fragment in getItem. The page
 * count comes only from setCount, not from the list size. It records the tag FragmentManager gives
 * each instantiated page, so getFragment can look up the live fragment later.
 */
package de.ixletec.jobs.ui.views

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kotlin.collections.emptyList

class SwipeAdapter(private val fragmentManager: FragmentManager, private val fragmentList: List<Any>) : FragmentPagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Starts at 0, so no pages appear until setCount is called. A count larger than fragmentList
     * makes getItem throw IndexOutOfBoundsException.
     */
    private var count: Int = 0
    private val fragmentTags = mutableMapOf<Int, String>()

    /**
     * Never filled, so getPageTitle returns "" for every position.
     */
    private val pageTitles: List<String> = emptyList()

    override fun getCount(): Int = count


    fun getFragment(position: Int): Fragment? {
        // Returns null for a position that has not been instantiated yet.
        val tag = fragmentTags[position] ?: return null
        return fragmentManager.findFragmentByTag(tag)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position] as Fragment
    }

    override fun getPageTitle(position: Int): String = pageTitles.getOrElse(position) { "" }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is Fragment) {
            item.tag?.let { fragmentTags[position] = it }
        }

        return item
    }

    fun setCount(count: Int) {
        this.count = count
    }
}
