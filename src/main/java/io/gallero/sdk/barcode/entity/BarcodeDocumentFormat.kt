/*
 * Lists the document kinds a barcode can be read as; stringId gives each a fixed identifier
 * string.
 */
package io.gallero.sdk.barcode.entity

enum class BarcodeDocumentFormat {
    AAMVA,
    BOARDING_PASS,
    DE_MEDICAL_PLAN,
    DISABILITY_CERTIFICATE,
    ID_CARD_PDF_417,
    SEPA,
    SWISS_QR,
    VCARD;

    /**
     * The when has no else branch, so any new constant won't compile until it has a string here.
     */
    val stringId: String
        get() {
            return when (this) {
                AAMVA -> "AAMVA"
                BOARDING_PASS -> "BoardingPass"
                DE_MEDICAL_PLAN -> "DEMedicalPlan"
                DISABILITY_CERTIFICATE -> "DisabilityCertificate"
                ID_CARD_PDF_417 -> "IDCardPDF417"
                SEPA -> "SEPA"
                SWISS_QR -> "SwissQR"
                VCARD -> "VCard"
            }
        }
}
