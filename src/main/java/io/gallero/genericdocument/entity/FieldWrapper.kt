package io.gallero.genericdocument.entity

import android.graphics.Bitmap

/**
 * Wrapper around [Field] class which exposes the field's type and image.
 */
open class FieldWrapper(
    field: Field,
) {
    /**
     * Read once here; the wrapper keeps no reference to the field.
     */
    val type = field.type
    val image: Bitmap? = field.image
}
