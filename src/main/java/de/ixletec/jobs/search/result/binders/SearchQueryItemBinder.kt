package de.ixletec.jobs.search.result.binders

import android.view.View
import android.view.ViewGroup

import de.ixletec.jobs.App
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.api.models.searchquery.WorkType
import de.ixletec.jobs.databinding.ListItemActiveFilterBinding
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

import timber.log.Timber

/**
 * mva3 binder for search query items
 *
 * @property showDeleteButton
 * @property firstPadding if true and the item is positioned as the first on the list the left is spaced
 * @property marginBottom if true margin bottom is set on the filter container
 * @property rootView anchor for the coach mark on the delete button
 * @property itemClickListener invoked on a click of the delete button
 * @property coachMark shown on the delete button of the first item
 */

class SearchQueryItemBinder(
    private val showDeleteButton: Boolean = false,
    private val firstPadding: Boolean = false,
    private val marginBottom: Boolean = false,
    private val rootView: View? = null,
    private val itemClickListener: ((Any) -> Unit)? = null,
    private val coachMark: CoachMark? = null
) : DataBindingItemBinder<Any, ListItemActiveFilterBinding>(
    layoutRes = R.layout.list_item_active_filter
) {
    override fun bindModel(
        item: Any,
        holder: ViewHolder<Any, ListItemActiveFilterBinding>
    ) {
        val binding = holder.binding
        // The leading spacer appears only before the first chip, and only when firstPadding is
        // set.
        binding.viewPlaceholder.setVisibilityByBoolean(firstPadding && holder.adapterPosition == 0)

        // The margin is assigned on every bind, including 0, so recycled views don't keep a
        // previous value. The cast requires the container's parent to supply MarginLayoutParams.
        val layoutParams = binding.activeFilterContainer.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (marginBottom) App.context.resources.getDimensionPixelSize(
            R.dimen.list_item_active_filter_bottom_margin
        ) else 0

        // Every item must implement ClassTypeInterface. Its type string decides which concrete
        // class the item is cast to, so the two must agree.
        when ((item as ClassTypeInterface).type) {
            "RADIUS" -> {
                val radius = item as Radius
                // Radius.ALL shows its title as is. Other radii are wrapped in the radius format
                // string.
                binding.activeFilterText.text = if (radius == Radius.ALL) {
                    radius.title
                } else {
                    App.context.getString(R.string.fragment_search_results_header_filter_radius, radius.title)
                }
            }
            "WORKTIME" -> {
                val worktime = item as WorkTime
                binding.activeFilterText.text = worktime.title
            }
            "WORKTYPE" -> {
                val worktype = item as WorkType
                binding.activeFilterText.text = worktype.title
            }
            "CATEGORY" -> {
                val category = item as Category
                binding.activeFilterText.text = category.name
                Timber.d("item is from type Category")
            }
            else -> {
                Timber.d("item is from type %s", item.javaClass)
            }
        }

        // The coach mark is attached only to the first chip's delete button, and only when delete
        // buttons are shown and both rootView and coachMark are given.
        if (showDeleteButton && holder.adapterPosition == 0) {
            if (rootView != null && coachMark != null) {
                coachMark.build(rootView, binding.activeFilterDeleteLayout.activeFilterDelete, "Hier zeigen wir dir deine Filterkriterien an, sie lassen sich jederzeit über das X entfernen.", true)
                    .showWithCondition("search_results_favorite_switch")
            }
        }
        // Visibility is set on every bind so recycled views follow showDeleteButton.
        binding.activeFilterDeleteLayout.activeFilterDelete.setVisibilityByBoolean(showDeleteButton)
        binding.activeFilterDeleteLayout.activeFilterDelete.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    /**
     * This binder accepts any item, so within an adapter it takes everything offered to it.
     */
    override fun canBindData(item: Any?) = true
}
