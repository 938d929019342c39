/*
 * Maps a compression option to the native writer's equivalent by looking up its id as a code.
 */
@file:JvmName("TIFFImageWriterCompressionOptionsKt")

package io.gallero.sdk.tiff.model

import io.gallero.tiffwriter.model.TIFFWriterCompressionOptions

fun TIFFImageWriterCompressionOptions.toNative(): TIFFWriterCompressionOptions {
    return TIFFWriterCompressionOptions.getByCode(this.id)
}
