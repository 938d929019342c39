package io.gallero.sap

import android.util.SparseArray

    /**
     * Sdk Feature supported by SAP module.
     */

    public enum class SdkFeature(
        public val code: Int
    ) {
        /**
         * There is no feature available. Do not use internally it's only for some cases.
         */
        NoSdkFeature(Int.MIN_VALUE),

        /**
         * Indicates availablility of Payform detection feature.
         */
        PayformDetection(1),

        /**
         * Indicates availablility of Edge detection engine.
         */
        EdgeDetection(1 shl 1),

        /**
         * Indicates availablility of customizable Edge detection UI.
         */
        EdgeDetectionUI(1 shl 2),

        /**
         * Indicates availablility of Image processing features.
         */
        ImageProcessing(1 shl 3),

        /**
         * Indicates availablility of Optical character (OCR) recognition feature.
         */
        OCR(1 shl 4),

        /**
         * Indicates availablility of Data intelligence.
         */
        DataIntelligence(1 shl 5),

        /**
         * Indicates ability to create PDF files.
         */
        PDFCreation(1 shl 6),

        /**
         * Indicates ability to upload images to cloud services.
         */
        CloudUpload(1 shl 7),

        /**
         * Indicates availablility of Credit card scanner.
         */
        CreditCardRecognition(1 shl 8),

        /**
         * Indicates availablility of Barcode scanner.
         */
        Barcode(1 shl 9),

        /**
         * Indicates availablility of W2 document scanner.
         */
        W2Detection(1 shl 10),

        /**
         * Indicates availablility of Check scanner.
         */
        Cheque(1 shl 11),

        /**
         * Indicates availablility of Invoice document scanner.
         */
        InvoiceDetection(1 shl 12),

        /**
         * Indicates availablility of MRZ detection feature.
         */
        MRZRecognition(1 shl 13),

        /**
         * Indicates availablility of Disability certificate detection feature.
         */
        DisabilityCertRecognition(1 shl 14),

        /**
         * Indicates availablility of multiple object detection feature.
         */
        MultipleObjectsDetection(1 shl 15),

        /**
         * Indicates availablility of text orientation detection feature.
         */
        TextOrientationDetection(1 shl 16),

        /**
         * Indicates availablility of EHIC Scanner feature.
         */
        EHICRecognition(1 shl 17),

        /**
         * Indicates availablility of ID Card Scanner feature.
         */
        IdCardScanning(1 shl 18),

        /**
         * Indicates availablility of NFC Scanner feature.
         */
        NFCScanning(1 shl 19),

        /**
         * Indicate the availability of Text Line Recognition Feature.
         */
        TextLineRecognition(1 shl 20),

        /**
         * Indicate the availability of License Plate Scanner Feature.
         */
        FeatureLicensePlateScanning(1 shl 21),

        /**
         * Indicate the availability of Driver's License Scanner Feature.
         */
        FeatureDriverLicenseRecognition(1 shl 22);

        /**
         * The lookup table is built once, when the companion is first used. Every code is a single
         * distinct bit: 1, 2, 4 and so on up to 1 shl 22. NoSdkFeature uses Int.MIN_VALUE, which
         * is bit 31, so no two constants share a key.
         */
        companion object {
            private val code2Type = SparseArray<SdkFeature>().apply {
                // If two constants ever had the same code, put would keep only the later one, and
                // the earlier one could never be returned by getByCode.
                SdkFeature.values().forEach { put(it.code, it) }
            }

            /**
             * Only exact single codes resolve. A combined mask such as 3 (PayformDetection plus
             * EdgeDetection) is not split apart; error() throws IllegalStateException for it, just
             * as for any unknown code.
             */
            @JvmStatic
            fun getByCode(code: Int): SdkFeature =
                code2Type.get(code) ?: error("No SdkFeature for code: $code")
        }
    }
