/*
 * Maps a user-defined field type to the native writer's field type by looking up its id as a code.
 */
@file:JvmName("TIFFImageWriterUserDefinedFieldTypeKt")

package io.gallero.sdk.tiff.model

import io.gallero.tiffwriter.model.TIFFWriterUserDefinedFieldType

fun TIFFImageWriterUserDefinedFieldType.toNative(): TIFFWriterUserDefinedFieldType {
    return TIFFWriterUserDefinedFieldType.getByCode(this.id)
}
