package io.gallero.sdk.camera

/**
 * Result a frame handler passes to its result handlers: either a [Success] with the frame's
 * value or a [Failure] with an error (e.g. a licence error).
 */
sealed class FrameHandlerResult<out T, out E> {

    data class Success<out T>(val value: T) : FrameHandlerResult<T, Nothing>()

    data class Failure<out E>(val error: E) : FrameHandlerResult<Nothing, E>()
}
