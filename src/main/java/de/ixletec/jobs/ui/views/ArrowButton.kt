/*
 * A clickable horizontal row holding a text label from its binding. onAttachedToWindow gives it a
 * selectable background and centred content. setText writes either a plain string or a string
 * resource to the label.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import de.ixletec.jobs.databinding.ViewArrowButtonBinding
import de.ixletec.jobs.ui.views.extensions.setSelectableItemBackground

class ArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewArrowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Click, focus, background and centring are reapplied on every attach rather than once in the
     * constructor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams.apply { }
        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true
        setSelectableItemBackground()
        gravity = Gravity.CENTER
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    /**
     * The resource is resolved against this view's context.
     */
    fun setText(@StringRes resourceId: Int) {
        binding.text.text = context.resources.getString(resourceId)
    }
}
