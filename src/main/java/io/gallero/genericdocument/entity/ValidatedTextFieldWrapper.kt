/*
 * Adds isValid, which is true only for Valid status; a null status throws.
 */
package io.gallero.genericdocument.entity

@Suppress("unused")
class ValidatedTextFieldWrapper(field: Field): TextFieldWrapper(field) {
    val isValid: Boolean = field.validationStatus!! == ValidationStatus.Valid
}
