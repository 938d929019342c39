/*
 * Shows employers in a list that mixes two kinds of rows, held together in one list of Parcelable
 * items. Each position goes to whichever delegate claims it: the employer delegate (view type 0)
 * or the progress delegate (view type 1). Both getItemViewType and getView throw when neither
 * delegate claims a position. addItem, addItems, setItems and removeLastItem change the items and
 * refresh the view. Clicks are passed on only for employer rows.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.types.EmployersListItem;
import de.ixletec.stellenmarkt.ui.delegates.EmployersItemDelegate;
import de.ixletec.stellenmarkt.ui.delegates.ProgressAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Supports multiple view types through adapter delegates.
 */
public class EmployersAdapter extends PaginationAdapter implements AdapterView.OnItemClickListener {

  /**
   * Order in this list is display order; it holds employer entries and any items the progress
   * delegate recognises.
   */
  protected List<Parcelable> mListItems = new ArrayList<>();
  private EmployersItemDelegate mEmployersItemDelegate;
  private ProgressAdapterDelegate mProgressAdapterDelegate;

  @Inject
  public EmployersAdapter(Bus inEventBus, CitySettingsDAO inCitySettingsDAO) {
    super(inEventBus);
    // Type ids 0 and 1 must stay distinct and below getViewTypeCount, because ListView uses them
    // to pick its pools of recycled views.
    mEmployersItemDelegate = new EmployersItemDelegate(0, inEventBus, inCitySettingsDAO);
    mProgressAdapterDelegate = new ProgressAdapterDelegate(1);
  }

  @Override
  public int getCount() {
    return mListItems.size();
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    int itemViewType;
    // The employer delegate is asked first, so a position claimed by both delegates counts as an
    // employer row.
    if (mEmployersItemDelegate.isViewForType(mListItems, position)) {
      itemViewType = mEmployersItemDelegate.getViewType();
    } else if (mProgressAdapterDelegate.isViewForType(mListItems, position)) {
      itemViewType = mProgressAdapterDelegate.getViewType();
    } else {
      throw new IllegalArgumentException("Unknown view type.");
    }
    return itemViewType;
  }

  @Override
  public Object getItem(int inPosition) {
    return mListItems.get(inPosition);
  }

  @Override
  public long getItemId(int inPosition) {
    return inPosition;
  }

  @Override
  public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
    View convertView;
    if (mEmployersItemDelegate.getViewType() == getItemViewType(inPosition)) {
      // The cast holds as long as the employer delegate claims only EmployersListItem entries.
      convertView = mEmployersItemDelegate.getView(inConvertView, inParent.getContext(), (EmployersListItem) mListItems.get(inPosition));
    } else if (mProgressAdapterDelegate.getViewType() == getItemViewType(inPosition)) {
      convertView = mProgressAdapterDelegate.getView(inParent.getContext(), inConvertView);
    } else {
      throw new IllegalArgumentException("Unknown view type.");
    }
    return convertView;
  }


  @Override
  public void onItemClick(AdapterView<?> inAdapterView, View inView, int inPosition, long inL) {
    // Rows of the progress type fall through and ignore the click.
    if (mEmployersItemDelegate.getViewType() == getItemViewType(inPosition)) {
      mEmployersItemDelegate.onItemClick((EmployersListItem) mListItems.get(inPosition));
    }
  }


  public void addItem(Parcelable inParcelable) {
    mListItems.add(inParcelable);
    notifyDataSetChanged();
  }

  /**
   * A null list adds nothing but still refreshes the view.
   */
  public void addItems(List<? extends Parcelable> inSimilarListItemList) {
    if (inSimilarListItemList != null) {
      mListItems.addAll(inSimilarListItemList);
    }
    notifyDataSetChanged();
  }

  /**
   * Replaces everything; passing null leaves the list empty.
   */
  public void setItems(List<? extends Parcelable> inListObjectList) {
    mListItems.clear();
    if (inListObjectList != null) {
      mListItems.addAll(inListObjectList);
    }
    notifyDataSetChanged();
  }

  public void removeLastItem() {
    // This calls notifyDataSetChanged, so the removal shows at once.
    if (mListItems.size() > 0) {
      // On an empty list nothing happens and no refresh is sent.
      mListItems.remove(mListItems.size() - 1);
      notifyDataSetChanged();
    }
  }

  /**
   * Returns a copy of all items.
   */
  public ArrayList<Parcelable> getAllItems() {
    // The list is new but holds the same item objects, so callers can't change the adapter's order
    // or size through it.
    return new ArrayList<>(mListItems);
  }
}
