package io.gallero.sap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.util.Date;

public class SapManager {

    /**
     * By default every license error is discarded, so failures stay silent until
     * setLicenceErrorHandler is called. install also hands this field to native code.
     */
    private SDKLicenseErrorHandler handler = new SDKLicenseErrorHandler() {
        @Override
        public void handle(int status, int featureCode, @NonNull String errorMessage) {
            // Do nothing
        }
    };

    private void handleLicenceStatusError(Status status, SdkFeature feature, String errorMessage) {
        this.handler.handle(status.getCode(), feature.getCode(), errorMessage);
    }

    /**
     * Needs a valid license in every case. NoSdkFeature skips the native per-feature check, so for
     * it only validity counts.
     */
    private boolean isFeatureActive(SdkFeature feature, SdkLicenseInfo license) {
        return license.isValid() && (feature == SdkFeature.NoSdkFeature || enabled(feature.getCode()));
    }

    /**
     * Check if a specific feature (SDK module) is enabled in the SDK license.
     * Triggers the License Error Handler installed {@link SapManager#setLicenceErrorHandler (SDKLicenseErrorHandler)}
     * if license has not been installed yet, expired or invalid at all, or the feature itself was not incorporated
     * into the license. The disabled {@link SdkFeature} can be supplied to identify the disabled feature.
     *
     * @param feature a specific feature (SDK module) name to check.
     * @return boolean indicator of enabled or disabled license
     */
    public Boolean checkLicenseStatus(SdkFeature feature) {
        // The status is read fresh on each call, and the handler fires only when the check fails.
        SdkLicenseInfo licenseStatus = getLicenseStatus();
        boolean isFeatureActive = isFeatureActive(feature, licenseStatus);
        if (!isFeatureActive) {
            handleLicenceStatusError(licenseStatus.getStatus(), feature, licenseStatus.getLicenseStatusMessage());
        }
        return isFeatureActive;
    }

    /**
     * Check if a specific feature (SDK module) is enabled in the SDK license silently, no handlers triggered.
     *
     * @param feature a specific feature (SDK module) name to check.
     * @return boolean indicator of enabled or disabled license
     */
    public boolean checkLicenseStatusSilently(SdkFeature feature) {
        return isFeatureActive(feature, getLicenseStatus());
    }

    public SdkLicenseInfo getLicenseStatus() {
        int statusCode = getStatusOfLicense();
        long licenseExpirationDate = getLicenseExpiration();
        String message = getLicenseErrorMessage();
        Status status = Status.getByCode(statusCode);
        // The native value is in seconds and 0 means no expiry date. For example, 86400 seconds
        // becomes new Date(86400000) milliseconds.
        Date expireDate = licenseExpirationDate == 0 ? null : new Date(licenseExpirationDate * 1000);
        return new SdkLicenseInfo(status, expireDate, message);
    }

    /**
     * Manually installs serial key for the SDK.
     *
     * @param context   context to install the SDK on.
     * @param serialKey serial key we should install.
     */
    public void install(Context context, String serialKey) {
        // A null or empty key skips the native install, but the handler below is still registered.
        if (!TextUtils.isEmpty(serialKey)) {
            // The key is sent NUL-terminated. ASCII encoding gives one byte per char, and
            // unmappable characters are replaced rather than rejected.
            serialKey += '\0';
            install(context, serialKey.getBytes(Charset.forName("ASCII")));
        }
        // Runs on every install call, so the current handler is re-registered each time.
        setLicenseFailureHandler(this.handler);
    }

    /**
     * Checks if the license is active. In contrast to {@link SapManager#checkLicenseStatus(SdkFeature)} method,
     * it does not trigger the license error handler.
     *
     * @return boolean indicator of license state, active or inactive.
     */
    public boolean isLicenseActive() {
        return active();
    }

    /**
     * Sets the License Error Handler and passes it on to the native license check.
     */
    public void setLicenceErrorHandler(SDKLicenseErrorHandler errorHandler) {
        // Also kept in the field, so that later install calls register this handler again.
        this.handler = errorHandler;
        setLicenseFailureHandler(errorHandler);
    }

    private native void install(Object context, byte[] serialKey);

    private native boolean enabled(int featureCode);

    private native boolean active();

    private native int getStatusOfLicense();

    private native long getLicenseExpiration();

    private native String getLicenseErrorMessage();

    private native void setLicenseFailureHandler(SDKLicenseErrorHandler errorHandler);

}
