/*
 * Shows recognized document fields in a list inside a bottom sheet, along with a confidence badge,
 * a count of shown fields, Clear and Submit buttons, and toasts for each scanning step.
 * updateState subscribes on the main thread to three streams of the given state (documents,
 * average confidence, scanning step), and each emission updates the views directly. Documents are
 * flattened into rows: the top-level documents' own fields come first with no header, then each
 * nested document gets a section header followed by its fields. A single Configuration instance
 * supplies texts and theme colors, plus the maps that decide which fields are shown and how
 * documents are named. Bottom sheet state changes toggle the fields count and report opening and
 * closing to the listener.
 */
package io.gallero.sdk.ui.view.genericdocument.list

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.genericdocument.entity.DocumentProperties
import io.gallero.genericdocument.entity.Field
import io.gallero.genericdocument.entity.FieldProperties
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.ModelConstants
import io.gallero.sdk.ui.genericdocument.R
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentListViewBinding
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionStep
import io.gallero.sdk.ui.view.widget.ToastView
import kotlin.math.roundToInt

class GenericDocumentFieldListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IGenericDocumentFieldListView {

    /**
     * Holds the state last passed to updateState, and DEFAULT before that; the confidence and step
     * subscriptions read their streams from this field.
     */
    private var state: IGenericDocumentFieldListView.State = IGenericDocumentFieldListView.State.DEFAULT
    /**
     * Starts as Listener.NULL, so button and bottom sheet callbacks have a listener object to call
     * before setListener runs.
     */
    private var listener: IGenericDocumentFieldListView.Listener = IGenericDocumentFieldListView.Listener.NULL

    /**
     * Assigned in init from the bottom sheet's layout params; toggleDetails and onBackPressed
     * depend on it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Owns the subscriptions made in updateState. Clearing it on each new state and on detach
     * stops an older state's streams from updating the views.
     */
    private val subscriptions = CompositeDisposable()

    internal val binding: GalleroSdkGenericDocumentListViewBinding
    internal val configuration: Configuration
    internal val fieldAdapter: GenericDocumentFieldItemAdapter

    init {
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // FrameLayout.
        binding = GalleroSdkGenericDocumentListViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.genericDocumentClearButton.setOnClickListener { listener.clearClick() }
        binding.genericDocumentSubmitButton.setOnClickListener { listener.submitButtonClick() }
        // The confidence badge and the peek arrow both open or close the sheet.
        binding.genericDocumentConfidenceView.setOnClickListener { toggleDetails() }
        binding.genericDocumentBottomSheetPeekArrow.setOnClickListener { toggleDetails() }

        // Created before the adapter because the adapter's lambda returns this same instance, so
        // later changes to its var fields reach the adapter without a new Configuration.
        configuration = Configuration.prepareDefault(context)

        binding.genericDocumentVerticalRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fieldAdapter = GenericDocumentFieldItemAdapter(context = context) {
            configuration
        }
        binding.genericDocumentVerticalRecyclerView.adapter = fieldAdapter

        // The casts throw ClassCastException unless the bottom sheet's parent is a
        // CoordinatorLayout whose behavior is a BottomSheetBehavior.
        bottomSheetBehavior = (binding.genericDocumentBottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Fades visibility changes under the fields count's parent over
            // FADE_ANIMATION_DURATION_MS (100 ms); it runs before each visibility change so the
            // transition captures it.
            private fun animateFieldsCount() {
                val fade = Fade().apply { duration = FADE_ANIMATION_DURATION_MS }
                TransitionManager.beginDelayedTransition(binding.genericDocumentFieldsCount.parent as ViewGroup, fade)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // The count is visible only when the sheet is fully expanded. Dragging and settling
            // hide it without notifying the listener, so detailsOpened and detailsClosed fire only
            // for settled expanded, collapsed or hidden states.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        animateFieldsCount()
                        binding.genericDocumentFieldsCount.visibility = View.VISIBLE
                        listener.detailsOpened()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        animateFieldsCount()
                        binding.genericDocumentFieldsCount.visibility = View.INVISIBLE
                        listener.detailsClosed()
                    }
                    else -> {
                        animateFieldsCount()
                        binding.genericDocumentFieldsCount.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    /**
     * Traverse nested child documents and their children recursively to construct the flat view model list with field views and section headers.
     *
     * @param childrenDocuments a list of *direct* child documents for which the view model is constructed.
     * @param parent a direct parent document for the `childrenDocuments`; `null`, if the `childrenDocuments` represent the *top-level* documents.
     *
     * @return a list of view model objects for recycler view adapter.
     */
    private fun extractChildrenFields(childrenDocuments: List<GenericDocument>, parent: GenericDocument? = null): List<GenericDocumentListViewModel> {
        // For each document, entries are added in this order: its header and own fields, then the
        // entries of all its descendants.
        val viewModels = mutableListOf<GenericDocumentListViewModel>()

        for (doc in childrenDocuments) {

            val fieldViewModels =
                doc.fields
                    .filter { shouldDisplayField(it) }
                    .map { FieldViewModel(it) }

            // The recursion runs whether or not this document has displayable fields, so nested
            // documents still appear under a header-less parent. The recursion ends at documents
            // with no children.
            val nestedFieldViewModels = extractChildrenFields(doc.children, parent = doc)

            // A document with no displayable fields gets no section header.
            if (fieldViewModels.isNotEmpty()) {
                // Only the direct parent is named. For a child B under top-level A the title is "A
                // — B", and for C under B it is "B — C", not the full path.
                val sectionTitle =
                    if (parent == null) getDocumentDisplayName(doc)
                    else "${getDocumentDisplayName(parent)} — ${getDocumentDisplayName(doc)}"
                viewModels.add(SectionViewModel(sectionTitle))
                viewModels.addAll(fieldViewModels)
            }
            viewModels.addAll(nestedFieldViewModels)
        }

        return viewModels
    }

    private fun getDocumentDisplayName(document: GenericDocument): String {
        // Falls back to the raw type name when the normalized name has no entry or the entry's
        // display text is null.
        return configuration.documentDisplayMap[document.type.normalizedName]?.defaultDisplayText ?: document.type.name
    }

    /**
     * A field is hidden by default: it is hidden if its normalized type has no entry, or if the
     * entry's state is anything other than the two listed. With VisibleIfNotEmpty, a null value or
     * text such as "  " hides the field.
     */
    internal fun shouldDisplayField(field: Field): Boolean {
        return when (configuration.fieldsDisplayMap[field.type.normalizedName]?.defaultDisplayState) {
            FieldProperties.DisplayState.AlwaysVisible -> true
            FieldProperties.DisplayState.VisibleIfNotEmpty -> field.value?.text.isNullOrBlank().not()
            else -> false
        }
    }

    private fun showToast(message: String) {
        with(binding.genericDocumentToastView) {
            // Colors are re-read from the configuration for every toast, so changes to the
            // configuration apply to the next toast.
            setToastBackgroundColor(configuration.tipBackgroundColor)
            setTextColor(configuration.tipTextColor)
            showToast(message, ToastView.Duration.SHORT)
        }
    }

    private fun toggleDetails() {
        // Any state other than expanded, including hidden and dragging, switches the sheet to
        // expanded.
        bottomSheetBehavior.state =
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
            else BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns true when the press was used to collapse the sheet. Returns false only when the
     * sheet is already collapsed, so the caller can handle back itself; a hidden sheet is also
     * collapsed and returns true.
     */
    fun onBackPressed(): Boolean {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            return false
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscriptions but keeps the container usable. The views stay static
        // after reattaching until updateState is called again.
        subscriptions.clear()
    }

    fun setBottomSheetBackgroundColor(color: Int) {
        binding.genericDocumentBottomSheet.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setBottomSheetPrimaryColor(color: Int) {
        // The channels are split out so the color can be rebuilt with alpha DISABLED_BUTTON_ALPHA
        // for the disabled state.
        val colorRed = Color.red(color)
        val colorGreen = Color.green(color)
        val colorBlue = Color.blue(color)

        // State lists match in order: the first entry applies when the button is not enabled, and
        // the empty set matches every other state.
        binding.genericDocumentClearButton.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(
                    Color.argb(DISABLED_BUTTON_ALPHA, colorRed, colorGreen, colorBlue),
                    color
                )
            )
        )
        binding.genericDocumentBottomSheetPeekArrow.imageTintList = ColorStateList.valueOf(color)
        binding.genericDocumentConfidenceView.setTextColor(color)
        // Stored so the no-data confidence text uses the new color. notifyDataSetChanged rebinds
        // every row, so the adapter reads the updated configuration.
        configuration.primaryColor = color
        fieldAdapter.notifyDataSetChanged()
    }

    // region IGenericDocumentFieldListView overrides

    override fun setListener(listener: IGenericDocumentFieldListView.Listener) {
        this.listener = listener
    }

    override fun updateState(newState: IGenericDocumentFieldListView.State) {
        // Assigned before subscribing, because the second and third subscriptions read this.state
        // rather than newState.
        this.state = newState

        // Disposes the previous state's subscriptions before subscribing to the new streams.
        subscriptions.clear()
        // distinctUntilChanged skips an emission equal to the previous one, so an unchanged list
        // neither rebuilds the rows nor scrolls. The top-level documents' fields are merged into
        // one header-less group at the top.
        subscriptions.add(
            newState.documents
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { docs ->
                    val topLevelFieldsViewModels = docs
                        .flatMap { it.fields }
                        .filter { shouldDisplayField(it) }
                        .map { FieldViewModel(it) }

                    // The children of all top-level documents are treated as one top-level list,
                    // so each one's header shows only its own name.
                    val childrenFieldsViewModels = extractChildrenFields(docs.flatMap { it.children })
                    val viewModels = topLevelFieldsViewModels + childrenFieldsViewModels

                    // The scroll to the top runs in the commit callback, after the adapter has
                    // applied the new list.
                    fieldAdapter.submitList(viewModels) {
                        binding.genericDocumentVerticalRecyclerView.scrollToPosition(0)
                    }

                    // Both buttons depend only on whether any documents exist, even when none of
                    // their fields are displayable.
                    binding.genericDocumentClearButton.isEnabled = docs.isNotEmpty()

                    // Only field rows are counted, not headers. For example, 3 top-level fields
                    // plus a header with 2 child fields gives 6 rows and a count of 5.
                    binding.genericDocumentFieldsCount.setTextColor(configuration.fieldsCountTextColor)
                    // fieldsCountText is formatted with the field view model count as its only argument.
                    binding.genericDocumentFieldsCount.text = String.format(configuration.fieldsCountText, viewModels.count { it is FieldViewModel })
                    binding.genericDocumentSubmitButton.isEnabled = docs.isNotEmpty()
                }
        )

        subscriptions.add(
            this.state.averageConfidence
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { confidence ->
                    if (confidence > 0) {
                        // Runs only when confidence is above 0; zero or negative shows the no-data
                        // title. For example, 0.873 becomes 87 through roundToInt(87.3).
                        binding.genericDocumentConfidenceView.apply {
                            text = String.format(configuration.confidenceValue, (confidence * 100).roundToInt())
                            setBackgroundResource(R.drawable.gallero_rounded_corners)
                            binding.genericDocumentConfidenceView.setTextColor(configuration.fieldConfidenceTextColor)
                            backgroundTintList = ColorStateList.valueOf(
                                when {
                                    // The thresholds are strict: exactly 0.9 counts as moderate,
                                    // and exactly 0.5 counts as low.
                                    confidence > 0.9 ->
                                        configuration.fieldConfidenceHighColor
                                    confidence > 0.5 ->
                                        configuration.fieldConfidenceModerateColor
                                    else ->
                                        configuration.fieldConfidenceLowColor
                                }
                            )
                        }
                    } else {
                        binding.genericDocumentConfidenceView.apply {
                            text = configuration.noDataTitle
                            binding.genericDocumentConfidenceView.setTextColor(configuration.primaryColor)
                            // Removes the rounded badge background that the other branch sets.
                            background = null
                        }
                    }
                }
        )

        subscriptions.add(
            this.state.scanningStep
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { step ->
                    when (step) {
                        // Each step prompts for the next action: FRONT_DONE asks for the back side
                        // and BACK_DONE asks for the front. Because of distinctUntilChanged, a
                        // repeated step shows its toast once, and other steps show nothing.
                        DocumentRecognitionStep.INITIAL -> {
                            showToast(configuration.startScanningTitle)
                        }
                        DocumentRecognitionStep.FRONT_DONE -> {
                            showToast(configuration.scanBackSideTitle)
                        }
                        DocumentRecognitionStep.BACK_DONE -> {
                            showToast(configuration.scanFrontSideTitle)
                        }
                        DocumentRecognitionStep.ALL_DONE -> {
                            showToast(configuration.scannedEverythingTitle)
                        }
                        else -> {}
                    }
                }
        )
    }

    // endregion
    data class Configuration(
        var scanBackSideTitle: String,
        var scanFrontSideTitle: String,
        var startScanningTitle: String,
        var scannedEverythingTitle: String,
        var confidenceValue: String,
        var fieldsCountText: String,
        var imageTitle: String,
        var noDataTitle: String,
        @ColorInt var primaryColor: Int,
        @ColorInt var fieldsCountTextColor: Int,
        @ColorInt var fieldConfidenceHighColor: Int,
        @ColorInt var fieldConfidenceModerateColor: Int,
        @ColorInt var fieldConfidenceLowColor: Int,
        @ColorInt var fieldConfidenceTextColor: Int,
        @ColorInt var tipTextColor: Int,
        @ColorInt var tipBackgroundColor: Int,
        val fieldsDisplayMap: MutableMap<String, FieldProperties> = HashMap(),
        val documentDisplayMap: MutableMap<String, DocumentProperties> = HashMap()
    ) {
        companion object {
            /**
             * Resolves the theme attribute to a resource id, then to a color. An attribute missing
             * from the theme yields id 0, and ContextCompat.getColor then throws
             * Resources.NotFoundException. The finally block recycles the TypedArray even when an
             * error occurs.
             */
            private fun getColor(context: Context, paletteColorAttr: Int): Int {
                val attributeRefId = context.obtainStyledAttributes(intArrayOf(paletteColorAttr)).run {
                    try { getResourceId(0, 0) } finally { recycle() }
                }
                return ContextCompat.getColor(context, attributeRefId)
            }

            fun prepareDefault(context: Context): Configuration {
                // The argument order must match the constructor's parameter order. Copying the
                // constant maps into new HashMaps lets each view edit its own display maps without
                // changing ModelConstants.
                return Configuration(
                    context.getString(R.string.generic_document_scan_back_side_title),
                    context.getString(R.string.generic_document_scan_front_side_title),
                    context.getString(R.string.generic_document_start_scanning_title),
                    context.getString(R.string.generic_document_scanned_everything),
                    context.getString(R.string.generic_document_confidence_value),
                    context.getString(R.string.generic_document_fields_count),
                    context.getString(R.string.generic_document_image_title),
                    context.getString(R.string.generic_document_no_data_title),
                    getColor(context, R.attr.details_color_primary),
                    getColor(context, R.attr.generic_document_fields_count_text_color),
                    getColor(context, R.attr.generic_document_field_confidence_high_color),
                    getColor(context, R.attr.generic_document_field_confidence_moderate_color),
                    getColor(context, R.attr.generic_document_field_confidence_low_color),
                    getColor(context, R.attr.generic_document_field_confidence_text_color),
                    getColor(context, R.attr.generic_document_field_tip_text_color),
                    getColor(context, R.attr.generic_document_field_tip_background_color),
                    HashMap<String, FieldProperties>(ModelConstants.fieldProps),
                    HashMap<String, DocumentProperties>(ModelConstants.docProps)
                )
            }
        }
    }

    companion object {
        /**
         * An alpha of 100 out of 255, about 39% opacity, for the Clear button's disabled text.
         */
        private const val DISABLED_BUTTON_ALPHA = 100
        /**
         * Duration of the fade used when the fields count is shown or hidden.
         */
        private const val FADE_ANIMATION_DURATION_MS = 100L
    }
}
