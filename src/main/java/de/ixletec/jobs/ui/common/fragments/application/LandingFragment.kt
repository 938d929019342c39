/*
 * Shows the intro screen of a job application, choosing header, image and introduction text from
 * the email flag and form of address that newInstance puts in the arguments.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.databinding.FragmentApplicationLandingBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.utils.extensions.withArgs

class LandingFragment : BaseJobApplicationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentApplicationLandingBinding.inflate(inflater, container, false)
        // Called before isEmailApplication and formOfAddress are read below.
        loadArguments(arguments)

        // Informal form text is the default and survives only for a form application with informal
        // address; email applications take the email text in the matching address, and formal form
        // applications take the formal form text.
        var introtext = getString(R.string.application_form_text_informal)

        if(isEmailApplication){
            // Only email applications replace the header and image; form applications leave both
            // unchanged.
            binding.textHeader.text = getString(R.string.application_email_text_header)
            binding.image.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_application_email))

            introtext = if(formOfAddress == FormOfAddress.FORMAL){
                getString(R.string.application_email_text_formal)
            }else{
                getString(R.string.application_email_text_informal)
            }
        }else if(formOfAddress == FormOfAddress.FORMAL) {
            introtext = getString(R.string.application_form_text_formal)
        }

        binding.textIntroduction.text = introtext

        return binding.root
    }

    companion object {
        fun newInstance(isEmailApplication: Boolean, formOfAddress: FormOfAddress): LandingFragment
                = LandingFragment().withArgs(
            "BUNDLE_FORM_OF_ADDRESS" to formOfAddress.formOfAddress,
            "BUNDLE_IS_EMAIL_APPLICATION" to isEmailApplication
        )
    }
}
