/*
 * Builds a BarcodeScannerConfig by copy-on-write: each setter replaces the held config with a copy
 * that differs in one field and returns this builder for chaining. The nested additional settings
 * can be replaced whole, or edited by running a lambda against a
 * BarcodeScannerAdditionalConfigBuilder.
 */
package io.gallero.sdk.barcode.entity

class BarcodeScannerConfigBuilder(
    private var config: BarcodeScannerConfig
) {
    fun setBarcodeFormats(barcodeFormats: List<BarcodeFormat>) = apply {
        config = config.copy(barcodeFormats = barcodeFormats)
    }

    fun setAdditionalConfig(additionalConfig: BarcodeScannerAdditionalConfig) = apply {
        config = config.copy(additionalConfig = additionalConfig)
    }

    /**
     * The nested builder starts from the current additional config, so the lambda overrides only
     * the fields it sets and the rest carry over.
     */
    fun modifyAdditionalConfig(builderFunc: BarcodeScannerAdditionalConfigBuilder.() -> Unit) = apply {
        val additionalConfigBuilder = BarcodeScannerAdditionalConfigBuilder(config.additionalConfig)
        builderFunc(additionalConfigBuilder)
        setAdditionalConfig(additionalConfigBuilder.build())
    }

    fun setAcceptedDocumentFormats(acceptedDocumentFormats: List<BarcodeDocumentFormat>) = apply {
        config = config.copy(acceptedDocumentFormats = acceptedDocumentFormats)
    }

    fun setEngineMode(engineMode: EngineMode) = apply {
        config = config.copy(engineMode = engineMode)
    }

    fun setSaveCameraPreviewFrame(saveCameraPreviewFrame: Boolean) = apply {
        config = config.copy(saveCameraPreviewFrame = saveCameraPreviewFrame)
    }

    internal fun build() = config
}
