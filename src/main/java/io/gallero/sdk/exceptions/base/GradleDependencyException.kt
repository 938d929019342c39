package io.gallero.sdk.exceptions.base

/**
 * Thrown when a module the SDK feature needs (its assets or code) is not part of the app.
 */
open class GradleDependencyException(message: String) : RuntimeException(message)
