package io.gallero.sdk.util.log

/**
 * Logger that drops every message; used while logging is disabled.
 */
class StubLogger : Logger {
    override fun d(tag: String, msg: String) {}
    override fun e(tag: String, msg: String) {}
    override fun i(tag: String, msg: String) {}
    override fun logException(e: Throwable) {}
    override fun logMethod() {}
}
