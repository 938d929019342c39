package io.gallero.mrzscanner.model

/**
 * Names of the fields of a machine readable zone.
 */
enum class MRZFieldName {
    Unknown,
    TravelDocType,
    IssuingStateOrOrganization,
    DocumentCode,
    Optional1,
    Optional2,
    DateOfBirth,
    Gender,
    DateOfExpiry,
    Nationality,
    LastName,
    FirstName
}
