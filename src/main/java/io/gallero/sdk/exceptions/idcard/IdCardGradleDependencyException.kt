/*
 * GradleDependencyException whose fixed message asks the app to add the idcard assets dependency.
 */
package io.gallero.sdk.exceptions.idcard

import io.gallero.sdk.exceptions.base.GradleDependencyException

class IdCardGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-idcard-assets:VERSION")
