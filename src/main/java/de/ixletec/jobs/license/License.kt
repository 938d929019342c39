package de.ixletec.jobs.license

import de.ixletec.jobs.R

/**
 * Data class for license library definition
 *
 * @param libraryName  library name
 * @param libraryAuthor  library author
 * @param licenseType  one of the known license types
 * @param libraryUrl  (optional) url for the library
 */
data class License(
    val libraryName: String,
    val libraryAuthor: String,
    val licenseType: LicenseType,
    val libraryUrl: String? = null
) {

    /**
     * The known license types and their full text if available
     */
    enum class LicenseType(val licenseString: String, val licenseTextResId: Int? = null) {
        /**
         * Each licenseString must match the CSV license column exactly, since LicensesUtil looks
         * types up by this text; other rows are dropped.
         */
        APACHE2("Apache Version 2.0", R.string.license_apache2),
        MIT("MIT License", R.string.license_mit),
        GNU2("GNU General Public License, Version 2", R.string.license_gnu2)
    }
}
