package de.ixletec.jobs.ui.base

import org.greenrobot.eventbus.EventBus

/**
 * A BaseFragment that receives EventBus events while it is started. Registering also delivers the
 * sticky events still posted, so subclasses see them after their view exists.
 */
open class BaseEventBusFragment : BaseFragment() {

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
