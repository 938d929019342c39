package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

/**
 * Applies the color filter [filterType] to the image.
 */
@Parcelize
data class FilterOperation(val filterType: ImageFilterType) : Operation(OperationType.FILTER)
