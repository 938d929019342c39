package de.ixletec.jobs.ui.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A base dialog fragment which enables basic ability to injected dependencies into
 * that fragment. Simply extend this and use injection like any other [Fragment].
 */
open class BaseDialogFragment : DialogFragment(), HasAndroidInjector {

    /**
     * This is filled by the inject call in onAttach and is unset before then.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so fields are set before any attach logic here or
        // in subclasses uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
