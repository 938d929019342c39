/*
 * Shows upload progress while a job application is being sent, then triggers the send itself.
 * After one second, onViewCreated calls sendApplication on the host activity. Upload progress
 * arrives as EventBus events, received only between onStart/onResume and onPause. Each event's
 * byte counts are combined with earlier ones into one progress bar that spans all documents. Texts
 * switch between formal and informal forms using formOfAddress.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalritia.databinding.dataBinding

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.databinding.FragmentApplicationSendingBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.ui.common.activities.presenters.BlobPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicationSendingFragment : BaseJobApplicationFragment() {
  private val binding by dataBinding<FragmentApplicationSendingBinding>()

  /**
   * contentLength of the document currently uploading; a change in it marks the start of the next
   * document.
   */
  private var mLastProgress = 0

  /**
   * Sum of the lengths of the documents already finished.
   */
  private var mProgress = 0

  /**
   * Get progress and show status
   *
   * @param uploadProgressEvent UploadProgressEvent
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUploadProgressEvent(uploadProgressEvent: BlobPresenter.UploadProgressEvent) {
    // A total size of 0 gives no range to scale against, so the bar switches to indeterminate
    // mode.
    if (uploadProgressEvent.documentsTotalSize == 0L) {
      binding.uploadingProgressBar.isIndeterminate = true
      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sendingText.setText(R.string.application_sending_text_upload_formal)
      } else {
        binding.sendingText.setText(R.string.application_sending_text_upload_informal)
      }
    } else {
      binding.uploadingProgressBar.isIndeterminate = false

      val lCurrentProgress = uploadProgressEvent.bytesRead.toInt()
      // Example: documents of 100 and 50 bytes, total 150. With the first, mProgress stays 0 and
      // bytesRead 40 shows 40. When contentLength becomes 50, mProgress becomes 100, so bytesRead
      // 20 shows 120 of 150.
      if (mLastProgress != uploadProgressEvent.contentLength.toInt()) {
        mProgress += mLastProgress
        mLastProgress = uploadProgressEvent.contentLength.toInt()
      }
      binding.uploadingProgressBar.progress = mProgress + lCurrentProgress
      binding.uploadingProgressBar.max = uploadProgressEvent.documentsTotalSize.toInt()

      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sendingText.setText(R.string.application_sending_text_upload_document_formal)
      } else {
        binding.sendingText.setText(R.string.application_sending_text_upload_document_informal)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    loadArguments(arguments)
    return inflater.inflate(R.layout.fragment_application_sending, container, false)
  }

  /**
   * Unregister EventBus receiver
   */
  override fun onPause() {
    super.onPause()
    // Events are received only while the fragment is resumed; onResume registers again.
    EventBus.getDefault().unregister(this)
  }

  /**
   * Register EventBus receiver again after a pause
   */
  override fun onResume() {
    super.onResume()
    // EventBus throws if an already registered subscriber is registered again, so this guard
    // prevents a second registration after onStart.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  /**
   * Register EventBus receiver
   */
  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    if (isEmailApplication) {
      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sendingHeader.setText(R.string.application_sending_header_text_formal)
      }
    } else {
      if (formOfAddress == FormOfAddress.FORMAL) {
        binding.sendingText.setText(R.string.application_sending_text_upload_formal)
        binding.sendingHeader.setText(R.string.application_sending_form_header_text_formal)
      } else {
        binding.sendingText.setText(R.string.application_sending_text_upload_informal)
        binding.sendingHeader.setText(R.string.application_sending_form_header_text_informal)
      }
    }

    // A Handler created here uses the main looper, so sendApplication runs on the main thread one
    // second after the view is created.
    Handler().postDelayed({
      jobApplicationActivity.sendApplication()
    }, 1000)
  }

  companion object {
    fun newInstance(
      isEmailApplication: Boolean,
      formOfAddress: FormOfAddress
    ): ApplicationSendingFragment {
      val bundle = Bundle()
      // The Bundle built here is what onCreateView passes to loadArguments.
      bundle.putString("BUNDLE_FORM_OF_ADDRESS", formOfAddress.formOfAddress)
      bundle.putBoolean("BUNDLE_IS_EMAIL_APPLICATION", isEmailApplication)

      val fragment = ApplicationSendingFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
