/*
 * Shows the intro start screen: it inflates its data-binding layout and, on a tap of the start
 * button, calls nextPage(1) on the hosting IntroActivity.
 */
package de.ixletec.jobs.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentIntroStartBinding
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.IntroActivity

class IntroStartFragment : BaseFragment() {

    private lateinit var mBinding: FragmentIntroStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_start, container, false)
        // The cast requires an IntroActivity host; under any other activity the click throws
        // ClassCastException.
        mBinding.buttonStartOnboarding.setOnClickListener { (activity as IntroActivity).nextPage(1) }
        return mBinding.root
    }

}
