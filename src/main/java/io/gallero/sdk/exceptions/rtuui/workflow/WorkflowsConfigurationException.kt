package io.gallero.sdk.exceptions.rtuui.workflow

import java.io.IOException

/**
 * Exception indicating problems with the configuration
 * of the workflows.
 */
class WorkflowsConfigurationException(message: String) : IOException(message)
