/*
 * Runs a subclass's doInBackground on one single-thread executor shared by every instance, then
 * hands the result back through a Handler. Each forceLoad cancels the previous future and bumps
 * loadId, so only the newest load's result reaches dispatchOnLoadComplete. That method caches the
 * result and delivers it only while the loader is started and not abandoned. onStartLoading
 * redelivers cached data and reloads when content changed or nothing is cached or running.
 */
package io.gallero.sdk.util.loading

import android.content.Context
import android.content.Loader
import android.os.Handler
import io.gallero.sdk.util.log.LoggerProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

abstract class SingleThreadLoader<D>(context: Context?) : Loader<D>(context) {

    private var data: D? = null
    private var future: Future<*>? = null
    /**
     * A task's captured id must equal this for its result to count.
     */
    private var loadId = 0
    private val handler = Handler()
    private val logger = LoggerProvider.logger

    private fun loadDataTask(id: Int) = Runnable {
        val result = doInBackground()
        // Handler() binds to the constructing thread's looper, so results arrive on that thread.
        // A load that a later forceLoad replaced delivers nothing.
        handler.post { if (id == loadId) dispatchOnLoadComplete(result) }
    }

    init {
        // The executor is shared by all loaders and created by the first one
        synchronized(SingleThreadLoader::class.java) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor()
            }
        }
    }

    companion object {
        private var executor: ExecutorService? = null
    }

    abstract fun doInBackground(): D

    private fun dispatchOnLoadComplete(data: D?) {

        // Clearing this lets onStartLoading treat the load as finished rather than still running.
        future = null
        this.data = data

        when {
            isAbandoned -> logger.d("Loader", "Loader was abandoned, not delivering")
            isStarted -> {
                logger.d("Loader", "Delivering new result=$data")
                deliverResult(data)
            }
            else -> logger.d("Loader", "Loader was stopped, not delivering")
        }
    }

    override fun onForceLoad() {
        super.onForceLoad()
        try {
            future?.cancel(true)

            // The pre-increment makes any task submitted earlier stale.
            future = executor?.submit(loadDataTask(++loadId))
        } catch (e: RejectedExecutionException) {
            deliverResult(null)
        }
    }

    override fun onReset() {
        super.onReset()

        future?.cancel(true)

        this.data = null
        this.future = null
    }

    override fun onStartLoading() {
        super.onStartLoading()
        // Cached data goes out first, even when a reload follows.
        if (data != null) deliverResult(data)
        val changed = takeContentChanged()
        when {
            data != null && !changed -> Unit
            !changed && future != null -> logger.d("OCR", "Doing nothing")
            else -> forceLoad()
        }
    }

}
