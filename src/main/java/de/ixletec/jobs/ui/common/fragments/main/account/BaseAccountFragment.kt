/*
 * Base for the account screens that gives each one a typed data binding and access to its hosting
 * AccountActivity, including that activity's fragment navigation controller.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.ncapdevi.fragnav.FragNavController
import com.zalritia.databinding.dataBinding
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.activities.AccountActivity

open class BaseAccountFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : DataBindingFragment(contentLayoutId) {

    val binding: T by dataBinding()

    /**
     * The cast runs on every read and throws if the fragment is detached or hosted by another
     * activity.
     */
    val accountActivity: AccountActivity
        get() = activity as AccountActivity

    val fragNavController: FragNavController
        get() = accountActivity.fragNavController

    fun closeAccountActivity() = accountActivity.finish()
}
