/*
 * Shows a batch of scanned barcodes in a bottom sheet, with a newest-first list, a count label and
 * submit and clear buttons. Callers push an IBatchBarcodeListView.State through updateState. Each
 * emission of its barcodes stream is reversed, diffed into the vertical ListAdapter, and drives
 * the empty view, button enablement and count text. Clear, submit, swipe-left delete and sheet
 * expand or collapse are reported to the Listener set through setListener. The color and text
 * setters store values that rows read when they are created or bound.
 */
package io.gallero.sdk.ui.view.barcode.batch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBarcodeItemVerticalBinding
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBatchBarcodeListViewBinding

class BatchBarcodeListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs), IBatchBarcodeListView {

    private var state = IBatchBarcodeListView.State.DEFAULT
    /**
     * Starts as Listener.NULL. Every click, swipe and sheet callback reads this field when the
     * event fires, so a later setListener takes effect without rewiring anything.
     */
    private var listener = IBatchBarcodeListView.Listener.NULL
    /**
     * When null, the count uses the plural resource. When set, it is a format string that gets the
     * count as its only argument, so "%d codes" with 3 items shows "3 codes".
     */
    private var itemCountTextPlaceholder: String? = null
    private val subscriptions = CompositeDisposable()
    /**
     * Holds a newest-first copy of the latest emission; its size drives the count text.
     */
    private var currentList: List<BarcodeItem> = emptyList()
    private val barcodeItemAdapterVertical: BarcodeItemVerticalAdapter
    private var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child. It
     * must sit above the init block, because Kotlin runs initializers in textual order and init
     * reads it.
     */
    internal var listBinding: GalleroSdkBatchBarcodeListViewBinding =
        GalleroSdkBatchBarcodeListViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns true when the back press was consumed by collapsing the sheet. This covers any state
     * other than collapsed, including hidden and settling.
     */
    fun onBackPressed(): Boolean {
        return if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing rather than disposing leaves the composite usable. The list stops updating
        // while detached until updateState subscribes again.
        subscriptions.clear()
    }

    fun setBottomSheetBackgroundColor(color: Int) {
        listBinding.batchBarcodeBottomSheet.backgroundTintList = ColorStateList.valueOf(color)
        // The adapter reads this color in onCreateViewHolder, so it only tints rows created after
        // this call.
        barcodeItemAdapterVertical.backgroundColor = color
    }

    /**
     * The button text uses the same RGB at alpha 100 of 255 when disabled, and the full color
     * otherwise. The disabled set comes first because the first matching state set wins and the
     * empty array matches anything.
     */
    fun setBottomSheetPrimaryColor(color: Int) {
        listBinding.batchBarcodeClearButton.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ), intArrayOf(
                    Color.argb(
                        DISABLED_BUTTON_ALPHA, Color.red(color), Color.green(color), Color.blue(color)
                    ), color
                )
            )
        )

        listBinding.batchBarcodeBottomSheetPeekArrow.imageTintList = ColorStateList.valueOf(color)
        listBinding.batchBarcodeVerticalEmptyView.setTextColor(color)
        // The adapter applies primaryColor in onCreateViewHolder.
        barcodeItemAdapterVertical.primaryColor = color
        barcodeItemAdapterVertical.notifyDataSetChanged()
    }

    fun setItemsCountTextColor(color: Int) {
        listBinding.batchBarcodeCodesCount.setTextColor(color)
    }

    fun setItemsCountTextPlaceholder(placeholder: String) {
        // Read only on the next emission; the current count text stays as it is until then.
        itemCountTextPlaceholder = placeholder
    }

    fun setItemsLoadingText(text: String) {
        // Used in onBindViewHolder for rows whose formattedData is null, and shows only on rows
        // bound after this call.
        barcodeItemAdapterVertical.itemLoadingText = text
    }

    override fun setListener(listener: IBatchBarcodeListView.Listener) {
        this.listener = listener
    }

    override fun updateState(newState: IBatchBarcodeListView.State) {
        this.state = newState
        // Each call replaces the subscription in the composite, and updates are delivered on the
        // main thread.
        subscriptions.clear()
        subscriptions.add(
            newState.barcodes
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // asReversed is only a view over the emitted list; toList copies it so the
                    // adapter's list is detached from the source. For example, [A, B, C] is shown
                    // as C, B, A.
                    currentList = it.asReversed().toList()
                    // submitList diffs against the previous list and applies the result later. Any
                    // insertions trigger the observer registered in init, which scrolls to the
                    // top.
                    barcodeItemAdapterVertical.submitList(currentList)

                    if (it.isEmpty()) {
                        listBinding.batchBarcodeVerticalEmptyView.visibility = VISIBLE
                        listBinding.batchBarcodeSubmitButton.isEnabled = false
                        listBinding.batchBarcodeClearButton.isEnabled = false
                    } else {
                        listBinding.batchBarcodeVerticalEmptyView.visibility = GONE
                        listBinding.batchBarcodeSubmitButton.isEnabled = true
                        listBinding.batchBarcodeClearButton.isEnabled = true
                    }

                    // Without a placeholder, getQuantityString picks the plural form for the count
                    // and also passes the count as the format argument.
                    listBinding.batchBarcodeCodesCount.text = itemCountTextPlaceholder?.let { placeholder ->
                        String.format(placeholder, currentList.size)
                    } ?: context.resources.getQuantityString(
                            R.plurals.batch_barcode_items_count,
                            currentList.size,
                            currentList.size
                    )
                }
        )
    }

    class BarcodeItemViewHolder(
            val binding: GalleroSdkBarcodeItemVerticalBinding
    ) : SwipeableViewHolder(binding)

    companion object {
        private const val IMAGE_BARCODE_ALPHA = 100
        private const val DISABLED_BUTTON_ALPHA = 100
    }

    /**
     * swipeableView is the inner view that ItemTouchHelper translates and draws, so only it moves
     * during a swipe.
     */
    open class SwipeableViewHolder(viewBinding: GalleroSdkBarcodeItemVerticalBinding) :
        ViewHolder(viewBinding.root) {
        val swipeableView: View = viewBinding.batchBarcodeSwipeable
    }

    /**
     * Items match on text and format alone. When formattedData arrives for an item with the same
     * text and format, that row is rebound in place rather than removed and re-inserted.
     */
    class BarcodeItemDiffCallback : DiffUtil.ItemCallback<BarcodeItem>() {
        override fun areContentsTheSame(oldItem: BarcodeItem, newItem: BarcodeItem): Boolean =
                oldItem.text == newItem.text
                        && oldItem.barcodeFormat == newItem.barcodeFormat
                        && oldItem.formattedData == newItem.formattedData

        override fun areItemsTheSame(oldItem: BarcodeItem, newItem: BarcodeItem): Boolean =
                oldItem.text == newItem.text
                        && oldItem.barcodeFormat == newItem.barcodeFormat
    }

    class BarcodeItemVerticalAdapter(
            val context: Context
    ) : ListAdapter<BarcodeItem, BarcodeItemViewHolder>(BarcodeItemDiffCallback()) {

        /**
         * Stays null until a setter runs, and null leaves the layout's own tint.
         */
        var backgroundColor: Int? = null
        var primaryColor: Int? = null
        /**
         * The default comes from resources and is replaced by setItemsLoadingText.
         */
        var itemLoadingText: String = context.getString(R.string.batch_barcode_item_fetching)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarcodeItemViewHolder {
            val viewBinding =
                GalleroSdkBarcodeItemVerticalBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = BarcodeItemViewHolder(viewBinding)
            primaryColor?.let {
                viewHolder.binding.title.setTextColor(it)
                viewHolder.binding.subtitle.setTextColor(it)
                viewHolder.binding.progress.indeterminateTintList = ColorStateList.valueOf(it)
                viewHolder.binding.image.backgroundTintList = ColorStateList.valueOf(
                    Color.argb(
                        IMAGE_BARCODE_ALPHA, Color.red(it), Color.green(it), Color.blue(it)
                    )
                )
            }
            backgroundColor?.let { viewHolder.swipeableView.backgroundTintList = ColorStateList.valueOf(it) }
            return viewHolder
        }

        override fun onBindViewHolder(holder: BarcodeItemViewHolder, position: Int) {
            val item = this.getItem(position)
            // The image is set on every bind because recycled holders still carry the previous
            // item's bitmap.
            holder.binding.image.setImageBitmap(item.image)
            // A null formattedData means the item is still loading: the spinner, raw text and
            // loading text are shown. INVISIBLE keeps the spinner's layout space.
            if (item.formattedData == null) {
                holder.binding.progress.visibility = VISIBLE
                holder.binding.title.text = item.text
                holder.binding.subtitle.text = itemLoadingText
            } else {
                holder.binding.progress.visibility = INVISIBLE
                holder.binding.title.text = item.formattedData?.title
                holder.binding.subtitle.text = item.formattedData?.subtitle
            }
        }
    }

    init {
        // The lambdas read the listener field at click time.
        listBinding.batchBarcodeClearButton.setOnClickListener {
            listener.clearClick()
        }

        listBinding.batchBarcodeSubmitButton.setOnClickListener {
            listener.submitButtonClick()
        }

        val verticalRecyclerView = listBinding.batchBarcodeVerticalRecyclerView
        barcodeItemAdapterVertical = BarcodeItemVerticalAdapter(context)
        verticalRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = barcodeItemAdapterVertical
        }
        // Drag flags of 0 turn off moving, so the only gesture is a left swipe.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder,
                    target: ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                // The adapter position indexes the list the adapter currently shows, which can
                // lag behind currentList while a newly submitted list is still being diffed.
                val position = viewHolder.adapterPosition
                // NO_POSITION means the holder no longer maps to an adapter position;
                // notifyDataSetChanged rebinds all rows.
                if (position == RecyclerView.NO_POSITION) {
                    barcodeItemAdapterVertical.notifyDataSetChanged()
                    return
                }
                // The item is read from the list the adapter currently shows. Removal is left to
                // the listener, and the list changes only when the barcodes stream emits again.
                listener.deleteScannedBarcode(barcodeItemAdapterVertical.currentList[position])
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                // The casts in these callbacks hold because the adapter only creates
                // BarcodeItemViewHolder, which is a SwipeableViewHolder.
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView((viewHolder as SwipeableViewHolder).swipeableView)
            }

            override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
            ) {
                // The default UI utility is applied to swipeableView instead of the whole row, so
                // only that inner view follows the finger.
                ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                        c, recyclerView, (viewHolder as SwipeableViewHolder).swipeableView,
                        dX, dY, actionState, isCurrentlyActive
                )
            }

            override fun onChildDrawOver(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
            ) {
                ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(
                    c, recyclerView, (viewHolder as SwipeableViewHolder).swipeableView,
                    dX, dY, actionState, isCurrentlyActive
                )
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                // viewHolder is null when the swipe ends and the action state returns to idle.
                viewHolder?.let {
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected((it as SwipeableViewHolder).swipeableView)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(verticalRecyclerView)
        barcodeItemAdapterVertical.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Newest items are placed first after reversal, so any insertion, including the
                // first list, scrolls to position 0 to keep them visible.
                verticalRecyclerView.scrollToPosition(0)
            }
        })

        // This requires the bottom sheet's parent to be a CoordinatorLayout with a
        // BottomSheetBehavior attached; otherwise these casts throw during construction.
        bottomSheetBehavior = (listBinding.batchBarcodeBottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<View>
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Collapsed and hidden both report detailsClosed. Dragging, settling and half-expanded
            // report nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) =
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        listener.detailsOpened()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        listener.detailsClosed()
                    }
                    else -> Unit
                }
        })
    }
}
