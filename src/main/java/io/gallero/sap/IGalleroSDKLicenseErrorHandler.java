package io.gallero.sap;

import androidx.annotation.NonNull;

/**
 * App-side handler for licence check failures; set with GalleroSDKInitializer.licenceErrorHandler().
 */
public interface IGalleroSDKLicenseErrorHandler {
    void handleLicenceStatusError(@NonNull Status status, @NonNull SdkFeature feature, @NonNull String statusMessage);
}
