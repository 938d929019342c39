/*
 * Turns raw license status and feature codes into enum values on the main thread, passes them to
 * the optional app handler, then logs them.
 */
package io.gallero.sdk

import android.os.Handler
import android.os.Looper

import io.gallero.sap.IGalleroSDKLicenseErrorHandler
import io.gallero.sap.SDKLicenseErrorHandler
import io.gallero.sap.SdkFeature
import io.gallero.sap.Status
import io.gallero.sdk.util.log.Logger

/**
 * Intermediate [SDKLicenseErrorHandler] implementation
 * to handle SDK-internal messages in main looper.
 */
class SDKLicenseErrorHandlerImpl(
    private val handler: IGalleroSDKLicenseErrorHandler?,
    private val logger: Logger
) : SDKLicenseErrorHandler {

    /**
     * Bound to the main looper, so every callback runs on the main thread whatever thread reported
     * the error.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun handle(statusCode: Int, featureCode: Int, errorMessage: String) {
        mainHandler.post {
            // Codes are decoded only when the posted block runs, so an unmapped code makes
            // getByCode throw on the main thread.
            Status.getByCode(statusCode).let { rawStatus ->
                SdkFeature.getByCode(featureCode).let { feature ->
                    handler?.handleLicenceStatusError(rawStatus, feature, errorMessage)
                    logger.e("GalleroSDK", "license status:${rawStatus.name} message:$errorMessage")
                    // NoSdkFeature (code Int.MIN_VALUE) means no specific feature is involved, so
                    // the second log line is skipped.
                    if (feature != SdkFeature.NoSdkFeature) {
                        logger.e("GalleroSDK", "feature not available:${feature.name}")
                    }
                }
            }
        }
    }
}
