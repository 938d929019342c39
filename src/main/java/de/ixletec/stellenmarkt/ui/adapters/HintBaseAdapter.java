/*
 * Feeds spinners and auto-complete views from items that each expose a display value and an API
 * value, and treats the item at position 0 as a hint. getView and getDropDownView share one
 * binding routine that differs only in its layout. That routine recycles views through a holder
 * kept in the view tag, colors the hint row lighter than the others and shows each item's UI
 * value. setItems replaces the whole content and notifies the attached view.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter for simple lists used in spinner and auto complete text views with hint functionality
 * 
 * Usage is now like this: HintBaseAdapter hintBaseAdapter = new HintBaseAdapter(); hintBaseAdapter.setItems(someList);
 */
public class HintBaseAdapter extends BaseAdapter {

  public interface SimpleAdapterItem {

    public CharSequence getUiValue();

    public CharSequence getApiValue();
  }

  /**
   * The adapter's own list; setItems refills it instead of keeping the caller's list.
   */
  private List<SimpleAdapterItem> mItems;

  public HintBaseAdapter() {
    super();
    mItems = new ArrayList<>();
  }

  public HintBaseAdapter(List<? extends SimpleAdapterItem> inItems) {
    super();
    mItems = new ArrayList<>();
    setItems(inItems);
  }

  @Override
  public int getCount() {
    return mItems.size();
  }

  @Override
  public SimpleAdapterItem getItem(int position) {
    return mItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
    return handleViewTypes(inPosition, inConvertView, inParent, R.layout.view_simple_adapter_item);
  }

  @Override
  public View getDropDownView(int inPosition, View inConvertView, ViewGroup inParent) {
    return handleViewTypes(inPosition, inConvertView, inParent, R.layout.view_simple_adapter_drop_down_item);
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is type 1, the hint. Every other position is type 2, which handleViewTypes maps
    // to the darker text color.
    if (position == 0) {
      return 1;
    }
    return 2;
  }

  public void setItems(List<? extends SimpleAdapterItem> inItems) {
    // Clearing first means a null argument leaves the adapter empty instead of keeping the old
    // items.
    mItems.clear();
    if (inItems != null) {
      this.mItems.addAll(inItems);
    }
    notifyDataSetChanged();
  }

  /**
   * Inflates or reuses the item view; the first item is the hint and shown in a lighter color.
   */
  private View handleViewTypes(int inPosition, View inConvertView, ViewGroup inParent, int inLayout) {
    View view;
    ViewHolder viewHolder;
    if (inConvertView == null) {
      view = View.inflate(inParent.getContext(), inLayout, null);
      viewHolder = new ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      view = inConvertView;
      // A recycled view is expected to carry the ViewHolder that was stored in its tag when it was
      // inflated.
      viewHolder = (ViewHolder) view.getTag();
    }
    viewHolder.setTextColor((getItemViewType(inPosition) == 1) ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
    viewHolder.setText(getItem(inPosition).getUiValue());
    return view;
  }

  private class ViewHolder {

    private TextView mTextView;

    public ViewHolder(View inTextView) {
      // The root of the inflated layout must itself be a TextView, or this cast fails.
      this.mTextView = (TextView) inTextView;
    }

    public void setText(CharSequence inText) {
      mTextView.setText(inText);
    }

    public void setTextColor(@ColorInt int inColor) {
      mTextView.setTextColor(inColor);
    }

  }
}
