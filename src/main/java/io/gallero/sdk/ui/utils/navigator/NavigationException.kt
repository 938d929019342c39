/*
 * Unchecked exception that reports its text through the overridden message property.
 */
package io.gallero.sdk.ui.utils.navigator

class NavigationException(override val message: String? = null) : RuntimeException()
