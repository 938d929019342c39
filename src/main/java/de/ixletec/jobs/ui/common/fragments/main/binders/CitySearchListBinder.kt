/*
 * Binds a City into a search-history row: the city name, plus the federal state only when that has
 * text. A debounced tap anywhere on the row passes the city to the optional callback. The isIntro
 * flag colors both texts with the primary color, and otherwise with colorDark.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

import android.view.View
import androidx.core.content.ContextCompat
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.databinding.ListItemSearchHistoryCityBinding
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class CitySearchListBinder(
  private val isIntro: Boolean = false,
  private val onCityClickListener: ((City) -> Unit)? = null
) : DataBindingItemBinder<City, ListItemSearchHistoryCityBinding>(R.layout.list_item_search_history_city) {
  override fun canBindData(item: Any) = item is City

  override fun bindModel(
    item: City,
    holder: ViewHolder<City, ListItemSearchHistoryCityBinding>
  ) {
    val binding = holder.binding

    binding.cityName.text = item.name

    // Both branches set the visibility because rows are recycled; setting it only in one branch
    // would let a reused row keep a previous city's state.
    if (item.federalState.isNotNullOrEmpty()) {
      binding.federalState.text = item.federalState
      binding.federalState.visibility = View.VISIBLE
    } else {
      binding.federalState.visibility = View.GONE
    }

    // Both texts get a color on every bind for the same recycling reason, even though isIntro
    // never changes within one binder.
    if (isIntro) {
      binding.cityName.setTextColor(
        ContextCompat.getColor(
          binding.cityName.context,
          R.color.primary
        )
      )
      binding.federalState.setTextColor(
        ContextCompat.getColor(
          binding.federalState.context,
          R.color.primary
        )
      )
    } else {
      binding.cityName.setTextColor(
        ContextCompat.getColor(
          binding.cityName.context,
          R.color.colorDark
        )
      )
      binding.federalState.setTextColor(
        ContextCompat.getColor(
          binding.federalState.context,
          R.color.colorDark
        )
      )
    }

    binding.root.setOnClickListenerDebounced {
      onCityClickListener?.invoke(item)
    }
  }
}
