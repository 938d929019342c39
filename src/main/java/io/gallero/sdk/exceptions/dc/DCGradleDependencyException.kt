/*
 * GradleDependencyException with a fixed message asking for the dc assets dependency.
 */
package io.gallero.sdk.exceptions.dc

import io.gallero.sdk.exceptions.base.GradleDependencyException

class DCGradleDependencyException : GradleDependencyException("Please, check that you added dependency on io.gallero:sdk-dc-assets:VERSION")
