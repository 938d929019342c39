/*
 * Holds a growing list of application entries for a list view and asks for the next page over the
 * event bus when the user scrolls to the end. Each non-null addEntries call appends a page and
 * advances the page counter, and clear resets both. The total set by setTotalApplicationNum
 * decides whether more pages remain. The caller toggles setLoading around each request so onScroll
 * does not post more LoadNextPageEvents while one is running.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.utils.ApplicationsItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplicationsAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
  private boolean mIsLoading;
  /**
   * Counts the non-null pages added since the last clear, so it doubles as the index of the next
   * page to request.
   */
  private int mPageToLoad;
  private List<Entry> mEntries = new ArrayList<>();
  /**
   * Lets setTotalApplicationNum capture only the first total into mFirstTotalApplicationNum, which
   * clear never resets.
   */
  private boolean mIsFirstTime = true;
  private Bus mEventBus;
  private int mFirstTotalApplicationNum;
  private int mTotalApplicationNum;

  @Inject
  public ApplicationsAdapter(Bus inEventBus) {
    mEventBus = inEventBus;
  }

  @Override
  public int getCount() {
    return mEntries.size();
  }

  @Override
  public Entry getItem(int inI) {
    return mEntries.get(inI);
  }

  @Override
  public long getItemId(int inI) {
    return inI;
  }

  @Override
  public View getView(int inPosition, View inView, ViewGroup inParent) {
    ApplicationsItemViewHolder holder;

    // A recycled row is reused only when its tag is this holder type; otherwise a new row is
    // inflated and tagged.
    if (inView != null && inView.getTag() instanceof ApplicationsItemViewHolder) {
      holder = (ApplicationsItemViewHolder) inView.getTag();
    } else {
      inView = View.inflate(inParent.getContext(), R.layout.view_grid_item_applications, null);
      holder = new ApplicationsItemViewHolder(inView);
      inView.setTag(holder);
    }
    holder.getApplicationItem().fillData(getItem(inPosition));
    return inView;
  }

  @Override
  public void onScrollStateChanged(AbsListView inAbsListView, int inI) {
    // Do nothing Stub
  }

  @Override
  public void onScroll(AbsListView inAbsListView, int inFirstVisibleItem, int inVisibleItemCount, int inTotalItemCount) {
    // The sum equals the total only when the final row is on screen; for example, first 15 plus 5
    // visible gives 20 of 20 items.
    final int lastItem = inFirstVisibleItem + inVisibleItemCount;
    if (hasMorePages() && lastItem == inTotalItemCount && !isLoading()) {
      // On last item of current list requests next page.
      mEventBus.post(new LoadNextPageEvent());
    }
  }

  public void addEntries(List<Entry> inResultEntries) {
    // A null page still refreshes the list but leaves the page counter unchanged.
    if (inResultEntries != null) {
      mPageToLoad++;
      mEntries.addAll(inResultEntries);
    }
    notifyDataSetChanged();
  }

  public int getPageToLoad() {
    return mPageToLoad;
  }

  public void clear() {
    mPageToLoad = 0;
    mEntries.clear();
    mTotalApplicationNum = 0;
    notifyDataSetChanged();
  }

  public boolean isLoading() {
    return mIsLoading;
  }

  public void setLoading(boolean inIsLoading) {
    mIsLoading = inIsLoading;
  }

  public boolean hasMorePages() {
    // For example, 20 entries of 45 gives true; after clear the total is 0, so this stays false
    // until a new total is set.
    return !mIsLoading && mEntries.size() < mTotalApplicationNum;
  }

  public void setTotalApplicationNum(int inTotalApplicationNum) {
    mTotalApplicationNum = inTotalApplicationNum;
    if (mIsFirstTime) {
      mIsFirstTime = false;
      mFirstTotalApplicationNum = inTotalApplicationNum;
    }
  }

  public int getTotalApplicationNum() {
    return mTotalApplicationNum;
  }

  public int getFirstTotalApplicationNum() {
    return mFirstTotalApplicationNum;
  }
}
