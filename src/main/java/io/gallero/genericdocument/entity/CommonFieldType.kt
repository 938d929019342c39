package io.gallero.genericdocument.entity

/**
 * Field types that several document types share. A field can be looked up by the entry's name as
 * well as by its own type name (see [GenericDocument.fieldByTypeName]).
 */
enum class CommonFieldType {
    ID,
    Surname,
    MaidenName,
    GivenNames,
    BirthDate,
    Birthplace,
    Nationality,
    Gender,
    Address,
    IssueDate,
    ExpiryDate,
    IssuingAuthority,
    Pseudonym,
    Photo,
    Signature,
    MRZ
}
