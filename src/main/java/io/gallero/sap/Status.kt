package io.gallero.sap

import android.util.SparseArray

    /**
     * Gallero SDK License Status information.
     */

    public enum class Status(
        public val code: Int
    ) {
        /**
         * License status is valid and Gallero SDK is ready to use.
         */
        StatusOkay(0),

        /**
         * Trial license status.
         * Gallero SDK will operate in Trial mode.
         */
        StatusTrial(1),

        /**
         * License status failure because license is not set.
         * Gallero SDK features will be not available.
         */
        StatusFailureNotSet(10),

        /**
         * License status failure due to corrupted or invalid license key.
         * Gallero SDK features will be not available.
         */
        StatusFailureCorrupted(11),

        /**
         * License status failure due to wrong operating system.
         * Gallero SDK features will be not available.
         */
        StatusFailureWrongOS(12),

        /**
         * License status failure due to application identity mismatch.
         * Gallero SDK features will be not available.
         */
        StatusFailureAppIDMismatch(13),

        /**
         * License status failure because license has expired.
         * Gallero SDK features will be not available.
         */
        StatusFailureExpired(14);

        companion object {
            /**
             * Codes are not the same as ordinals. StatusFailureNotSet has ordinal 2 but code 10,
             * so lookup must go through this code-keyed table.
             */
            private val code2Type = SparseArray<Status>().apply {
                Status.values().forEach { put(it.code, it) }
            }

            /**
             * Codes that fall in the gaps, such as 2 through 9, or above 14, throw
             * IllegalStateException rather than returning null.
             */
            @JvmStatic
            fun getByCode(code: Int): Status =
                code2Type.get(code) ?: error("No Status for code: $code")
        }
    }
