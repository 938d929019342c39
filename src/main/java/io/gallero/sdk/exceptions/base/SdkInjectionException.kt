package io.gallero.sdk.exceptions.base

/**
 * Thrown when the SDK dependency graph cannot provide a dependency.
 */
class SdkInjectionException(message: String) : RuntimeException(message)
