/*
 * Runs a three-page onboarding flow. The start, location and search fragments are handed to a
 * SwipeAdapter that backs the pager in the layout. Fragments can move the pager with nextPage. A
 * back press goes first to the current page when that page implements IOnBackPressed.
 */
package de.ixletec.jobs.ui.common.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityOnboardingBinding
import de.ixletec.jobs.intro.ui.IntroLocationFragment
import de.ixletec.jobs.intro.ui.IntroSearchFragment
import de.ixletec.jobs.intro.ui.IntroStartFragment
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.SwipeAdapter
import timber.log.Timber

class IntroActivity: AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * The list order is the page order, and its size becomes the page count.
     */
    private var fragmentList: List<Any> = listOf<Fragment>(
            IntroStartFragment(),
            IntroLocationFragment(),
            IntroSearchFragment()
    )

    private val pagerAdapter: SwipeAdapter by lazy {
        SwipeAdapter(supportFragmentManager, fragmentList)
    }

    private fun initializePagerAdapter() {
        // The count is set before the adapter is attached to the pager.
        pagerAdapter.count = fragmentList.size
        binding.pager.adapter = pagerAdapter
    }

    fun getCurrentFragment(): Fragment? = pagerAdapter.getFragment(binding.pager.currentItem)

    fun nextPage(nextPage: Int) {
        binding.pager.setCurrentItem(nextPage)
    }

    override fun onBackPressed() {
        // Asks the adapter for the fragment at the current page.
        val fragment: Fragment = pagerAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as Fragment

        if (fragment is IOnBackPressed) {
            Timber.d("%s is instance of IOnBackPressed", fragment.javaClass.simpleName)
            // A false result means the fragment handled the back press and the activity stays,
            // while true lets the default back action run.
            if (!fragment.onBackPressed()) {
                Timber.d("IOnBackPressed called")
            }
            else {
                super.onBackPressed()
            }
        }
        else {
            Timber.d("%s is the current fragment in Pager", fragment.javaClass.simpleName)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        initializePagerAdapter()
    }
}
