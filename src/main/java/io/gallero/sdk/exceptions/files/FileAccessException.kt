package io.gallero.sdk.exceptions.files

import java.io.IOException

/**
 * Thrown when a file the SDK reads or writes is missing or cannot be accessed.
 */
class FileAccessException(message: String) : IOException(message)
