/*
 * Exposes a field's OCR value; a null value throws at construction.
 */
package io.gallero.genericdocument.entity

@Suppress("unused", "MemberVisibilityCanBePrivate")
open class TextFieldWrapper(field: Field): FieldWrapper(field) {
    val value: OcrResult = field.value!!
}
