package io.gallero.genericdocument.entity

/**
 * Result of validating a recognized field value, e.g. against its check digit.
 */
enum class ValidationStatus {
    Invalid,
    Valid
}
