/*
 * GradleDependencyException with a fixed message asking for the OCR assets dependency.
 */
package io.gallero.sdk.exceptions.ocr

import io.gallero.sdk.exceptions.base.GradleDependencyException

class CommonOCRGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-ocr-assets:VERSION")
