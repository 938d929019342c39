/*
 * Shows a notification bar made of an icon, a message, a sub-message and a button, with chainable
 * setters that each return the same view. The constructor applies the NOTIFICATION look, then
 * reads message and sub-message from XML attributes. initialHeight links hideForSlide with
 * onAttachedToWindow: once it is 0, every attach again applies zero height and GONE; otherwise the
 * height is wrap-content. slide hands the animation to the scaleUp and scaleDown extensions.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.NotificationViewLayoutBinding
import de.ixletec.jobs.utils.extensions.Direction
import de.ixletec.jobs.utils.extensions.getStringOrRef
import de.ixletec.jobs.utils.extensions.scaleDown
import de.ixletec.jobs.utils.extensions.scaleUp
import kotlin.math.roundToInt

class NotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, the layout's children are added straight into this LinearLayout.
     */
    private val binding: NotificationViewLayoutBinding =
            NotificationViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Height applied on every attach: WRAP_CONTENT by default, 0 after hideForSlide.
     */
    private var initialHeight = LinearLayout.LayoutParams.WRAP_CONTENT

    // Collapses the view; it stays collapsed when attached until it is slid in.
    fun hideForSlide() {
        initialHeight = 0
        // Uses layoutParams directly, so the view must already have layout params when this is
        // called.
        layoutParams.height = 0
        visibility = View.GONE
    }

    init {

        // Runs before the attributes are read, so every new view starts with the info colour and
        // icon until setState is called again.
        setState(NotificationState.NOTIFICATION)

        // attrs may be null, in which case the styleable values fall back to defaults; recycle
        // returns the TypedArray after both reads.
        context.obtainStyledAttributes(attrs, R.styleable.NotificationView).run {
            setMessage(getStringOrRef(1))
            setSubMessage(getStringOrRef(2))
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientation = VERTICAL
        // Replaces the parent's size settings: the width always matches the parent, and the height
        // comes from initialHeight.
        layoutParams.apply {
            width = LayoutParams.MATCH_PARENT
            height = initialHeight
        }
        // The dimension is a float in pixels, rounded and used for all four sides.
        context.resources.getDimension(R.dimen.notifcation_view_padding).roundToInt().let {
            setPadding(it, it, it, it)
        }
        // GONE is applied again here, so a view collapsed by hideForSlide stays hidden even if its
        // visibility changed before attach.
        if (initialHeight == 0) {
            visibility = View.GONE
        }
    }

    fun setButton(@StringRes buttonText: Int, onClick: (() -> Unit)? = null): NotificationView =
        setButton(context.resources.getString(buttonText), onClick)

    /**
     * A null text hides the button. The listener is replaced only when onClick is non-null, so
     * passing text alone keeps the earlier listener.
     */
    fun setButton(buttonText: String?, onClick: (() -> Unit)? = null): NotificationView {

        if (buttonText == null) {
            binding.infoMessageButton.visibility = View.GONE
        }
        else {
            binding.infoMessageButton.visibility = View.VISIBLE
            binding.infoMessageButton.text = buttonText
            if (onClick != null) {
                binding.infoMessageButton.setOnClickListener {
                    onClick()
                }
            }

        }

        return this
    }

    /**
     * A listener is installed even for a null onClick, so the button still takes clicks but does
     * nothing.
     */
    fun setButtonClickListener(onClick: (() -> Unit)?): NotificationView {
        binding.infoMessageButton.setOnClickListener {
            onClick?.invoke()
        }
        return this
    }


    fun setMessage(@StringRes message: Int): NotificationView =
        setMessage(context.resources.getString(message))

    fun setMessage(message: String?): NotificationView {

        if (message == null) {
            binding.infoMessageText.visibility = View.GONE
        }
        else {
            binding.infoMessageText.visibility = View.VISIBLE
            binding.infoMessageText.text = message
        }

        return this
    }

    /**
     * color is a colour resource id, not a colour value; ContextCompat resolves it against the
     * theme.
     */
    fun setNotificationColor(color: Int): NotificationView {
        setBackgroundColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setNotificationIcon(@DrawableRes icon: Int): NotificationView {
        binding.infoMessageIcon.setImageResource(icon)
        return this
    }

    /**
     * Each state sets a matching pair of background colour resource and icon drawable.
     */
    fun setState(notificationState: NotificationState): NotificationView {

        when(notificationState) {
            NotificationState.NOTIFICATION -> {
                setNotificationColor(R.color.notification_notification)
                setNotificationIcon(R.drawable.ic_info)
            }
            NotificationState.SUCCESS -> {
                setNotificationColor(R.color.notification_success)
                setNotificationIcon(R.drawable.ic_check)
            }
            NotificationState.ERROR -> {
                setNotificationColor(R.color.notification_error)
                setNotificationIcon(R.drawable.ic_rejected)
            }
            NotificationState.WARNING -> {
                setNotificationColor(R.color.notification_warning)
                setNotificationIcon(R.drawable.ic_exclamination)
            }
        }

        return this
    }

    /**
     * The Int is used as a string resource id even without an annotation.
     */
    fun setSubMessage(subMessage: Int): NotificationView =
        setSubMessage(context.resources.getString(subMessage))

    fun setSubMessage(subMessage: String?): NotificationView {
        if (subMessage == null) {
            binding.infoMessageSubText.visibility = View.GONE
        }
        else {
            binding.infoMessageSubText.visibility = View.VISIBLE
            binding.infoMessageSubText.text = subMessage
        }
        return this
    }

    /**
     * GONE removes the icon's space from the layout, not just its drawing.
     */
    fun showIcon(show: Boolean): NotificationView {
        binding.infoMessageIcon.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * SLIDE_IN scales up; SLIDE_OUT scales down.
     */
    fun slide(slideState: SlideState, direction: Direction): NotificationView {

        if (slideState == SlideState.SLIDE_IN) {
            scaleUp()
        } else {
            scaleDown()
        }

        return this
    }
}
