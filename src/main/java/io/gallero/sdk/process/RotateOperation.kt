/*
 * A parcelable rotation whose degrees must be a non-negative multiple of 90.
 */
package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

@Parcelize
data class RotateOperation(val degrees: Int) : Operation(OperationType.ROTATE) {
    init {
        // For example, 0 and 270 pass, while -90 or 45 throw IllegalArgumentException.
        require(degrees % 90 == 0 && degrees >= 0) { "value should be positive and divisible to 90" }
    }
}
