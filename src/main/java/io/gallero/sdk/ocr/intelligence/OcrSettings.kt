package io.gallero.sdk.ocr.intelligence

/**
 * Settings of the OCR engine; built with [Builder].
 */
class OcrSettings private constructor() {

    class Builder {
        fun build(): OcrSettings = OcrSettings()
    }
}
