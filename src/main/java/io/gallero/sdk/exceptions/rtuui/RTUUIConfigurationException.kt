package io.gallero.sdk.exceptions.rtuui

import java.io.IOException

/**
 * Generic exception for configuration errors of Gallero's UI
 */
open class RTUUIConfigurationException(message: String) : IOException(message)
