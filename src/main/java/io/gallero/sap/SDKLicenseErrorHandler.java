package io.gallero.sap;

import androidx.annotation.NonNull;

/**
 * Receives licence check failures from the native licence manager, as raw status and feature codes.
 */
public interface SDKLicenseErrorHandler {
    void handle(int status, int featureCode, @NonNull String errorMessage);
}
