package io.gallero.sdk.blob;

/**
 * Kinds of blobs (models, trained data, fonts) the SDK copies from the app's assets into its
 * binaries directory. {@code filename} is the name under the binaries directory (or under tessdata
 * for OCR blobs); {@code assetsPath} is where the blob is found in the assets. A folder blob copies
 * every file of its assets folder.
 */
public enum BlobType {
    OCR_BLOBS("", "gallero/ocr_blobs", true, true),
    PDF_FONT("pdf.ttf", "gallero/pdf.ttf", true, false),
    MRZ_CASCADE("mrz_cascade.xml", "gallero/mrz_cascade.xml", false, false),
    MRZ_TRAINEDDATA("mrz.traineddata", "gallero/mrz.traineddata", true, false),
    CHEQUE_DIGIT_RECOGNITION_MODEL("cheque_digits.tflite", "gallero/cheque_digits.tflite", false, false),
    BANKS_DATA("banks.db", "gallero/banks.db", false, false),
    BLUR_ESTIMATOR_MODEL("blur_estimator.tflite", "gallero/blur_estimator.tflite", false, false),
    FILTER_PREDICTION_MODEL("filter_prediction.tflite", "gallero/filter_prediction.tflite", false, false),
    IMAGE_PROCESSOR_MODELS("image_processor_models", "gallero/image_processor_models", false, true);

    private final String filename;
    private final String assetsPath;
    private final boolean ocrBlob;
    private final boolean folder;

    BlobType(String filename, String assetsPath, boolean ocrBlob, boolean folder) {
        this.filename = filename;
        this.assetsPath = assetsPath;
        this.ocrBlob = ocrBlob;
        this.folder = folder;
    }

    public String getFilename() {
        return filename;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public boolean isOcrBlob() {
        return ocrBlob;
    }

    public boolean isFolder() {
        return folder;
    }
}
