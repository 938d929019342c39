/*
 * Lists the five top-level German document types, each wrapping a GenericDocument.Type whose three
 * constructor arguments are all the entry's own name; MRZ is not among them.
 */
package io.gallero.genericdocument.entity

enum class RootDocumentType(
    val type: GenericDocument.Type
) {
    DeIdCardFront(GenericDocument.Type("DeIdCardFront", "DeIdCardFront", "DeIdCardFront")),
    DeIdCardBack(GenericDocument.Type("DeIdCardBack", "DeIdCardBack", "DeIdCardBack")),
    DePassport(GenericDocument.Type("DePassport", "DePassport", "DePassport")),
    DeDriverLicenseFront(GenericDocument.Type("DeDriverLicenseFront", "DeDriverLicenseFront", "DeDriverLicenseFront")),
    DeDriverLicenseBack(GenericDocument.Type("DeDriverLicenseBack", "DeDriverLicenseBack", "DeDriverLicenseBack"));

    companion object {
        /**
         * Holds the same five entries, in declaration order.
         */
        val ALL_TYPES =
            listOf(
                DeIdCardFront,
                DeIdCardBack,
                DePassport,
                DeDriverLicenseFront,
                DeDriverLicenseBack
            )
    }
}
