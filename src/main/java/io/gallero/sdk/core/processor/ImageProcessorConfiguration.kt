package io.gallero.sdk.core.processor

object ImageProcessorConfiguration {

    /**
     * Passes the folder path straight to native setup, with no check and no return value.
     */
    fun initModelBased(modelsFolderPath: String) {
        initModel(modelsFolderPath)
    }

    /**
     * @param modelPath Path to the models' directory.
     * */
    private external fun initModel(modelPath: String)

}
