package io.gallero.sdk.ui.view.nfc.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the NFC passport screen returns: the chip's data groups 1 and 2 and, when saving was
 * allowed, the stored face image.
 */
@Parcelize
data class NfcPassportScanningResult(
    val dg1ScanningResult: Dg1ScanningResult,
    val dg2ScanningResult: Dg2ScanningResult,
    val photoImageUri: Uri?
) : Parcelable
