package io.gallero.sdk.process

import android.os.Parcelable

/**
 * Kinds of image operations an [ImageProcessor] runs.
 */
enum class OperationType {
    CROP,
    FILTER,
    ROTATE,
    TUNE
}

/**
 * One step of an [ImageProcessor] chain.
 */
abstract class Operation(val operationType: OperationType) : Parcelable
