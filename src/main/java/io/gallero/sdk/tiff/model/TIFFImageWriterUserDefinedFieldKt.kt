@file:JvmName("TIFFImageWriterUserDefinedFieldKt")

package io.gallero.sdk.tiff.model

import io.gallero.tiffwriter.model.TIFFWriterUserDefinedField

/**
 * Converts the field into the native writer's model, value for value.
 */
fun TIFFImageWriterUserDefinedField.toNative(): TIFFWriterUserDefinedField =
    TIFFWriterUserDefinedField(fieldName, fieldTag, fieldType.toNative(), intValue, doubleValue, stringValue)
