package io.gallero.sdk.util.log

/**
 * Logging interface of the SDK. The SDK logs through [LoggerProvider.logger]; apps may set their own
 * implementation with GalleroSDKInitializer.logger().
 */
interface Logger {
    fun d(tag: String, msg: String)
    fun e(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun logException(e: Throwable)
    /**
     * Logs the name of the calling method.
     */
    fun logMethod()
}
