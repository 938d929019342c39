/*
 * Maps each scanning strategy to the integer id that native code receives.
 */
package io.gallero.licenseplate

enum class NativeLicensePlateScanStrategy(val nativeId: Int) {
    LicensePlateClassic(0),
    LicensePlateML(1)
}
