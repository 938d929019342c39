/*
 * IllegalStateException with a fixed message saying the ImageProcessor settings are missing.
 */
package io.gallero.sdk.exceptions.imageprocessing

class ImageProcessorConfigurationMissingException :
    IllegalStateException("ImageProcessor settings are missing. Please, initialize the SDK with GalleroSDKInitializer first.")
