/*
 * Holds the assignable process-wide logger, which starts as a StubLogger.
 */
package io.gallero.sdk.util.log

object LoggerProvider {

    @JvmStatic
    var logger: Logger =
            StubLogger()
}
