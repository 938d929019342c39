/*
 * Backs a ListView of saved searches. The caller appends, inserts or removes items, and each
 * change calls notifyDataSetChanged; getView then binds each SavedSearchItem into a recycled row
 * through JobListItemViewHolder. Clicking a row posts a ShowSavedSearchEvent carrying that item on
 * the event bus inherited from PaginationAdapter. handlePlaceholderView switches between the list
 * and a no-content view. addSavedSearchItems calls it with whether the list is empty and then
 * calls stopLoading, while clear resets the page to load to 0 and shows the placeholder only when
 * asked.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.events.ShowSavedSearchEvent;
import de.ixletec.stellenmarkt.ui.utils.JobListItemViewHolder;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchesAdapter extends PaginationAdapter implements AdapterView.OnItemClickListener {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Holds every row's data. getItems hands out a copy, so callers change rows only through the
     * add, remove and clear methods.
     */
    private List<SavedSearchItem> mSavedSearchItemList = new ArrayList<>();

    private final ListView mListView;
    private final View mNoContentView;
    private final ImageView mNoContentImageView;
    private final TextView mNoContentTextView;
    private final ViewGroup mActivateButtonContainer;

    /**
     * The colors are resolved once here: green tints the action button of subscribed searches,
     * light grey tints unsubscribed ones, and dark grey tints each row's logo.
     */
    private final int mGreenColor;
    private final int mDarkGreyColor;
    private final int mGreyColor;

    /**
     * Gates the fade-in in getView together with each item's own toAnimate flag; the constructor
     * sets it to true.
     */
    private boolean mAnimateListItems;

    public SavedSearchesAdapter(final Context inContext,
                                final LayoutInflater inLayoutInflater,
                                final Bus inEventBus,
                                final ListView inListView,
                                final View inNoContentView,
                                final ImageView inNoContentImageView,
                                final TextView inNoContentTextView,
                                final ViewGroup inActivateButtonContainer) {
        super(inEventBus);

        this.mContext = inContext;
        this.mLayoutInflater = inLayoutInflater;

        this.mListView = inListView;
        this.mNoContentView = inNoContentView;
        this.mNoContentImageView = inNoContentImageView;
        this.mNoContentTextView = inNoContentTextView;
        this.mActivateButtonContainer = inActivateButtonContainer;

        this.mGreenColor = ContextCompat.getColor(mContext, R.color.green_7EBA1A);
        this.mDarkGreyColor = ContextCompat.getColor(mContext, R.color.grey_dark_333333);
        this.mGreyColor = ContextCompat.getColor(mContext, R.color.grey_light_CCCCCC);

        this.mAnimateListItems = true;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so ListView sees zero rows instead of failing.
        return mSavedSearchItemList == null ? 0 : mSavedSearchItemList.size();
    }

    @Override
    public SavedSearchItem getItem(int inPosition) {
        return mSavedSearchItemList.get(inPosition);
    }

    @Override
    public long getItemId(int inPosition) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // before a row.
        return inPosition;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position instead of assuming that
        // all rows are enabled.
        return false;
    }


    @Override
    public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
        JobListItemViewHolder lHolder;
        View lView;
        // A row is inflated only when there is no recycled view. The logo drawable and its dark
        // grey tint are the same for every row, so they are set once here, and recycled rows keep
        // them through the holder stored as the tag.
        if (inConvertView == null) {
            lView = mLayoutInflater.inflate(R.layout.view_list_item_result_content, inParent, false);
            lHolder = new JobListItemViewHolder(lView);
            final ImageView lLogoView = lHolder.getListItemLogo();
            lLogoView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_saved_search_list));
            HelperFactory.setColorFilterOnImageView(lLogoView, mDarkGreyColor);
            lView.setTag(lHolder);
        } else {
            lView = inConvertView;
            lHolder = (JobListItemViewHolder) lView.getTag();
        }

        final SavedSearchItem lSavedSearchItem = mSavedSearchItemList.get(inPosition);
        // The first line shows the localized search label followed by the term, so the term "Koch"
        // gives "<label>: Koch".
        lHolder.getJobName().setText(mContext.getText(R.string.search_search) + ": " + lSavedSearchItem.getSearchString());
        lHolder.getCompanyName().setText(lSavedSearchItem.getCategoryName() + " - " + lSavedSearchItem.getSubCategoryName());
        // The info line starts with the city name and the radius in parentheses; graduation and
        // working-time model are appended after " - " only when present.
        lHolder.getInfoText().setText(lSavedSearchItem.getCity().getName() + " (" + lSavedSearchItem.getRadiusText() + ")");
        if(lSavedSearchItem.getGraduation() != null) {
            lHolder.getInfoText().append(" - " + lSavedSearchItem.getGraduation().getUiValue());
        }
        // The working-time model is shown only in the jobs build, and it is skipped whenever its
        // UI text contains the substring "Alle".
        if (DefaultConfigValues.IS_JOBS_APP && lSavedSearchItem.getWorkingTimeModel() != null && !lSavedSearchItem.getWorkingTimeModel().getUiValue().contains("Alle")) {
            lHolder.getInfoText().append(" - " + lSavedSearchItem.getWorkingTimeModel().getUiValue());
        }

        // The item's flag is cleared before the fade starts, so each item fades in at most once
        // even when its row is rebound later.
        if (lSavedSearchItem.toAnimate() && mAnimateListItems) {
            lSavedSearchItem.setToAnimate(false);
            final AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
            in.setDuration(200L);
            lView.startAnimation(in);
        }

        // The tint is set on every bind because a recycled row may still carry another item's
        // tint.
        lHolder.getActionButton().setColorFilter(lSavedSearchItem.isSubscribed() ? mGreenColor : mGreyColor);

        return lView;
    }

    @Override
    public void onItemClick(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
        mEventBus.post(new ShowSavedSearchEvent(getItem(inPosition)));
    }

    /**
     * true shows the empty-state image and text and hides the list; false hides the placeholder
     * and shows the list. The activate button container may be null and is hidden in both
     * branches.
     */
    public void handlePlaceholderView(final boolean inShowPlaceHolder) {
        if (inShowPlaceHolder) {
            mNoContentImageView.setImageResource(R.drawable.img_empty_saved_search);
            mNoContentTextView.setText(mContext.getString(R.string.no_saved_search));

            if (mActivateButtonContainer != null) {
                mActivateButtonContainer.setVisibility(View.GONE);
            }

            mNoContentView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mNoContentView.setVisibility(View.GONE);
            if (mActivateButtonContainer != null) {
                mActivateButtonContainer.setVisibility(View.GONE);
            }
            mListView.setVisibility(View.VISIBLE);
        }
    }

    public void addSavedSearchItems(final List<SavedSearchItem> inSavedSearchItems) {
        // Null input is ignored completely, including the stopLoading call. An empty non-null list
        // still stops loading, and it shows the placeholder if no items were loaded before.
        if (inSavedSearchItems != null) {
            mSavedSearchItemList.addAll(inSavedSearchItems);

            notifyDataSetChanged();
            handlePlaceholderView(mSavedSearchItemList.isEmpty());

            stopLoading();
        }
    }

    public List<SavedSearchItem> getItems() {
        return new ArrayList<>(mSavedSearchItemList);
    }

    public void clear(boolean inShowPlaceHolderView) {
        // Paging restarts at page 0, so the next load fetches from the beginning. Without a
        // placeholder request, the visibility of the list and placeholder stays unchanged.
        setPageToLoad(0);
        mSavedSearchItemList.clear();
        notifyDataSetChanged();

        if (inShowPlaceHolderView) {
            handlePlaceholderView(true);
        }
    }

    public void remove(final List<SavedSearchItem> inSearchesToDelete) {
        // removeAll drops every element that equals one in the argument, using
        // SavedSearchItem.equals.
        mSavedSearchItemList.removeAll(inSearchesToDelete);
        notifyDataSetChanged();
    }

    public void addSavedSearchItem(SavedSearchItem inSearchItem, int inPosition) {
        // inPosition must be between 0 and the current size inclusive, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        mSavedSearchItemList.add(inPosition, inSearchItem);
        notifyDataSetChanged();
    }

}
