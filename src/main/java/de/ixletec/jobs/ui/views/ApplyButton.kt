/*
 * Shows a job's apply action in one of several forms, chosen by the ApplicationType this view
 * holds. setApplicationType stores the type and redraws at once, and onAttachedToWindow redraws
 * with whatever type is stored, which is NONE (hidden) by default. Clicks go two ways: the apply
 * container serves the apply types, and the notification view's button serves ALREADY_APPLIED.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ViewApplyButtonBinding
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced

class ApplyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewApplyButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * NONE hides the whole view until a type is set.
     */
    private var applicationType = ApplicationType.NONE

    enum class ApplicationType {
        NONE, DIRECT, FULL, WEB, ALREADY_APPLIED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    fun setApplicationType(applicationType: ApplicationType) {
        this.applicationType = applicationType
        updateView()
    }

    fun setOnAlreadyAppliedClick(onClick: () -> Unit) {
        // This callback can only fire in ALREADY_APPLIED, the only state where the notification
        // view is visible.
        binding.notifcationView.setButtonClickListener(onClick)
    }

    fun setOnApplyClick(onClick: () -> Unit) {
        // The listener sits on the whole apply container, not just the icon, through the
        // setOnClickListenerDebounced extension.
        binding.applyContainer.setOnClickListenerDebounced {
            onClick()
        }
    }

    /**
     * Each visible branch sets both the container and the notification view, so switching types
     * never leaves both shown. NONE hides only the root and leaves the children as they were.
     * DIRECT and FULL render the same, and WEB differs only in its icon.
     */
    private fun updateView() {
        when (applicationType) {
            ApplicationType.NONE -> visibility = View.GONE
            ApplicationType.DIRECT -> {
                visibility = View.VISIBLE
                binding.applyContainer.visibility = View.VISIBLE
                binding.notifcationView.visibility = View.GONE
                binding.icon.setImageResource(
                    R.drawable.ic_open_application
                )
            }
            ApplicationType.FULL -> {
                visibility = View.VISIBLE
                binding.applyContainer.visibility = View.VISIBLE
                binding.notifcationView.visibility = View.GONE
                binding.icon.setImageResource(
                    R.drawable.ic_open_application
                )
            }
            ApplicationType.WEB -> {
                visibility = View.VISIBLE
                binding.applyContainer.visibility = View.VISIBLE
                binding.notifcationView.visibility = View.GONE
                binding.icon.setImageResource(
                    R.drawable.ic_open_url
                )
            }
            ApplicationType.ALREADY_APPLIED -> {
                visibility = View.VISIBLE
                binding.applyContainer.visibility = View.GONE
                // The notification view replaces the apply container and gets the label that leads
                // to the applications list.
                binding.notifcationView.apply {
                    visibility = View.VISIBLE
                    setButton(R.string.activity_job_details_to_applications)
                }
            }
        }
    }
}
