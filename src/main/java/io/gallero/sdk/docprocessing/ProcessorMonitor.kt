package io.gallero.sdk.docprocessing

/**
 * Told when processing of an item starts and ends, whether it succeeded or not.
 */
interface ProcessorMonitor<T> {

    fun onProcessingStarted(item: T)

    fun onProcessingFinished(item: T)

    fun onProcessingFailed(item: T, error: Exception)
}
