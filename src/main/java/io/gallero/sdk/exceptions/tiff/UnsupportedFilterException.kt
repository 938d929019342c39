package io.gallero.sdk.exceptions.tiff

/**
 * Should only be thrown if a filter is not supported.
 */
class UnsupportedFilterException(message: String?) :
    IllegalArgumentException(message)
