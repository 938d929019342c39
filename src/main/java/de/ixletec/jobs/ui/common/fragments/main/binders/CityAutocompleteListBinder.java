/*
 * Shows City items in a multi-view adapter list as rows that display the city name. The adapter
 * calls canBindData to pick this binder, calls create to inflate a row whose ViewHolder binds its
 * TextView and takes the current click listener, and calls bind to fill in the name.
 * setOnClickListener has to be called before any rows are created.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.City;

public class CityAutocompleteListBinder extends ItemBinder<City, CityAutocompleteListBinder.ViewHolder> {
  private ItemViewHolder.OnItemClickListener<City> onClickListener;

  @Override
  public boolean canBindData(Object item) {
    return item instanceof City;
  }

  public void setOnClickListener(ItemViewHolder.OnItemClickListener<City> cityOnItemClickListener) {
    this.onClickListener = cityOnItemClickListener;
  }

  @Override
  public void bind(ViewHolder holder, City item) {
    holder.mCityName.setText(item.getName());
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the adapter, not the inflater, adds the row to the parent.
    return new ViewHolder(inflater.inflate(R.layout.list_item_search_history_city, parent, false));
  }

  public class ViewHolder extends ItemViewHolder<City> {
    @BindView(R.id.city_name)
    public TextView mCityName;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The listener is copied once, here, so holders created before setOnClickListener keep null
      // and later changes reach only new holders.
      setItemClickListener(onClickListener);
    }
  }
}
