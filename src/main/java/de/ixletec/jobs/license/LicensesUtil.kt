package de.ixletec.jobs.license

import android.content.Context
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import javax.inject.Inject

/**
 * A utillity class for parsing the given list of libraries and their licenses,
 * given as .csv in assets. The file has to have the following format:
 *
 * [library_name],[library_author],[Licensestring],[library_url]
 */
class LicensesUtil @Inject constructor(
    val context: Context
) {

    private fun parseLicenseType(licenseString: String): License.LicenseType? {
        val licenseTypes: Map<String, License.LicenseType> = License.LicenseType.values().associateBy { it.licenseString }
        return licenseTypes[licenseString]
    }

    fun getLicenses(): List<License> {
        val licenses = mutableListOf<License>()
        // use closes the reader even if reading fails.
        val licenseFile = context.assets.open("licenses.csv").bufferedReader().use { it.readText() }
        // drop(1) skips the header row, so the file must start with one.
        csvReader().readAll(licenseFile).drop(1).forEach {
            val name = it[0]
            val authorName = it[1]
            val licenseString = it[2]
            val licenseType = parseLicenseType(licenseString)

            // Rows with an empty name or author, or an unknown license string, are skipped without
            // error.
            if (name.isNotEmpty() && authorName.isNotEmpty() && licenseType != null)
                // Every kept row must have a fourth field.
                licenses.add(License(name, authorName, licenseType, it[3]))
        }
        return licenses
    }
}
