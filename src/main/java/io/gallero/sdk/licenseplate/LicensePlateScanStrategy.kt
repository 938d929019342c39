package io.gallero.sdk.licenseplate

/**
 * Recognition approach of the license plate scanner.
 */
enum class LicensePlateScanStrategy {
    LicensePlateClassic,
    LicensePlateML
}
