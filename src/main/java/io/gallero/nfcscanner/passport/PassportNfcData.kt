package io.gallero.nfcscanner.passport

import android.graphics.Bitmap

/**
 * What was read from a passport's chip: the fields of data groups 1 and 2 (null when a group
 * could not be read) and the holder's face image.
 */
class PassportNfcData(
    val dg1Data: Set<Map.Entry<NFCDatagroupDG1FieldName, String>>?,
    val dg2Data: Set<Map.Entry<NFCDatagroupDG2FieldName, String>>?,
    val dg2Image: Bitmap?
)
