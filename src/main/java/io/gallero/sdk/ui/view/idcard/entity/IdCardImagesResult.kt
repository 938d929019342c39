package io.gallero.sdk.ui.view.idcard.entity

import android.net.Uri

/**
 * Image pathes result
 * @param [photoUri] - photo uri
 * @param [signatureUri] - signature uri
 */
data class IdCardImagesResult(
    val photoUri: Uri?,
    val signatureUri: Uri?
)
