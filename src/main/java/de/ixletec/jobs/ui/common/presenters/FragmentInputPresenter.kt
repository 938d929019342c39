/*
 * Lets a presenter react to connectivity changes. Registering with a Context attaches a receiver
 * for the connectivity broadcast, and its onReceive calls the overridable networkChangedEvent.
 * Unregistering detaches the receiver through the stored reference, so register must run first on
 * the same Context.
 */
package de.ixletec.jobs.ui.common.presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import timber.log.Timber

open class FragmentInputPresenter {

  /**
   * Inner class, so each broadcast reaches networkChangedEvent of the owning presenter, including
   * a subclass override.
   */
  inner class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      Timber.d("onReceive %s", intent)
      networkChangedEvent()
    }
  }

  private var mNetworkChangeReceiver: NetworkChangeReceiver? = null

  open fun networkChangedEvent() {
    Timber.d("networkChangedEvent called")
  }

  fun registerNetworkChangeReceiver(context: Context) {
    val networkIntentFilter = IntentFilter().apply { addAction(ConnectivityManager.CONNECTIVITY_ACTION) }
    mNetworkChangeReceiver = NetworkChangeReceiver()
    context.registerReceiver(mNetworkChangeReceiver, networkIntentFilter)
  }

  fun unregisterNetworkChangeReceiver(context: Context) {
    try {
      // Android throws when asked to unregister a receiver that is not registered; that exception
      // is caught here and only printed.
      mNetworkChangeReceiver?.let { context.unregisterReceiver(mNetworkChangeReceiver) }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

}
