package io.gallero.sdk.ui.view.nfc.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Scan result from DG1 file reading.
 */
@Parcelize
data class Dg1ScanningResult(
    /** Document type information on the NFC passport. */
    val documentType: String?,
    /** Issuing state title of the document from the NFC passport. */
    val issuingStateOrOrganization: String?,
    /** Document number of the NFC passport. */
    val documentNumber: String?,
    /** Check digit of the document number on the NFC passport. */
    val checkDigitDocNumber: Int?,
    /** Optional data field in the DG1 file. */
    val optionalData: String?,
    /** Second optional data field in the DG1 file. */
    val optionalData2: String?,
    /** Date of birth of the document holder as six digits. */
    val dateOfBirth6Digit: String?,
    /** Check digit of the date of birth of the document holder on the NFC passport. */
    val checkDigitDateOfBirth: String?,
    /** Sex of the document holder on the NFC passport. */
    val sex: String?,
    /** Date of expiry of the document. */
    val dateOfExpiry: String?,
    /** Check digit of the date of expiry on the NFC passport. */
    val checkDigitExpiryDate: String?,
    /** Nationality of the owner of the NFC passport. */
    val nationality: String?,
    /** Composite check digit on the NFC passport. */
    val checkDigitComposite: Int?,
    /** Name of the document holder. */
    val nameOfDocumentHolder: String?,
    /** Check digit of the optional data on the NFC passport if it exists. */
    val checkDigitOptionalData: Int?
) : Parcelable
