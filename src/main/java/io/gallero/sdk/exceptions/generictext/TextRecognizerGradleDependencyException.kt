/*
 * GradleDependencyException with a fixed message asking the app to add the generictext assets
 * dependency.
 */
package io.gallero.sdk.exceptions.generictext

import io.gallero.sdk.exceptions.base.GradleDependencyException

class TextRecognizerGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-generictext-assets:VERSION")
