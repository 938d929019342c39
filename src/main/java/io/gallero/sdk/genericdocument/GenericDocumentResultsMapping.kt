/*
 * Converts recognition results from IdScanResult types into SDK GenericDocumentRecognitionResult
 * objects, and maps SDK document types to IdScanResult document types. Each mapping is a
 * one-to-one when with no else branch.
 */
package io.gallero.sdk.genericdocument

import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.idcardscanner.IdScanResult

/**
 * A new IdScanResult status needs a matching branch here before this compiles.
 */
private fun mapRecognitionStatus(status: IdScanResult.RecognitionStatus): GenericDocumentRecognitionResult.RecognitionStatus {
    return when (status) {
        IdScanResult.RecognitionStatus.Success -> GenericDocumentRecognitionResult.RecognitionStatus.Success
        IdScanResult.RecognitionStatus.SuccessFound -> GenericDocumentRecognitionResult.RecognitionStatus.SuccessFound
        IdScanResult.RecognitionStatus.ErrorNothingFound -> GenericDocumentRecognitionResult.RecognitionStatus.ErrorNothingFound
        IdScanResult.RecognitionStatus.ErrorBadCrop -> GenericDocumentRecognitionResult.RecognitionStatus.ErrorBadCrop
        IdScanResult.RecognitionStatus.ErrorTooBlurry -> GenericDocumentRecognitionResult.RecognitionStatus.ErrorTooBlurry
    }
}

/**
 * Maps in the opposite direction from the status mapping: from SDK RootDocumentType to
 * IdScanResult.DocumentType.
 */
internal fun mapDocumentType(documentType: RootDocumentType): IdScanResult.DocumentType {
    return when (documentType) {
        RootDocumentType.DeIdCardFront -> IdScanResult.DocumentType.DeIdFront
        RootDocumentType.DeIdCardBack -> IdScanResult.DocumentType.DeIdBack
        RootDocumentType.DePassport -> IdScanResult.DocumentType.DePassport
        RootDocumentType.DeDriverLicenseFront -> IdScanResult.DocumentType.DeDriverLicenseFront
        RootDocumentType.DeDriverLicenseBack -> IdScanResult.DocumentType.DeDriverLicenseBack

    }
}

/**
 * A null input gives null. Otherwise only the status is translated, and the cropped image and
 * document are passed through unchanged.
 */
fun mapIdCardScannerResultJniToSdk(jniResult: IdScanResult?): GenericDocumentRecognitionResult? {
    jniResult ?: return null
    return GenericDocumentRecognitionResult(
            mapRecognitionStatus(jniResult.status),
            jniResult.croppedImage,
            jniResult.document
    )
}
