/*
 * Holds two fixed lookup tables of display metadata. One maps a dotted field key such as
 * "DePassport.Surname" to a label and a DisplayState, and the other maps a document type key such
 * as "DePassport" to a document label and its type key. Both tables are exposed only through the
 * read-only docProps and fieldProps. Their keys follow the pattern document type, dot, field name,
 * the same strings MRZ.NormalizedFieldNames builds for MRZ, so a caller composes a key and looks
 * it up. A key missing from a table gives null from get.
 */
package io.gallero.genericdocument.entity

import io.gallero.genericdocument.entity.FieldProperties.DisplayState

/**
 * Because this is a Kotlin object there is one shared instance, and its properties are initialised
 * in declaration order when the object is first accessed.
 */
object ModelConstants {

    /**
     * This is a custom getter with no backing field, so each access reads documentProperties at
     * call time. A plain initialiser here would run before the private map below is assigned and
     * would capture null. The declared type is the read-only Map, which offers no mutating
     * methods.
     */
    val docProps: Map<String, DocumentProperties>
        get() = documentProperties

    /**
     * Reads the field table at call time, as docProps does; for example fieldProps["MRZ.Gender"]
     * gives the label "Gender" with DisplayState.Hidden.
     */
    val fieldProps: Map<String, FieldProperties>
        get() = fieldProperties

    private val fieldProperties: Map<String, FieldProperties> = mapOf(
        "DeIdCardFront.BirthDate" to FieldProperties("Birth date", DisplayState.AlwaysVisible),
        "DeIdCardFront.Birthplace" to FieldProperties("Birthplace", DisplayState.AlwaysVisible),
        "DeIdCardFront.ExpiryDate" to FieldProperties("Expiry date", DisplayState.AlwaysVisible),
        "DeIdCardFront.GivenNames" to FieldProperties("Given names", DisplayState.AlwaysVisible),
        "DeIdCardFront.ID" to FieldProperties("Document ID", DisplayState.AlwaysVisible),
        "DeIdCardFront.MaidenName" to FieldProperties("Maiden name", DisplayState.VisibleIfNotEmpty),
        "DeIdCardFront.Nationality" to FieldProperties("Nationality", DisplayState.AlwaysVisible),
        "DeIdCardFront.PIN" to FieldProperties("PIN", DisplayState.AlwaysVisible),
        "DeIdCardFront.Photo" to FieldProperties("Photo image", DisplayState.AlwaysVisible),
        "DeIdCardFront.Signature" to FieldProperties("Signature image", DisplayState.AlwaysVisible),
        "DeIdCardFront.Surname" to FieldProperties("Surname", DisplayState.AlwaysVisible),
        "MRZ.BirthDate" to FieldProperties("Birth date", DisplayState.Hidden),
        "MRZ.CheckDigit" to FieldProperties("Check digit", DisplayState.Hidden),
        "MRZ.DocumentNumber" to FieldProperties("Document number", DisplayState.Hidden),
        "MRZ.ExpiryDate" to FieldProperties("Expiry date", DisplayState.Hidden),
        "MRZ.Gender" to FieldProperties("Gender", DisplayState.Hidden),
        "MRZ.GivenNames" to FieldProperties("Given names", DisplayState.Hidden),
        "MRZ.IssuingAuthority" to FieldProperties("Issuing authority", DisplayState.Hidden),
        "MRZ.Nationality" to FieldProperties("Nationality", DisplayState.Hidden),
        "MRZ.Optional1" to FieldProperties("Optional field 1", DisplayState.Hidden),
        "MRZ.Optional2" to FieldProperties("Optional field 2", DisplayState.Hidden),
        "MRZ.Surname" to FieldProperties("Surname", DisplayState.Hidden),
        "MRZ.TravelDocType" to FieldProperties("Travel document type", DisplayState.Hidden),
        "MRZ.TravelDocTypeVariant" to FieldProperties("Travel document type variant", DisplayState.Hidden),
        "DeIdCardBack.Address" to FieldProperties("Address", DisplayState.AlwaysVisible),
        "DeIdCardBack.EyeColor" to FieldProperties("Eye color", DisplayState.Hidden),
        "DeIdCardBack.Height" to FieldProperties("Height", DisplayState.Hidden),
        "DeIdCardBack.IssueDate" to FieldProperties("Issue date", DisplayState.AlwaysVisible),
        "DeIdCardBack.IssuingAuthority" to FieldProperties("Issuing authority", DisplayState.AlwaysVisible),
        "DeIdCardBack.Pseudonym" to FieldProperties("Pseudonym", DisplayState.Hidden),
        "DeIdCardBack.RawMRZ" to FieldProperties("Raw MRZ text value", DisplayState.AlwaysVisible),
        "DePassport.BirthDate" to FieldProperties("Birth date", DisplayState.AlwaysVisible),
        "DePassport.Birthplace" to FieldProperties("Birthplace", DisplayState.AlwaysVisible),
        "DePassport.CountryCode" to FieldProperties("Country code", DisplayState.Hidden),
        "DePassport.ExpiryDate" to FieldProperties("Expiry date", DisplayState.Hidden),
        "DePassport.Gender" to FieldProperties("Gender", DisplayState.Hidden),
        "DePassport.GivenNames" to FieldProperties("Given names", DisplayState.AlwaysVisible),
        "DePassport.ID" to FieldProperties("Document ID", DisplayState.AlwaysVisible),
        "DePassport.IssueDate" to FieldProperties("Issue date", DisplayState.AlwaysVisible),
        "DePassport.IssuingAuthority" to FieldProperties("Issuing authority", DisplayState.AlwaysVisible),
        "DePassport.MaidenName" to FieldProperties("Maiden name", DisplayState.AlwaysVisible),
        "DePassport.Nationality" to FieldProperties("Nationality", DisplayState.AlwaysVisible),
        "DePassport.PassportType" to FieldProperties("Passport type", DisplayState.Hidden),
        "DePassport.Photo" to FieldProperties("Photo image", DisplayState.AlwaysVisible),
        "DePassport.RawMRZ" to FieldProperties("Raw MRZ text value", DisplayState.AlwaysVisible),
        "DePassport.Signature" to FieldProperties("Signature image", DisplayState.Hidden),
        "DePassport.Surname" to FieldProperties("Surname", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.BirthDate" to FieldProperties("Birth date", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.Birthplace" to FieldProperties("Birthplace", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.ExpiryDate" to FieldProperties("Expiry date", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.GivenNames" to FieldProperties("Given names", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.ID" to FieldProperties("Document ID", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.IssueDate" to FieldProperties("Issue date", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.IssuingAuthority" to FieldProperties("Issuing authority", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.LicenseCategories" to FieldProperties("Driver's license categories", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.Photo" to FieldProperties("Photo image", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.Signature" to FieldProperties("Signature image", DisplayState.AlwaysVisible),
        "DeDriverLicenseFront.Surname" to FieldProperties("Surname", DisplayState.AlwaysVisible),
        "DeDriverLicenseBack.Restrictions" to FieldProperties("Driver's license restrictions", DisplayState.AlwaysVisible),
        "DeDriverLicenseBack.Category.Restrictions" to FieldProperties("Restrictions", DisplayState.AlwaysVisible),
        "DeDriverLicenseBack.Category.ValidFrom" to FieldProperties("Valid from", DisplayState.AlwaysVisible),
        "DeDriverLicenseBack.Category.ValidUntil" to FieldProperties("Valid until", DisplayState.AlwaysVisible)
    )

    /**
     * Keyed by document type, and in every DocumentProperties the second argument repeats its key,
     * for example "DePassport" maps to ("German Travel passport", "DePassport"). Besides the five
     * root types and "MRZ", the driver licence back has a "DeDriverLicenseBack.Categories" entry
     * and one entry per category from A to T, each labelled with the bare category code. These
     * keys use the plural segment "Categories", while the category field keys in fieldProperties
     * use the singular "Category".
     */
    private val documentProperties: Map<String, DocumentProperties> = mapOf(
        "DeIdCardFront" to DocumentProperties("German ID Card, Front Side", "DeIdCardFront"),
        "MRZ" to DocumentProperties("MRZ Fields", "MRZ"),
        "DeIdCardBack" to DocumentProperties("German ID Card, Back Side", "DeIdCardBack"),
        "DePassport" to DocumentProperties("German Travel passport", "DePassport"),
        "DeDriverLicenseFront" to DocumentProperties("German Driver License, Front Side", "DeDriverLicenseFront"),
        "DeDriverLicenseBack" to DocumentProperties("German Driver License, Backside", "DeDriverLicenseBack"),
        "DeDriverLicenseBack.Categories" to DocumentProperties("Categories", "DeDriverLicenseBack.Categories"),
        "DeDriverLicenseBack.Categories.A" to DocumentProperties("A", "DeDriverLicenseBack.Categories.A"),
        "DeDriverLicenseBack.Categories.A1" to DocumentProperties("A1", "DeDriverLicenseBack.Categories.A1"),
        "DeDriverLicenseBack.Categories.A2" to DocumentProperties("A2", "DeDriverLicenseBack.Categories.A2"),
        "DeDriverLicenseBack.Categories.B" to DocumentProperties("B", "DeDriverLicenseBack.Categories.B"),
        "DeDriverLicenseBack.Categories.B1" to DocumentProperties("B1", "DeDriverLicenseBack.Categories.B1"),
        "DeDriverLicenseBack.Categories.BE" to DocumentProperties("BE", "DeDriverLicenseBack.Categories.BE"),
        "DeDriverLicenseBack.Categories.C" to DocumentProperties("C", "DeDriverLicenseBack.Categories.C"),
        "DeDriverLicenseBack.Categories.C1" to DocumentProperties("C1", "DeDriverLicenseBack.Categories.C1"),
        "DeDriverLicenseBack.Categories.C1E" to DocumentProperties("C1E", "DeDriverLicenseBack.Categories.C1E"),
        "DeDriverLicenseBack.Categories.CE" to DocumentProperties("CE", "DeDriverLicenseBack.Categories.CE"),
        "DeDriverLicenseBack.Categories.D" to DocumentProperties("D", "DeDriverLicenseBack.Categories.D"),
        "DeDriverLicenseBack.Categories.D1" to DocumentProperties("D1", "DeDriverLicenseBack.Categories.D1"),
        "DeDriverLicenseBack.Categories.D1E" to DocumentProperties("D1E", "DeDriverLicenseBack.Categories.D1E"),
        "DeDriverLicenseBack.Categories.DE" to DocumentProperties("DE", "DeDriverLicenseBack.Categories.DE"),
        "DeDriverLicenseBack.Categories.L" to DocumentProperties("L", "DeDriverLicenseBack.Categories.L"),
        "DeDriverLicenseBack.Categories.M" to DocumentProperties("M", "DeDriverLicenseBack.Categories.M"),
        "DeDriverLicenseBack.Categories.T" to DocumentProperties("T", "DeDriverLicenseBack.Categories.T")
    )

}
