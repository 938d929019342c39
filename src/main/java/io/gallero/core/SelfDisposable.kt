/*
 * Holds one native instance pointer that subclasses create through ctor and free through dtor.
 * runDisposing creates it when needed, passes it to a callback, and schedules its release on the
 * main looper. Both methods that touch the pointer are synchronized, so a queued release waits
 * until a running callback finishes.
 */
package io.gallero.core

import android.os.Handler
import android.os.Looper

abstract class SelfDisposable {
    private var nativeImplPtr = 0L
    @Synchronized
    internal fun finalizeNative() {
        dtor(nativeImplPtr)
        // Zeroing the pointer makes the next runDisposing call build a new instance.
        nativeImplPtr = 0
    }

    fun finalize() { finalizeNative() }

    abstract fun ctor(): Long
    abstract fun dtor(nativeImplPtr: Long)

    companion object {
        private const val DISPOSE_TIMEOUT_MS = 5_000L
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val disposeRunnable by lazy { Runnable { finalizeNative() } }

    // Creates the native instance on demand and releases it after a period without calls.
    @Synchronized
    fun <T> runDisposing(recognizeFunc: (Long)->T): T {
        // Removing the pending release first means each call restarts the full 5,000 ms countdown.
        handler.removeCallbacks(disposeRunnable)
        if (nativeImplPtr == 0L) {
            nativeImplPtr = ctor()
        }
        val result = recognizeFunc(nativeImplPtr)
        handler.postDelayed(disposeRunnable, DISPOSE_TIMEOUT_MS)
        return result
    }

}
