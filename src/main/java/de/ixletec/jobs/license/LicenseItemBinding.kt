/*
 * Binds License items into cell_license_item rows of a DBItemBinder list: canBindData accepts only
 * License objects, createBinding inflates a row, and bindModel fills it, hiding the URL view when
 * no URL is set and building the full text from the author and the license type's text resource.
 */
package de.ixletec.jobs.license

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.CellLicenseItemBinding
import de.ixletec.jobs.utils.extensions.fromHtml
import mva3.extension.DBItemBinder

class LicenseItemBinding : DBItemBinder<License, CellLicenseItemBinding>() {

    override fun canBindData(item: Any?): Boolean {
        return item is License
    }

    override fun bindModel(license: License, binding: CellLicenseItemBinding) {
        binding.license = license
        binding.libraryUrl.visibility = if (license.libraryUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        val resources = binding.root.context.resources
        // A type without a text resource gives an empty string, so the formatted string still gets
        // both arguments.
        val licenseText = if (license.licenseType.licenseTextResId != null) {
            resources.getString(license.licenseType.licenseTextResId)
        } else ""

        binding.libraryLicenseFullText.text =
            resources.getString(R.string.license_full_text, license.libraryAuthor, licenseText).fromHtml()
    }

    override fun createBinding(parent: ViewGroup): CellLicenseItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cell_license_item, parent, false
        )
    }
}
