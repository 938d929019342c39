package io.gallero.sdk.util.thread

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Code execution helper.
 */
object ExecutionUtils {

    /**
     * Main thread handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Checks whether the method runs on the main thread or not.
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun ensureMainThread() {
        // A thread without a looper gets null from myLooper() and also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be called from the main thread")
        }
    }

    /**
     * Runs runnable on UI thread.
     *
     * @param runnable Task to run
     */
    @JvmStatic
    fun runOnUIThread(runnable: Runnable) {
        // Runs synchronously when already on the main thread. Otherwise it is queued and may not
        // have run when this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /**
     * Shows a Toast with the specified message on the UI thread.
     *
     * @param context   toast context
     * @param messageResId message resource id to show
     */
    @JvmStatic
    fun showToast(context: Context?, messageResId: Int) {
        // Toast must be created and shown on the main thread, hence the routing through
        // runOnUIThread.
        runOnUIThread(Runnable { Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show() })
    }

}
