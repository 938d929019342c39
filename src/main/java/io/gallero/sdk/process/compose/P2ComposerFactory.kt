/*
 * Chooses the Composer for a document from its name, its OCR status and its size. Names ending in
 * .jpg or .jpeg get the JPEG composer, a pending OCR status gets the OCR composer, and all other
 * documents get the simple composer. In the JPEG and simple cases, a document whose size is
 * already above zero gets a new DummyComposer instead.
 */
package io.gallero.sdk.process.compose

import io.gallero.sdk.docprocessing.compose.Composer
import io.gallero.sdk.docprocessing.compose.ComposerFactory
import io.gallero.sdk.docprocessing.compose.JpegComposer
import io.gallero.sdk.docprocessing.compose.SimpleComposer
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.ocr.process.compose.OcrComposer
import io.gallero.sdk.util.device.DeviceUtils
import java.util.Locale
import javax.inject.Inject

class P2ComposerFactory @Inject constructor(private val deviceUtils: DeviceUtils, private val ocrComposer: OcrComposer, private val simpleComposer: SimpleComposer, private val jpegComposer: JpegComposer) : ComposerFactory {

    override fun composerForDocument(document: Document): Composer {
        // Order matters here. A JPEG-named document never reaches the OCR check, and the OCR
        // branch ignores size, so it never yields a DummyComposer.
        return when {
            document.isJpeg() -> buildJpegOrDummyComposer(document)
            document.ocrStatus.needsOcrComposer() -> {
                ocrComposer
            }
            else -> buildSimpleOrDummyComposer(document)
        }
    }

    private fun buildSimpleOrDummyComposer(document: Document) =
        if (document.size > 0) {
            ComposerFactory.DummyComposer()
        } else {
            simpleComposer
        }

    private fun buildJpegOrDummyComposer(document: Document) =
        if (document.size > 0) {
            ComposerFactory.DummyComposer()
        } else {
            jpegComposer
        }

    private fun Document.isJpeg(): Boolean {
        // Lowercasing with Locale.ROOT makes a name like "SCAN.JPG" match whatever the device
        // locale is.
        val name = name.lowercase(Locale.ROOT)
        return name.endsWith(".jpg") || name.endsWith(".jpeg")
    }

    private fun OcrStatus.needsOcrComposer(): Boolean {
        return listOf(
            OcrStatus.PENDING_FORCED,
            OcrStatus.PENDING
        ).contains(this) ||
                (this == OcrStatus.PENDING_ON_CHARGER && deviceUtils.isDeviceOnCharger())
    }

}
