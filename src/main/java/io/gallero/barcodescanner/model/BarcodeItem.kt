/*
 * Holds one decoded barcode: the raw text and bytes, an optional image, a `BarcodeType` mapped
 * from the native numeric code, and an optional parsed document. `init` derives `type` and
 * `formattedResult` from constructor values that are not kept as fields. The document subtype is
 * chosen by the `documentFormat` key of the JSON string.
 */
package io.gallero.barcodescanner.model

import android.graphics.Bitmap

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.gallero.barcodescanner.model.DEMedicalPlan.DEMedicalPlanDocument
import io.gallero.barcodescanner.model.DisabilityCertificate.DisabilityCertificateDocument
import io.gallero.barcodescanner.model.IDCardPDF417.IDCardPDF417Document
import io.gallero.barcodescanner.model.SEPA.SEPADocument
import io.gallero.barcodescanner.model.VCard.VCardDocument
import io.gallero.barcodescanner.model.aamva.AAMVADocument
import io.gallero.barcodescanner.model.boardingPass.BoardingPassDocument
import io.gallero.barcodescanner.model.swissqr.SwissQRDocument

/**
 * Model class for a single detected barcode.
 */
class BarcodeItem(
    val rawString: String,
    jsonString: String,
    val rawBytes: ByteArray,
    decodedType: Int,
    val image: Bitmap?
) {
    val type: BarcodeType
    val formattedResult: BarCodeFormattedResult?

    private fun parseFormattedResult(jsonString: String): BarCodeFormattedResult? {
        // An empty JSON string means no formatted document, and nothing is parsed.
        if (jsonString.isEmpty())
            return null

        val gson = Gson()
        // The JSON is parsed twice: first as a generic tree only to read `documentFormat`, and
        // then into the concrete class. A missing key returns null, and malformed JSON makes Gson
        // throw.
        val documentFormat = gson.fromJson(jsonString, JsonObject::class.java).get("documentFormat") ?: return null

        // The match is exact and case-sensitive; any other format name gives null.
        when (documentFormat.asString) {
            "DisabilityCertificate" -> return gson.fromJson(jsonString, DisabilityCertificateDocument::class.java)
            "SwissQR" -> return gson.fromJson(jsonString, SwissQRDocument::class.java)
            "SEPA" -> return gson.fromJson(jsonString, SEPADocument::class.java)
            "AAMVA" -> return gson.fromJson(jsonString, AAMVADocument::class.java)
            "VCard" -> return gson.fromJson(jsonString, VCardDocument::class.java)
            "BoardingPass" -> return gson.fromJson(jsonString, BoardingPassDocument::class.java)
            "DEMedicalPlan" -> return gson.fromJson(jsonString, DEMedicalPlanDocument::class.java)
            "IDCardPDF417" -> return gson.fromJson(jsonString, IDCardPDF417Document::class.java)
            else -> return null
        }
    }

    /**
     * Inverse of `BarcodeScanner.toNativeFormat`; codes 9, 16, 18 and any unlisted value become
     * `UNKNOWN`.
     */
    private fun toBarcodeType(value: Int) = when (value) {
        0 -> BarcodeType.AZTEC
        1 -> BarcodeType.CODABAR
        2 -> BarcodeType.CODE_39
        3 -> BarcodeType.CODE_93
        4 -> BarcodeType.CODE_128
        5 -> BarcodeType.DATA_MATRIX
        6 -> BarcodeType.EAN_8
        7 -> BarcodeType.EAN_13
        8 -> BarcodeType.ITF
        10 -> BarcodeType.PDF_417
        11 -> BarcodeType.QR_CODE
        12 -> BarcodeType.RSS_14
        13 -> BarcodeType.RSS_EXPANDED
        14 -> BarcodeType.UPC_A
        15 -> BarcodeType.UPC_E
        17 -> BarcodeType.MSI_PLESSEY
        else -> BarcodeType.UNKNOWN
    }

    /**
     * Both read-only properties are assigned here, because their constructor inputs are plain
     * parameters rather than fields.
     */
    init {
        this.type = toBarcodeType(decodedType)
        this.formattedResult = this.parseFormattedResult(jsonString)
    }
}
