/*
 * Builds the native writer's parameters from the filter's code, the dpi, the converted compression
 * and a new ArrayList of the converted user-defined fields, kept in order.
 */
@file:JvmName("TIFFImageWriterParametersKt")

package io.gallero.sdk.tiff.model

import io.gallero.tiffwriter.model.TIFFWriterParameters

fun TIFFImageWriterParameters.toNative(): TIFFWriterParameters {
    return TIFFWriterParameters(
        this.filter.code,
        this.dpi,
        this.compression.toNative(),
        this.userDefinedFields.map {
            it.toNative()
        }.toCollection(ArrayList())
    )
}
