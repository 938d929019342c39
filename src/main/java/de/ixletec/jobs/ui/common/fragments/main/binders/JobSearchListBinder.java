/*
 * Shows SearchTerm items as data-bound rows in a multi-view adapter list, with a text color chosen
 * by the intro flag fixed at construction. create inflates the row through DataBinding and wraps
 * its root in a ViewHolder that copies the current click listener. bind later gets that binding
 * back from the row view and sets the term and the color. The click listener has to be set before
 * rows are created.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;

import de.ixletec.jobs.App;
import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.SearchTerm;
import de.ixletec.jobs.databinding.ListItemSearchHistoryJobBinding;

public class JobSearchListBinder extends ItemBinder<SearchTerm, JobSearchListBinder.ViewHolder> {

  private ListItemSearchHistoryJobBinding mBinding;
  private final boolean mIntro;
  private ItemViewHolder.OnItemClickListener<SearchTerm> onClickListener;

  public JobSearchListBinder(boolean intro) {
    mIntro = intro;
  }

  @Override
  public boolean canBindData(Object item) {
    return item instanceof SearchTerm;
  }

  public void setOnClickListener(ItemViewHolder.OnItemClickListener<SearchTerm> searchTermOnItemClickListener) {
    this.onClickListener = searchTermOnItemClickListener;
  }

  @Override
  public void bind(ViewHolder holder, SearchTerm item) {
    // getBinding finds a binding only because create inflated this row through DataBindingUtil,
    // which attaches the binding to the root view.
    ListItemSearchHistoryJobBinding binding = DataBindingUtil.getBinding(holder.itemView);
    binding.setSearchTerm(item);
    // With intro true the text uses R.color.primary; with intro false it uses R.color.colorText.
    // Both colors are resolved against the application context.
    binding.setTextColor(ContextCompat.getColor(App.Companion.getContext(), mIntro ? R.color.primary : R.color.colorText));
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_search_history_job, parent, false);
    return new ViewHolder(mBinding.getRoot());
  }

  public class ViewHolder extends ItemViewHolder<SearchTerm> {

    public ViewHolder(View itemView) {
      super(itemView);
      // Like the city binder, each holder reads onClickListener only once, here.
      setItemClickListener(onClickListener);
    }
  }
}
