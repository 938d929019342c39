package io.gallero.sap

import java.util.Date

    /**
     * Gallero SDK License Status description. Includes status type and other important info.
     */

    public class SdkLicenseInfo(
        /**
         * Current license status.
         */
        public val status: Status,

        /**
         * Current license expiration date.
         */
        public val expirationDate: Date?,

        /**
         * Detailed textual data about license status.
         */
        public val licenseStatusMessage: String?
    ) {
        /**
         * Checks if license status is valid.
         * @return true if status is either StatusOkay or StatusTrial.
         */
        public val isValid: Boolean
            get() = status == Status.StatusOkay || status == Status.StatusTrial
    }
