package io.gallero.sdk.camera

import java.io.Serializable

/**
 * The optical zoom range a camera view may use, as zoom factors.
 */
data class ZoomRange(val minZoom: Float, val maxZoom: Float) : Serializable
