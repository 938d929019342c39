package io.gallero.sdk.exceptions.imageprocessing

import java.io.IOException

/**
 * Thrown when a bitmap cannot be decoded, scaled or otherwise processed.
 */
class BitmapAccessException(message: String) : IOException(message)
