/*
 * Builds the NFC passport-reading screen as a FrameLayout: it inflates its child layout, forwards
 * toolbar-back and retry clicks to a replaceable listener, and redraws its widgets from reactive
 * streams held in a state object. Each updateState call stores the new state, clears the shared
 * CompositeDisposable and subscribes again. One subscription pairs the latest scan step with NFC
 * availability and turns each pair into a full widget setup through updateStepState. The other
 * fills the passport number and date lines from the nfcKey stream. Titles, colours and the caps
 * flag are read from theme attributes once, when the view is created.
 */
package io.gallero.sdk.ui.view.nfc

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.gallero.sdk.ui.nfc.R
import io.gallero.sdk.ui.nfc.databinding.GalleroSdkNfcCameraViewBinding
import io.gallero.sdk.ui.view.nfc.interactor.NfcState
import java.text.SimpleDateFormat
import java.util.Locale

class NfcPassportView : FrameLayout, INfcPassportView {

    /**
     * Used only inside the nfcKey subscriber, which observes on the main thread; for example, 5
     * March 1990 is formatted as "05.03.90".
     */
    private val inputDateFormat = SimpleDateFormat("dd.MM.yy", Locale.GERMAN)

    /**
     * Nothing subscribes to this default state: the constructor never calls subscribeViews, so the
     * widgets keep their layout defaults until updateState runs.
     */
    private var state: INfcPassportView.State = INfcPassportView.State.DEFAULT
    /**
     * Starts as the NULL listener, so the click handlers can call it before setListener without a
     * null check.
     */
    private var listener: INfcPassportView.Listener = INfcPassportView.Listener.NULL
    /**
     * Holds both view subscriptions; it is cleared rather than disposed so that it can be filled
     * again on the next updateState.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Resolved from the context's theme while properties are initialised; an absent attribute
     * gives resource id 0, and resolving 0 throws Resources.NotFoundException. Its fields are
     * vars, and updateStepState reads them on every call, so changes take effect on the next step
     * change.
     */
    val configuration = Configuration.prepareDefault(context)

    internal var cameraBinding: GalleroSdkNfcCameraViewBinding

    /**
     * The click lambdas read the listener field when the click happens, so a later setListener
     * takes effect without rewiring. inflate with attachToRoot true adds the layout as a child of
     * this FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        cameraBinding = GalleroSdkNfcCameraViewBinding.inflate(inflater, this, true)
        cameraBinding.mrzNfcToolbar.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_arrow_back_24, null)
        cameraBinding.mrzNfcToolbar.setNavigationOnClickListener {
            listener.backPressed()
        }
        cameraBinding.mrzNfcRetryButton.setOnClickListener {
            listener.retryClicked()
        }
    }

    /**
     * NFC availability takes priority: NO_HARDWARE and DISABLED ignore the scan step. Each branch
     * passes only the values that differ from updateStepState's defaults, and every other widget
     * is reset. For example, LOADING_DATA with READY shows the progress bar, the downloading title
     * and the passport info, hides retry, and uses the general image.
     */
    private fun processNfcReadingStatus(nfcState: NfcState, nfcScanStep: INfcPassportView.NfcScanStep) {
        when (nfcState) {
            // Retry keeps its GONE default here, so the screen offers no button when the hardware
            // is missing.
            NfcState.NO_HARDWARE -> updateStepState(title = configuration.noChipErrorTitle, imageResource = R.drawable.nfc_scanning_no_chip)
            NfcState.DISABLED -> updateStepState(
                    retryVisibility = View.VISIBLE,
                    title = configuration.chipDisabledErrorTitle,
                    imageResource = R.drawable.nfc_scanning_enable
            )
            // NFC is usable (or not yet known), so the UI follows the scan step
            NfcState.UNKNOWN, NfcState.READY -> {
                when (nfcScanStep) {
                    // MRZ leaves the title empty, hides the scan tag and keeps the passport info
                    // invisible.
                    INfcPassportView.NfcScanStep.MRZ -> updateStepState(
                            scanVisibility = View.GONE
                    )
                    INfcPassportView.NfcScanStep.NFC_READY -> updateStepState(
                            title = configuration.downloadDataTitle,
                            passportInfoVisibility = View.VISIBLE
                    )
                    INfcPassportView.NfcScanStep.LOADING_DATA -> updateStepState(
                            progressVisibility = View.VISIBLE,
                            title = configuration.downloadingDataTitle,
                            passportInfoVisibility = View.VISIBLE
                    )
                    INfcPassportView.NfcScanStep.AUTH_ERROR -> updateStepState(
                            retryVisibility = View.VISIBLE,
                            title = configuration.authErrorTitle,
                            passportInfoVisibility = View.VISIBLE,
                            imageResource = R.drawable.nfc_scanning_error
                    )
                    // Unlike AUTH_ERROR, this branch leaves the retry button GONE.
                    INfcPassportView.NfcScanStep.ERROR -> updateStepState(
                            title = configuration.downloadErrorTitle,
                            passportInfoVisibility = View.VISIBLE,
                            imageResource = R.drawable.nfc_scanning_retry
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun subscribeViews() {
        // combineLatest emits nothing until both step and nfcState have emitted once; after that,
        // it emits again whenever either one changes. The pair is destructured in the subscriber.
        subscriptions.add(
                Observable.combineLatest(
                        state.step.toObservable(),
                        state.nfcState.toObservable(),
                        BiFunction<INfcPassportView.NfcScanStep, NfcState, Pair<INfcPassportView.NfcScanStep, NfcState>> { step, nfcState -> step to nfcState }
                )
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (step, nfcState) ->
                            processNfcReadingStatus(nfcState, step)
                        }
        )

        // Visibility of these two text views is set only by the step subscription, so the filled
        // values show just for NFC_READY, LOADING_DATA, AUTH_ERROR and ERROR. A birth date of 5
        // March 1990 and an expiry date of 4 March 2030 give "05.03.90  •  04.03.30".
        subscriptions.add(
                state.nfcKey
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { nfcKey ->
                            cameraBinding.mrzNfcPassportNumber.setTextColor(configuration.toolbarButtonColor)
                            cameraBinding.mrzNfcPassportDates.setTextColor(configuration.toolbarButtonColor)
                            cameraBinding.mrzNfcPassportNumber.text = nfcKey.documentCode
                            cameraBinding.mrzNfcPassportDates.text = inputDateFormat.format(nfcKey.birthDate) + "  •  " +
                                    inputDateFormat.format(nfcKey.expiryDate)
                        })
    }

    /**
     * Sets every widget on each call and reapplies all configuration texts and colours, so the
     * result depends only on the arguments and the current configuration, not on the previous
     * step. toolbarColor tints the app bar and fills the scan tag; toolbarButtonColor colours the
     * toolbar title, the retry text and the passport title.
     */
    private fun updateStepState(
            progressVisibility: Int = View.INVISIBLE,
            retryVisibility: Int = View.GONE,
            title: String = "",
            scanVisibility: Int = View.VISIBLE,
            passportInfoVisibility: Int = View.INVISIBLE,
            @DrawableRes imageResource: Int = R.drawable.nfc_scanning_general
    ) {
        cameraBinding.mrzNfcProgressbar.visibility = progressVisibility
        cameraBinding.mrzNfcRetryButton.visibility = retryVisibility
        cameraBinding.mrzNfcPassportTitle.text = title
        cameraBinding.mrzNfcScanTag.visibility = scanVisibility
        cameraBinding.mrzNfcRetryButton.setTextColor(configuration.toolbarButtonColor)
        cameraBinding.mrzNfcRetryButton.text = configuration.retryButtonTitle
        cameraBinding.mrzNfcRetryButton.isAllCaps = configuration.isButtonsAllCaps
        cameraBinding.mrzNfcAppbar.backgroundTintList = ColorStateList.valueOf(configuration.toolbarColor)
        cameraBinding.mrzNfcToolbar.setTitleTextColor(configuration.toolbarButtonColor)
        cameraBinding.mrzNfcProgressbar.indeterminateTintList = ColorStateList.valueOf(configuration.progressBarColor)
        cameraBinding.mrzNfcToolbar.title = configuration.scanPassportTitle
        cameraBinding.mrzNfcPassportTitle.setTextColor(configuration.toolbarButtonColor)
        cameraBinding.mrzNfcPassportNumber.visibility = passportInfoVisibility
        cameraBinding.mrzNfcPassportDates.visibility = passportInfoVisibility
        cameraBinding.mrzNfcImage.setImageResource(imageResource)
        cameraBinding.mrzNfcScanTag.setBackgroundColor(configuration.toolbarColor)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once the view is detached, the streams stop updating it. They are not restored on
        // reattach until updateState is called again.
        subscriptions.clear()
    }

    override fun setListener(listener: INfcPassportView.Listener) {
        this.listener = listener
    }

    /**
     * Must be called at least once for the view to show any state, and again after a detach.
     */
    override fun updateState(newState: INfcPassportView.State) {
        this.state = newState
        // Every call replaces the subscriptions in the shared container with fresh ones for the
        // new state.
        subscriptions.clear()
        subscribeViews()
    }

    /**
     * A data class with var fields, so callers can change single values in place on the view's
     * configuration instance.
     */
    data class Configuration(
            var scanPassportTitle: String,
            var downloadDataTitle: String,
            var downloadingDataTitle: String,
            var downloadErrorTitle: String,
            var authErrorTitle: String,
            var noChipErrorTitle: String,
            var chipDisabledErrorTitle: String,
            var retryButtonTitle: String,
            @ColorInt var toolbarColor: Int,
            @ColorInt var toolbarButtonColor: Int,
            @ColorInt var progressBarColor: Int,
            var isButtonsAllCaps: Boolean
    ) {
        companion object {
            /**
             * Reads the resource id that the theme attribute points to, then resolves it. The
             * TypedArray is recycled in finally even if getResourceId throws. If the attribute is
             * missing, or holds an inline value rather than a reference, the id is 0 and
             * ContextCompat.getColor fails.
             */
            private fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
                val attrs = intArrayOf(colorAttr)
                val ta = context.obtainStyledAttributes(attrs)
                val colorResource = try {
                    ta.getResourceId(0, 0)
                } finally {
                    ta.recycle()
                }
                return ContextCompat.getColor(context, colorResource)
            }

            /**
             * Works like getColor but resolves a string resource, so a missing attribute makes
             * context.getString fail on id 0.
             */
            private fun getString(context: Context, @AttrRes strAttr: Int): String {
                val attrs = intArrayOf(strAttr)
                val ta = context.obtainStyledAttributes(attrs)
                val stringResource = try {
                    ta.getResourceId(0, 0)
                } finally {
                    ta.recycle()
                }
                return context.getString(stringResource)
            }

            /**
             * Resolves the referenced boolean resource through Resources.getBoolean; the attribute
             * must point to a bool resource.
             */
            private fun getBoolean(context: Context, @AttrRes booleanAttr: Int): Boolean {
                val resources = context.resources
                val attrs = intArrayOf(booleanAttr)
                val ta = context.obtainStyledAttributes(attrs)
                val booleanResource = try {
                    ta.getResourceId(0, 0)
                } finally {
                    ta.recycle()
                }
                return resources.getBoolean(booleanResource)
            }

            /**
             * The toolbar and accent colours come from the standard colorPrimary and colorAccent
             * attributes. Every other value comes from an attribute of this library's own R class,
             * which the host theme has to define.
             */
            fun prepareDefault(context: Context): Configuration =
                    Configuration(
                            scanPassportTitle = getString(context, R.attr.scanPassportTitle),
                            downloadDataTitle = getString(context, R.attr.downloadDataTitle),
                            downloadingDataTitle = getString(context, R.attr.downloadingDataTitle),
                            downloadErrorTitle = getString(context, R.attr.downloadErrorTitle),
                            authErrorTitle = getString(context, R.attr.authErrorTitle),
                            noChipErrorTitle = getString(context, R.attr.noChipErrorTitle),
                            chipDisabledErrorTitle = getString(context, R.attr.chipDisabledErrorTitle),
                            retryButtonTitle = getString(context, R.attr.retryButtonTitle),
                            toolbarColor = getColor(context, R.attr.colorPrimary),
                            toolbarButtonColor = getColor(context, R.attr.colorAccent),
                            progressBarColor = getColor(context, R.attr.progressBarColor),
                            isButtonsAllCaps = getBoolean(context, R.attr.nfc_passport_is_buttons_all_caps)
                    )

        }
    }
}
