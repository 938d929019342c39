/*
 * A singleton whose signal() returns the object itself, usable as an event payload.
 */
package io.gallero.sdk.ui.utils.events

object Signal {
    fun signal() = this
}
