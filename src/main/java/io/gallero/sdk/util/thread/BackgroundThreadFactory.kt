package io.gallero.sdk.util.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Factory for creating background threads with the given priority and name prefix.
 */

class BackgroundThreadFactory
/**
 * Creates a new instance with the given priority and name prefix for created threads.
 *
 * @param threadPriority   background thread priority.
 * @param threadNamePrefix background thread name prefix.
 */
    @JvmOverloads constructor(
    private val threadPriority: Int = BackgroundThreadFactory.DEFAULT_PRIORITY,
    private val threadNamePrefix: String = DEFAULT_NAME_PREFIX) : ThreadFactory {

    /**
     * Background thread count.
     */
    private val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val result = Thread(r)
        result.priority = threadPriority
        // The counter increments before use, so names start at 1: WORKER_THREAD_1,
        // WORKER_THREAD_2, and so on.
        result.name = threadNamePrefix + threadCounter.incrementAndGet()
        // Daemon threads do not keep the process alive after the non-daemon threads finish.
        result.isDaemon = true
        return result
    }

    companion object {
        /**
         * One below Thread.NORM_PRIORITY (5).
         */
        private val DEFAULT_PRIORITY = 4
        private val DEFAULT_NAME_PREFIX = "WORKER_THREAD_"
    }
}
