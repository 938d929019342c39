package io.gallero.hicscanner

/**
 * How the recognized fields of a health insurance card are validated. The [code] crosses the
 * native boundary.
 */
enum class HealthInsuranceCardValidationType(val code: Int) {
    /** No validation. */
    ValidationNone(0),

    /** Validation of the card types the engine supports, chosen automatically. */
    ValidationAutoSupported(1)
}
