package io.gallero.sdk.util.log

import android.content.Context
import android.util.Log

/**
 * Logger that writes to logcat. Tags are prefixed with the app's package name.
 */
class DebugLog(context: Context) : Logger {

    private val prefix: String = context.packageName

    override fun d(tag: String, msg: String) {
        Log.d("$prefix:$tag", msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e("$prefix:$tag", msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i("$prefix:$tag", msg)
    }

    override fun logException(e: Throwable) {
        Log.e(prefix, e.message ?: e.javaClass.name, e)
    }

    override fun logMethod() {
        // [0] getStackTrace, [1] logMethod, [2] the caller
        val caller = Thread.currentThread().stackTrace.getOrNull(3) ?: return
        Log.d(prefix, "${caller.className.substringAfterLast('.')}.${caller.methodName}()")
    }
}
