/*
 * Extends the jobs list adapter so a block of saved-search subscriptions sits above the inherited
 * job rows, with a gap row before and after it. getItemViewType maps positions to row types,
 * onCreateViewHolder builds the holder for each type, and onBindViewHolder fills subscription rows
 * from mSubscriptions at position minus one because position 0 is a gap. The parent's header count
 * is kept at two plus the subscription count, so the inherited rows start after the trailing gap.
 * clear only sets a flag, and the list is emptied on the next addSubscriptions call; a tapped
 * subscription is posted on the event bus as a new search.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.Employer;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.utils.ListHeader;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class LatestSubscriptionsAdapter extends JobsListAdapter implements View.OnClickListener {

    private EmployerDao mEmployerDao;
    /**
     * Subscriptions shown at positions 1 to size; index i is drawn at position i + 1.
     */
    private List<SavedSearchItem> mSubscriptions = new ArrayList<>();
    /**
     * Count set from outside through setNumberOfAllSubscriptions; it is separate from
     * mSubscriptions.size() and plays no part in the row layout here.
     */
    private int mTotalSubscriptions;
    /**
     * Set by clear so that the next addSubscriptions starts from an empty list.
     */
    private boolean mClear;

    public LatestSubscriptionsAdapter(Context inContext, Bus inEventBus, FavoriteJobsDAO inFavoriteJobsDAO, int inPageToLoad, JobTypeEnum inJobTypeEnum, ReadJobStatusCache inReadJobStatusCache, EmployerDao inEmployerDao, JobViewedLocalyticsHelper inJobViewedLocalyticsHelper) {
        super(inContext, inEventBus, inFavoriteJobsDAO, inPageToLoad, inJobTypeEnum, inReadJobStatusCache, inJobViewedLocalyticsHelper);
        mEmployerDao = inEmployerDao;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 11 is a gap row, 12 a subscription row and 1 the header row built by
        // handleHeaderView; any other type is built by JobsListAdapter.
        if (viewType == 11) {
            return new GapViewHolder(mLayoutInflater.inflate(R.layout.view_mein_feed_gap, null, false));
        } else if (viewType == 12) {
            return new SubscriptionViewHolder(mLayoutInflater.inflate(R.layout.view_latest_subscription, null, false));
        } else if (viewType == 1) {
            return new NewJobBaseAdapter.VHHeader(handleHeaderView(mContext));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public long getItemId(int inPosition) {
        // Ids equal positions, so a row's id changes whenever rows shift.
        return inPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inHolder, int inPosition) {
        if (inHolder instanceof GapViewHolder) {
            // gap rows have nothing to bind
        } else if (inHolder instanceof SubscriptionViewHolder) {
            SubscriptionViewHolder vh = (SubscriptionViewHolder) inHolder;

            // Position 0 is the leading gap, so position p shows subscription p - 1.
            SavedSearchItem mNewsItem = mSubscriptions.get(inPosition - 1);
            Employer mEmployer = null;
            // An employer name is used only when the search names exactly one employer and the DAO
            // finds it. Otherwise the search text is shown, or the category name when that text is
            // null or empty.
            if (mNewsItem.getEmployerIds().size() == 1) {
                mEmployer = mEmployerDao.getEmployerForId(mNewsItem.getEmployerIds().get(0));
            }
            if (mEmployer == null) {
                vh.mLatestSubscriptionText.setText(Strings.isNullOrEmpty(mNewsItem.getSearchString()) ? mNewsItem.getCategoryName() : mNewsItem.getSearchString());
            } else {
                vh.mLatestSubscriptionText.setText(mEmployer.getName());
            }

            vh.mLatestSubscriptionCityText.setText(String.format(" in %s", mNewsItem.getCity().getName()));

            // The last subscription row, where the position equals the list size, gets the white
            // ripple background; the rows above it get the list-item background.
            if (inPosition == mSubscriptions.size()) {
                inHolder.itemView.setBackgroundResource(R.drawable.ripple_rectangle_white_background);
            } else {
                inHolder.itemView.setBackgroundResource(R.drawable.background_subscription_list_item);
            }

            // The position stored in the tag is read back in onClick and passed to onItemClick.
            vh.itemView.setTag(inPosition);
            vh.itemView.setOnClickListener(this);
        } else {
            super.onBindViewHolder(inHolder, inPosition);
        }
    }

    @Override
    public int getItemViewType(int inPosition) {
        // With three subscriptions, 0 is a gap, 1 to 3 are subscriptions, 4 is the trailing gap
        // and 5 onward go to the parent. With none, only position 0 is a gap.
        if (inPosition == 0) {
            return 11;
        }

        if (inPosition - 1 == mSubscriptions.size() && mSubscriptions.size() != 0) {
            return 11;
        } else {
            if (inPosition - 1 < mSubscriptions.size()) {
                return 12;
            } else {
                return super.getItemViewType(inPosition);
            }
        }
    }

    @Override
    public void onClick(View inView) {
        // Only a view whose id is latest_subscription_container is handled here; any other id
        // falls through to the parent's click handling.
        switch (inView.getId()) {
            case R.id.latest_subscription_container:
                onItemClick(inView, ((Integer) inView.getTag()));
                return;
            default:
                super.onClick(inView);
        }
    }

    public void onItemClick(View inView, int inPosition) {
        // The tag holds the adapter position, so one is subtracted, as in onBindViewHolder.
        SavedSearchItem rnc = mSubscriptions.get(inPosition - 1);
        mEventBus.post(new NewJobsFragmentEvent(rnc.toSearchValues(mEmployerDao), 0, "Feed", "Searchabo"));
    }

    public void addSubscriptions(List<SavedSearchItem> inSubscriptions) {
        if (mClear) {
            mClear = false;
            mSubscriptions.clear();
            // Only the leading gap remains while there are no subscriptions.
            setmHeaderCount(1);
            notifyDataSetChanged();
        }
        // A null or empty batch leaves only the leading gap if a clear was pending, and changes
        // nothing otherwise.
        if (inSubscriptions == null || inSubscriptions.size() == 0) {
            return;
        }
        // Two plus the batch size covers the leading gap, the subscriptions and the trailing gap.
        setmHeaderCount(2 + inSubscriptions.size());
        mSubscriptions.addAll(inSubscriptions);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // The parent's data is cleared now; the subscription list is emptied on the next
        // addSubscriptions call.
        super.clear();
        mClear = true;
    }

    public void setNumberOfAllSubscriptions(int inSize) {
        mTotalSubscriptions = inSize;
    }

    public int getTotalSubscriptions() {
        return mTotalSubscriptions;
    }

    class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.latest_subscription_text)
        protected TextView mLatestSubscriptionText;

        @Bind(R.id.latest_subscription_city_text)
        protected TextView mLatestSubscriptionCityText;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GapViewHolder extends RecyclerView.ViewHolder {


        public GapViewHolder(View inItemView) {
            super(inItemView);
            ButterKnife.bind(this, inItemView);
        }
    }

    private View handleHeaderView(Context inContext) {
        ListHeader lh = new ListHeader(inContext);
        lh.setHeadlineText("Neuste Treffer");
        return lh.getListHeaderView();
    }

}
