package io.gallero.sdk.ocr.intelligence

/**
 * What the OCR runs over: a bitmap or pages; size is the number of images in it.
 */
abstract class OcrInput {
    abstract val size: Int
}
