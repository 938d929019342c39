/*
 * GradleDependencyException whose fixed message asks for the document detector assets dependency.
 */
package io.gallero.sdk.exceptions.document

import io.gallero.sdk.exceptions.base.GradleDependencyException

class DocumentDetectorGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-ml-docdetector-assets:VERSION")
