/*
 * Binds a Category into a list row: its name, a pluralized open-job count, and an icon loaded from
 * the category's URL. A debounced tap on the inner container passes the category to the optional
 * callback. The isIntro flag, fixed per binder, gives every row it binds an intro look with a
 * hidden divider and an extra top margin.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.databinding.ListItemCategoryBinding
import de.ixletec.jobs.ui.views.extensions.formatNumber
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class CategoryListBinder(
  private val isIntro: Boolean = false,
  private val onCategoryClick: ((Category) -> Unit)? = null
) : DataBindingItemBinder<Category, ListItemCategoryBinding>(R.layout.list_item_category) {
  override fun canBindData(item: Any?) = item is Category

  override fun bindModel(
    item: Category,
    holder: ViewHolder<Category, ListItemCategoryBinding>
  ) {
    val binding = holder.binding

    // INVISIBLE rather than GONE keeps the space the divider takes in the layout.
    binding.divider.visibility = if (isIntro) View.INVISIBLE else View.VISIBLE
    if (isIntro) {
      (binding.outerContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
        binding.outerContainer.context.resources.getDimensionPixelSize(R.dimen.category_intro_top_margin)
    }
    binding.innerContainer.setOnClickListenerDebounced {
      onCategoryClick?.invoke(item)
    }

    binding.categoryText.text = item.name
    // item.count picks the plural form, and its formatted text fills the string's placeholder.
    binding.categoryCount.text = binding.categoryCount.context.resources.getQuantityString(
      R.plurals.categories_open_jobs, item.count, item.count.formatNumber()
    )

    Glide.with(binding.categoryIcon.context).load(item.iconUrl)
      .into(binding.categoryIcon)
  }
}
