/*
 * Holds the contour detector type chosen through the builder. It is ML_BASED unless useType picks
 * another.
 */
package io.gallero.sdk.core.contourdetector

/**
 * Settings the SDK creates its [ContourDetector]s with.
 */
class ContourDetectorSettings private constructor(val type: ContourDetector.Type) {

    class Builder {
        private var type: ContourDetector.Type = ContourDetector.Type.ML_BASED

        fun useType(type: ContourDetector.Type): Builder {
            this.type = type
            // Returns the builder so calls can be chained.
            return this
        }

        fun build(): ContourDetectorSettings = ContourDetectorSettings(type)
    }
}
