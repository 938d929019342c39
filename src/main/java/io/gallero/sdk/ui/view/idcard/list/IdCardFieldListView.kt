/*
 * Shows recognized ID card fields in a bottom sheet, together with an average-confidence badge, a
 * field count and scanning tips shown as toasts. A caller passes a State to updateState, which
 * subscribes to its three streams on the main thread; each new value redraws its own part of the
 * layout, and a later updateState drops the earlier subscriptions. Configuration holds the texts
 * and colors: it is built from the context's resources and theme in init, and the adapter reads
 * the same instance. Button clicks and sheet state changes go to the Listener, while toggleDetails
 * and onBackPressed move the BottomSheetBehavior between expanded and collapsed.
 */
package io.gallero.sdk.ui.view.idcard.list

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
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.idcardscanner.IdScanResult.Field
import io.gallero.sdk.idcardscanner.IdScanResult.Field.Type
import io.gallero.sdk.ui.idcard.R
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdcardListViewBinding
import io.gallero.sdk.ui.view.widget.ToastView
import java.util.EnumMap
import kotlin.collections.emptyList
import kotlin.math.roundToInt

/**
 * A sliding Bottom Sheet UI Layer, which indicates the recognized details / field [IdScanResult.Field]'s information
 */
class IdCardFieldListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IIdCardFieldListView {

    /**
     * Holds the State last passed to updateState; the DEFAULT value is never subscribed, so the
     * view shows nothing from it until updateState is called.
     */
    private var state: IIdCardFieldListView.State = IIdCardFieldListView.State.DEFAULT
    /**
     * Starts as the NULL listener so click and sheet callbacks can always call it, even before
     * setListener.
     */
    private var listener: IIdCardFieldListView.Listener = IIdCardFieldListView.Listener.NULL
    /**
     * Holds the subscriptions of the current state; clear() disposes them but keeps the container
     * usable, so a later updateState can add new ones.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Newest-first copy of the fields last handed to the adapter.
     */
    @JvmField
    internal var currentList: List<Field> = emptyList()

    /**
     * Mutable texts and colors for the sheet; the adapter is given a lambda that returns this
     * instance rather than a copy of its values.
     */
    data class Configuration(
        /**
         * The tip shown when the front side is done and the back side is to be scanned
         */
        var scanBackSideTitle: String,
        /**
         * The tip shown when the back side is done and the front side is to be scanned
         */
        var scanFrontSideTitle: String,
        /**
         * The tip shown when scanning starts
         */
        var startScanningTitle: String,
        /**
         * The tip shown when everything is scanned
         */
        var scannedEverythingTitle: String,
        /**
         * The format of the average confidence text, filled with the confidence in percent
         */
        var confidenceValue: String,
        /**
         * The format of the fields count text, filled with the number of fields
         */
        var fieldsCountText: String,
        /**
         * The title for image details
         */
        var imageTitle: String,
        /**
         * The text shown instead of the confidence when there is no confidence value
         */
        var noDataTitle: String,
        /**
         * The primary color of the clear button, the peek arrow and the confidence text
         */
        @ColorInt var primaryColor: Int,
        /**
         * The text color of the fields count
         */
        @ColorInt var fieldsCountTextColor: Int,
        /**
         * The background tint color if confidence value is above `0.9`
         */
        @ColorInt var fieldConfidenceHighColor: Int,
        /**
         * The background tint color if confidence value is above `0.5` and up to `0.9`
         */
        @ColorInt var fieldConfidenceModerateColor: Int,
        /**
         * The background tint color if confidence value is up to `0.5`
         */
        @ColorInt var fieldConfidenceLowColor: Int,
        /**
         * The text color of confidence value
         */
        @ColorInt var fieldConfidenceTextColor: Int,
        /**
         * The text color of tip shown while scanning
         */
        @ColorInt var tipTextColor: Int,
        /**
         * The background color of tip shown while scanning
         */
        @ColorInt var tipBackgroundColor: Int,
        /**
         * The map of custom translations for field types
         */
        val customTranslationMap: MutableMap<Type, String> = EnumMap(Type::class.java)
    ) {

        companion object {
            /**
             * Resolves a theme attribute to a color resource id, then to a color; recycle runs in
             * finally so the TypedArray is released even if the lookup throws. The attribute must
             * point to a color resource, because a missing one yields id 0 and
             * ContextCompat.getColor then throws.
             */
            private fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
                val styles = context.obtainStyledAttributes(intArrayOf(colorAttr))
                val resourceId = try {
                    styles.getResourceId(0, 0)
                } finally {
                    styles.recycle()
                }
                return ContextCompat.getColor(context, resourceId)
            }

            /**
             * Takes every string and color from the given context, so the theme of that context
             * decides the default colors; field types not listed in the map get no custom
             * translation.
             */
            fun prepareDefault(context: Context): Configuration {
                return Configuration(
                    scanBackSideTitle = context.getString(R.string.id_card_scan_back_side_title),
                    scanFrontSideTitle = context.getString(R.string.id_card_scan_front_side_title),
                    startScanningTitle = context.getString(R.string.id_card_start_scanning_title),
                    scannedEverythingTitle = context.getString(R.string.id_card_scanned_everything),
                    confidenceValue = context.getString(R.string.id_card_confidence_value),
                    fieldsCountText = context.getString(R.string.id_card_fields_count),
                    imageTitle = context.getString(R.string.id_card_image_title),
                    noDataTitle = context.getString(R.string.id_card_no_data_title),
                    primaryColor = getColor(context, R.attr.details_color_primary),
                    fieldsCountTextColor = getColor(context, R.attr.id_card_fields_count_text_color),
                    fieldConfidenceHighColor = getColor(context, R.attr.id_card_field_confidence_high_color),
                    fieldConfidenceModerateColor = getColor(context, R.attr.id_card_field_confidence_moderate_color),
                    fieldConfidenceLowColor = getColor(context, R.attr.id_card_field_confidence_low_color),
                    fieldConfidenceTextColor = getColor(context, R.attr.id_card_field_confidence_text_color),
                    tipTextColor = getColor(context, R.attr.id_card_field_tip_text_color),
                    tipBackgroundColor = getColor(context, R.attr.id_card_field_tip_background_color),
                    customTranslationMap = mutableMapOf(
                        Type.Address to context.getString(R.string.id_card_field_type_address),
                        Type.BirthDate to context.getString(R.string.id_card_field_type_birth_date),
                        Type.Birthplace to context.getString(R.string.id_card_field_type_birthplace),
                        Type.EyeColor to context.getString(R.string.id_card_field_type_eye_color),
                        Type.ExpiryDate to context.getString(R.string.id_card_field_type_expiry_date),
                        Type.MaidenName to context.getString(R.string.id_card_field_type_maiden_name),
                        Type.GivenNames to context.getString(R.string.id_card_field_type_given_names),
                        Type.Height to context.getString(R.string.id_card_field_type_height),
                        Type.ID to context.getString(R.string.id_card_field_type_id),
                        Type.IssueDate to context.getString(R.string.id_card_field_type_issue_date),
                        Type.IssuingAuthority to context.getString(R.string.id_card_field_type_issuing_authority),
                        Type.MRZ to context.getString(R.string.id_card_field_type_mrz),
                        Type.Nationality to context.getString(R.string.id_card_field_type_nationality),
                        Type.PIN to context.getString(R.string.id_card_field_type_pin),
                        Type.Photo to context.getString(R.string.id_card_field_type_photo),
                        Type.Pseudonym to context.getString(R.string.id_card_field_type_pseudonym),
                        Type.Signature to context.getString(R.string.id_card_field_type_signature),
                        Type.Surname to context.getString(R.string.id_card_field_type_surname),
                        Type.Gender to context.getString(R.string.id_card_field_type_gender),
                        Type.PassportType to context.getString(R.string.id_card_field_type_passport_type),
                        Type.CountryCode to context.getString(R.string.id_card_field_type_country_code)
                    )
                )
            }
        }
    }

    /**
     * Assigned once in init; its properties can still be changed later, as
     * setBottomSheetPrimaryColor does.
     */
    val configuration: Configuration
    internal val idCardFieldAdapter: IdCardFieldItemAdapter
    internal var listBinding: GalleroSdkIdcardListViewBinding
    /**
     * Set in init from the bottom sheet's layout params.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


    /**
     * Click and sheet callbacks read this.listener when an event fires, so the new listener
     * applies from the next event.
     */
    override fun setListener(listener: IIdCardFieldListView.Listener) {
        this.listener = listener
    }

    fun setBottomSheetBackgroundColor(color: Int) {
        listBinding.idCardBottomSheet.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * The disabled state is listed first because ColorStateList takes the first matching state
     * set, and the empty set after it matches every state. With alpha 100 of 255, a color
     * 0xFF2196F3 becomes 0x642196F3 when the clear button is disabled.
     */
    fun setBottomSheetPrimaryColor(color: Int) {
        listBinding.idCardClearButton.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled), intArrayOf()
                ), intArrayOf(
                    Color.argb(DISABLED_BUTTON_ALPHA, Color.red(color), Color.green(color), Color.blue(color)),
                    color
                )
            )
        )
        listBinding.idCardBottomSheetPeekArrow.imageTintList = ColorStateList.valueOf(color)
        listBinding.idCardConfidenceView.setTextColor(color)
        // Stored so the "no data" confidence text drawn later uses the new color, and the adapter
        // is told to redraw its rows.
        configuration.primaryColor = color
        idCardFieldAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the observed state; after this call only the new state's streams update the view.
     */
    override fun updateState(newState: IIdCardFieldListView.State) {
        // Disposes the old state's subscriptions first so its streams can no longer write into the
        // layout.
        subscriptions.clear()
        state = newState

        // Each emission is a map of fields; only its values are kept, in the map's iteration
        // order, and distinctUntilChanged skips a list equal to the previous one.
        subscriptions.add(newState.idCardFields
            .map {
                it.values.toList()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { list ->
                currentList = list.reversed().toList()
                // Scrolls to the top after the adapter has taken the new list, so the newest field
                // stays visible.
                idCardFieldAdapter.submitList(currentList) {
                    listBinding.idCardVerticalRecyclerView.scrollToPosition(0)
                }
                listBinding.apply {
                    // An empty list disables both the clear and the submit button.
                    idCardClearButton.isEnabled = list.isNotEmpty()
                    idCardFieldsCount.setTextColor(configuration.fieldsCountTextColor)
                    // The count format is filled with the list size; a format such as "%d fields"
                    // with three fields gives "3 fields".
                    idCardFieldsCount.text = String.format(configuration.fieldsCountText, list.size)
                    idCardSubmitButton.isEnabled = list.isNotEmpty()
                }
            }
        )
        // Average confidence is read on the main thread, and repeated equal values are skipped.
        subscriptions.add(state.averageConfidence.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { confidence ->
                listBinding.apply {
                    // A positive value shows a percentage: 0.876 becomes 87.6, which roundToInt
                    // makes 88. Zero or less counts as having no data.
                    if (confidence > 0) {
                        idCardConfidenceView.text = String.format(
                            configuration.confidenceValue,
                            (confidence * 100).roundToInt()
                        )
                        idCardConfidenceView.setBackgroundResource(R.drawable.gallero_rounded_corners)
                        idCardConfidenceView.setTextColor(configuration.fieldConfidenceTextColor)
                        idCardConfidenceView.backgroundTintList =
                            ColorStateList.valueOf(
                                when {
                                    // The bounds are strict: 0.95 is high, exactly 0.9 is
                                    // moderate, and exactly 0.5 or 0.3 is low.
                                    confidence > 0.9 -> {
                                        configuration.fieldConfidenceHighColor
                                    }
                                    confidence > 0.5 -> {
                                        configuration.fieldConfidenceModerateColor
                                    }
                                    else -> {
                                        configuration.fieldConfidenceLowColor
                                    }
                                }
                            )
                    } else {
                        // With no data the badge loses its rounded background and uses the primary
                        // color for its text.
                        idCardConfidenceView.text = configuration.noDataTitle
                        idCardConfidenceView.setTextColor(configuration.primaryColor)
                        idCardConfidenceView.background = null
                    }
                }
            }
        )

        // Each distinct scanning step shows one tip; since equal steps in a row are skipped, a
        // repeated step does not show its tip again.
        subscriptions.add(state.scanningStep.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { step ->
                when (step) {
                    IIdCardFieldListView.ScanningStep.INITIAL -> {
                        this.showToast(configuration.startScanningTitle)
                    }
                    // When the front side is finished, the tip asks for the back side.
                    IIdCardFieldListView.ScanningStep.FRONT_DONE -> {
                        this.showToast(configuration.scanBackSideTitle)
                    }
                    // When the back side is finished, the tip asks for the front side.
                    IIdCardFieldListView.ScanningStep.BACK_DONE -> {
                        this.showToast(configuration.scanFrontSideTitle)
                    }
                    IIdCardFieldListView.ScanningStep.ALL_DONE -> {
                        this.showToast(configuration.scannedEverythingTitle)
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Applies the tip colors from configuration on every call, so changes to configuration take
     * effect with the next tip.
     */
    private fun showToast(message: String) {
        listBinding.idCardToastView.setToastBackgroundColor(configuration.tipBackgroundColor)
        listBinding.idCardToastView.setTextColor(configuration.tipTextColor)
        listBinding.idCardToastView.showToast(message, ToastView.Duration.SHORT)
    }

    init {
        // Inflates the layout into this view (attachToRoot is true), which must happen before the
        // binding looks up listRootLayout.
        LayoutInflater.from(context).inflate(
            R.layout.gallero_sdk_idcard_list_view,
            this, true
        )

        listBinding = GalleroSdkIdcardListViewBinding.bind(findViewById(R.id.listRootLayout))

        // The click handlers read the listener when a click happens, not when they are set.
        listBinding.idCardClearButton.setOnClickListener {
            this.listener.clearClick()
        }

        listBinding.idCardSubmitButton.setOnClickListener {
            this.listener.submitButtonClick()
        }

        listBinding.idCardConfidenceView.setOnClickListener {
            this.toggleDetails()
        }

        listBinding.idCardBottomSheetPeekArrow.setOnClickListener {
            this.toggleDetails()
        }

        // Built from this view's context, so the theme that inflated the view supplies the default
        // colors.
        configuration = Configuration.prepareDefault(context)

        // A normal top-to-bottom list; the newest field is at the top only because the submitted
        // list is reversed.
        listBinding.idCardVerticalRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The lambda returns this view's configuration, so the adapter reads whatever values it
        // holds when it asks.
        idCardFieldAdapter = IdCardFieldItemAdapter(context) {
            configuration
        }

        listBinding.idCardVerticalRecyclerView.adapter = idCardFieldAdapter

        // The bottom sheet must sit directly in a CoordinatorLayout with a BottomSheetBehavior
        // set; otherwise this cast fails and construction throws.
        bottomSheetBehavior = (listBinding.idCardBottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<View>

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // beginDelayedTransition on the count's parent makes the visibility change that
                // follows fade in or out over FADE_ANIMATION_DURATION_MS.
                fun animateFieldsCount() {
                    val transition = Fade().apply {
                        duration = FADE_ANIMATION_DURATION_MS
                    }
                    TransitionManager.beginDelayedTransition(listBinding.idCardFieldsCount.parent as ViewGroup, transition)
                }

                when (newState) {
                    // Only a fully expanded sheet shows the field count and reports detailsOpened.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        animateFieldsCount()
                        listBinding.idCardFieldsCount.visibility = View.VISIBLE
                        listener.detailsOpened()
                    }
                    else -> {
                        // INVISIBLE keeps the count's space in the layout. Dragging and settling
                        // also hide the count, but only collapsed or hidden states report
                        // detailsClosed.
                        animateFieldsCount()
                        listBinding.idCardFieldsCount.visibility = View.INVISIBLE
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                            listener.detailsClosed()
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Inside apply, state refers to the behavior's state, not this view's state field. An expanded
     * sheet collapses, and any other state, such as collapsed, dragging or settling, expands.
     */
    private fun toggleDetails() {
        bottomSheetBehavior.apply {
            state = when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
                else -> {
                    BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Collapses the details list and returns true if it isn't collapsed yet, otherwise returns false
     */
    fun onBackPressed(): Boolean {
        // A hidden, dragging or expanded sheet is also set to collapsed, and the back press counts
        // as handled.
        return when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                false
            }
            else -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                true
            }
        }
    }

    /**
     * Stops the streams from updating a detached view; nothing resubscribes on reattach until
     * updateState is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
    }

    companion object {
        /**
         * The alpha of disabled items
         */
        private const val DISABLED_BUTTON_ALPHA = 100
        /**
         * Duration of the fade applied to the field count when the sheet changes state.
         */
        private const val FADE_ANIMATION_DURATION_MS = 100L
    }
}
