/*
 * GradleDependencyException whose fixed message asks the app to add the generic document assets
 * dependency.
 */
package io.gallero.sdk.exceptions.genericdocument

import io.gallero.sdk.exceptions.base.GradleDependencyException

class GenericDocumentGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-generic-document-assets:VERSION")
