/*
 * Feeds a sort spinner whose labels and API values come from two arrays in SearchValues.SortKey,
 * matched by index. The collapsed spinner always shows the same icon layout. Each drop-down row
 * shows a label and is tinted when it is the selected position. Clicking a row reports the row's
 * API value and position to the listener, then sends a back key press to the root view.
 * mSelectedPosition is written by setSelectedPosition and getAPIValue and is read only when
 * drop-down rows are drawn.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.SearchValues;

public class ActionBarSortingAdapter extends BaseAdapter {
  /**
   * Index i here matches index i of mFilterAPIValue, so one position gives both the label and the
   * value.
   */
  private final String[] mFilterLabels;
  private final String[] mFilterAPIValue;
  private final LayoutInflater mLayoutInflater;
  private final int mSelectedColor;
  private ActionBarSortingAdapterListener mListener;
  /**
   * The row drawn in mSelectedColor; it starts at 0, the first sort option.
   */
  private int mSelectedPosition;

  public void setActionBarSortingAdapterListener(ActionBarSortingAdapterListener inListener) {
    mListener = inListener;
  }

  public ActionBarSortingAdapter(Context inContext) {
    mLayoutInflater = LayoutInflater.from(inContext);
    mFilterLabels = SearchValues.SortKey.getsDisplayNameStrings();
    mSelectedColor = inContext.getResources().getColor(R.color.yellow_500);
    mFilterAPIValue = SearchValues.SortKey.getsLegacySortStrings();
    mSelectedPosition = 0;
  }

  @Override
  public int getCount() {
    return mFilterLabels.length;
  }

  @Override
  public String getItem(int position) {
    return mFilterLabels[position];
  }

  @Override
  public long getItemId(int inPosition) {
    return inPosition;
  }

  @Override
  public View getView(int inPosition, View inView, ViewGroup inParent) {
    // Ignores the position and the recycled view, so the closed spinner looks the same for every
    // selection.
    return mLayoutInflater.inflate(R.layout.actionbar_icon, inParent, false);
  }

  @Override
  public View getDropDownView(final int inPosition, View inView, ViewGroup inParent) {
    TextView layout = (TextView) mLayoutInflater.inflate(R.layout.spinner_text_item, inParent, false);
    layout.setText(mFilterLabels[inPosition]);

    // When a sort position is clicked, reports the sort to the listener
    // and closes the spinner by dispatching a back key event.
    if (mListener != null) {
      // The handler is attached only if a listener was set before this row was built.
      layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View inV) {
          mListener.sortSelected(mFilterAPIValue[inPosition], inPosition);

          final View v = inV.getRootView();
          // A complete down-and-up pair is sent so the view receives a whole back key stroke, not
          // half of one.
          v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
      });
    }
    // Rows are inflated fresh each time, so only this row gets the tint and the others keep the
    // layout's color.
    if (inPosition == mSelectedPosition) {
      layout.setTextColor(mSelectedColor);
    }
    return layout;
  }

  public void setSelectedPosition(int inSelectedPosition) {
    // Indices at or past the array length are ignored, leaving the previous selection in place.
    if (inSelectedPosition < mFilterAPIValue.length) {
      this.mSelectedPosition = inSelectedPosition;
    }
  }

  /**
   * Also records inPosition as selected; for example, getAPIValue(2) returns mFilterAPIValue[2]
   * and the next drop-down highlights row 2.
   */
  public String getAPIValue(int inPosition) {
    mSelectedPosition = inPosition;
    return mFilterAPIValue[inPosition];
  }

  public interface ActionBarSortingAdapterListener {
    void sortSelected(String inAPIValue, int position);
  }
}
