/*
 * GradleDependencyException whose fixed message asks the app to add the barcode assets dependency.
 */
package io.gallero.sdk.exceptions.barcode

import io.gallero.sdk.exceptions.base.GradleDependencyException

class BarcodeGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-barcode-assets:VERSION")
