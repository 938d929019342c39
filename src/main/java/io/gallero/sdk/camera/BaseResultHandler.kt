package io.gallero.sdk.camera

/**
 * Receives the results of a frame handler. Returns true when the result was consumed.
 */
interface BaseResultHandler<T, E> {
    fun handle(result: FrameHandlerResult<T, E>): Boolean
}
