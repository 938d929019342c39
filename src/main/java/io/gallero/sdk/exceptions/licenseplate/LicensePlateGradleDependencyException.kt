/*
 * GradleDependencyException whose fixed message asks the app to add the licenseplate assets
 * dependency.
 */
package io.gallero.sdk.exceptions.licenseplate

import io.gallero.sdk.exceptions.base.GradleDependencyException

class LicensePlateGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-licenseplate-assets:VERSION")
