/*
 * The builder starts with the BASE type. useType replaces it and returns the same builder so calls
 * chain, and build freezes the chosen type into a settings object that cannot be changed.
 */
package io.gallero.sdk.process

/**
 * Settings the SDK creates its [ImageProcessor] with.
 */
class ImageProcessorSettings private constructor(val type: ImageProcessor.Type) {

    class Builder {
        private var type: ImageProcessor.Type = ImageProcessor.Type.BASE

        fun useType(type: ImageProcessor.Type): Builder {
            this.type = type
            return this
        }

        fun build(): ImageProcessorSettings = ImageProcessorSettings(type)
    }
}
