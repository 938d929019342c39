/*
 * Patient info field types; Undefined comes first at ordinal 0, ahead of the name, address and
 * insurance fields.
 */
package io.gallero.dcscanner.model

enum class DCPatientInfoFieldType {
    Undefined,
    InsuranceProvider,
    FirstName,
    LastName,
    AddressString1,
    AddressString2,
    Diagnose,
    HealthInsuranceNumber,
    InsuredPersonNumber,
    Status,
    PlaceOfOperationNumber,
    DoctorNumber
}
