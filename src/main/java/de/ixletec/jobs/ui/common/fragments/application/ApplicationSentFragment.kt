/*
 * Shows the final screen after an application has been sent and counts the application in
 * analytics. The confirmed flag from the arguments picks the confirmed or unconfirmed image and
 * texts. formOfAddress picks formal or informal wording in both cases. Its two buttons pass
 * control back to the host activity, to the applications list or to close.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.databinding.FragmentApplicationSentBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.utils.extensions.withArgs

class ApplicationSentFragment : BaseJobApplicationFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentApplicationSentBinding.inflate(inflater, container, false)

    // Because this is inside onCreateView, the count goes up each time this fragment's view is
    // created.
    analytics.counter.increaseApplicationsCount()

    loadArguments(arguments)

    // Only the unconfirmed case replaces the image; the confirmed case keeps the one set by the
    // layout.
    if (!confirmed) {
      binding.sentImage.setImageDrawable(
        ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ic_application_sent_unconfirmed
        )
      )
      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sentHeader.text =
          getString(R.string.application_unconfirmed_sent_header_text_formal)
        binding.sentText.text = getString(R.string.application_unconfirmed_sent_text_formal)
        // The button text depends only on formOfAddress; it is the same for confirmed and
        // unconfirmed.
        binding.applicationsButton.text =
          getString(R.string.application_sent_applications_formal)
      } else {
        binding.sentHeader.text =
          getString(R.string.application_unconfirmed_sent_header_text_informal)
        binding.sentText.text = getString(R.string.application_unconfirmed_sent_text_informal)
        binding.applicationsButton.text =
          getString(R.string.application_sent_applications_informal)
      }
    } else {
      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sentHeader.text = getString(R.string.application_sent_header_text_formal)
        binding.sentText.text = getString(R.string.application_sent_text_formal)
        binding.applicationsButton.text = getString(R.string.application_sent_applications_formal)
      } else {
        binding.sentHeader.text = getString(R.string.application_sent_header_text_informal)
        binding.sentText.text = getString(R.string.application_sent_text_informal)
        binding.applicationsButton.text =
          getString(R.string.application_sent_applications_informal)
      }
    }

    binding.applicationsButton.setOnClickListener {
      jobApplicationActivity.openApplicationsFromApplicationActivity()
    }

    binding.closeButton.setOnClickListener { jobApplicationActivity.close() }
    return binding.root
  }

  companion object {
    fun newInstance(
      formOfAddress: FormOfAddress,
      confirmed: Boolean
    ): ApplicationSentFragment {
      // The keys match those read when onCreateView calls loadArguments; confirmed decides which
      // texts are shown.
      return ApplicationSentFragment().withArgs(
        "BUNDLE_FORM_OF_ADDRESS" to formOfAddress.formOfAddress,
        "BUNDLE_CONFIRMED" to confirmed
      )
    }
  }
}
