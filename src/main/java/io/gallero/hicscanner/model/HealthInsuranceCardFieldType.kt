package io.gallero.hicscanner.model

/**
 * Fields of a health insurance card.
 */
enum class HealthInsuranceCardFieldType {
    SURNAME,
    GIVEN_NAME,
    DATE_OF_BIRTH,
    PERSONAL_IDENTIFICATION_NUMBER,
    INSTITUTION_NAME,
    INSTITUTION_NUMBER,
    CARD_NUMBER,
    CARD_EXPIRATION_DATE
}
