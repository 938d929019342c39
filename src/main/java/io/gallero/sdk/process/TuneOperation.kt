/*
 * A parcelable tune step whose value must lie within its tune type's range, checked at
 * construction.
 */
package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

@Parcelize
data class TuneOperation(val tuneType: ImageFilterTuneType, val numValue: Float) : Operation(OperationType.TUNE) {
    init {
        val minValue = tuneType.minValue
        val maxValue = tuneType.maxValue
        // Both bounds are inclusive, and a value outside them throws IllegalArgumentException.
        require(numValue in minValue..maxValue) { "value should be in range of min:${tuneType.minValue}..max:${tuneType.maxValue}" }
    }
}
