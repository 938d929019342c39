/*
 * A Timber tree that forwards INFO and higher log calls to Firebase Crashlytics as non-fatal
 * exceptions. Priority, tag and message are attached as custom keys, and each forwarded call also
 * sends pending reports.
 */
package de.ixletec.jobs.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A tree which logs important information for crash reporting.
 */
class CrashReportingTree : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    if (priority == Log.VERBOSE || priority == Log.DEBUG) return

    // Messages without a throwable are wrapped so that they are still recorded.
    val exception = t ?: Exception(message)

    FirebaseCrashlytics.getInstance().apply {
      setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
      setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "NO_TAG")
      setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
      recordException(exception)
      sendUnsentReports()
    }
  }

  companion object {
    private const val CRASHLYTICS_KEY_PRIORITY = "priority"
    private const val CRASHLYTICS_KEY_TAG = "tag"
    private const val CRASHLYTICS_KEY_MESSAGE = "message"
  }
}
