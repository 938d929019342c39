/*
 * Subtypes of DC info boxes, from DCBoxUnknown at ordinal 0 through DCBoxAccident.
 */
package io.gallero.dcscanner.model

enum class DCInfoBoxSubtype {
    DCBoxUnknown,
    DCBoxPatientInfo,
    DCBoxWorkAccident,
    DCBoxAssignedToAccidentInsuranceDoctor,
    DCBoxInitialCertificate,
    DCBoxRenewedCertificate,
    DCBoxInsuredPayCase,
    DCBoxFinalCertificate,
    DCBoxRequiresCare,
    DCBoxAccident
}
