/*
 * Feeds a RecyclerView with job rows plus an optional header and footer, and handles clicks on a
 * row and on its bookmark button. Adapter positions include mHeaderCount leading slots, which
 * getItem and clickItem subtract and setActive adds back, and one trailing slot when a footer is
 * enabled. onBindViewHolder fills each row and registers this adapter as click listener on the row
 * and its bookmark button. onClick then routes to onItemClick or onClickFavorite by view id.
 * Favorite state is cached in mFavoriteJobIds and reloaded from the DAO after changes, while
 * bookmark changes, item clicks and analytics are posted as events on the bus.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.events.JobListItemBookmarkEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.views.CustomFontTextView;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewJobBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements View.OnClickListener {
  /**
   * Tint applied to the bookmark button of every bound row.
   */
  private final int mIconColor;
  protected final Context mContext;
  protected final LayoutInflater mLayoutInflater;
  protected final Bus mEventBus;
  protected final FavoriteJobsDAO mFavoriteJobsDAO;
  private final Drawable mFallBackDrawable;
  private final ReadJobStatusCache mReadJobStatusCache;
  /**
   * Backing list; its indices are adapter positions minus mHeaderCount.
   */
  protected List<JobListItem> mJobListItems;
  /**
   * Cached favorite ids that every bind checks for membership. Favorites changed elsewhere show
   * only after a refresh through updateFavoriteJobs or handleBookmarkEvent.
   */
  protected List<Long> mFavoriteJobIds;
  /**
   * Total shown after "von" in detail page titles. It stays 0 unless changed through this
   * protected field.
   */
  protected int mNumOfAllResultItems;
  /**
   * Adapter position of the highlighted row, with -1 meaning none. It is cleared again when the
   * single-pane fade ends.
   */
  protected int mClickedPosition = -1;
  protected int mCategoryId = -1;
  protected String mCategoryName = "N/A";
  private final Drawable mFavSelectedDrawable;
  private final Drawable mFavDrawable;
  private Typeface mReadTypeFace;
  private Typeface mUnreadTypeFace;
  /**
   * 0 reports "Category" as the analytics source for ad clicks; any other value reports "Search".
   */
  private int mWhatList = 0;
  private View headerView;
  private View footerView;
  private boolean footerEnable, headerEnable;
  /**
   * Number of leading non-job slots. It is set separately from addHeaderView, and getItemCount
   * adds it whether or not a header view is registered.
   */
  private int mHeaderCount = 0;
  /**
   * Shared layout params given to each footer holder: full parent width and content height.
   */
  private ViewGroup.LayoutParams mFooterParams;


  public NewJobBaseAdapter(
    Context inContext,
    Bus inEventBus,
    FavoriteJobsDAO inFavoriteJobsDAO,
    ReadJobStatusCache inReadJobStatusCache
  ) {
    super();
    mContext = inContext;
    mEventBus = inEventBus;
    mLayoutInflater = LayoutInflater.from(mContext);
    mFavoriteJobsDAO = inFavoriteJobsDAO;
    mJobListItems = new ArrayList<>();
    mReadJobStatusCache = inReadJobStatusCache;
    mIconColor = ContextCompat.getColor(mContext, R.color.yellow_500);
    mFavSelectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_favorite_selected);
    mFavDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_favorite);
    // Favorite ids are read here only once; later changes need an explicit reload.
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    mNumOfAllResultItems = 0;
    mFallBackDrawable = ContextCompat.getDrawable(mContext, R.drawable.img_result_list_item_fallback);
    // Read rows use the light face and unread rows the bold one. The asset paths come from string
    // resources.
    mReadTypeFace = Typeface.createFromAsset(inContext.getAssets(), mContext.getString(R.string.oxygen_light));
    mUnreadTypeFace = Typeface.createFromAsset(inContext.getAssets(), mContext.getString(R.string.oxygen_bold));
    mFooterParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type codes follow getItemViewType: 0 is the footer, 1 the header, and any other value a job
    // row, inflated without attaching it to the parent.
    return viewType == 0 ? new VHFooter(footerView) :
      viewType == 1 ? new VHHeader(headerView) :
        new JobListItemViewHolder(mLayoutInflater.inflate(R.layout.view_list_item_result_content, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header and footer holders need no binding because their views are passed in already built.
    if (holder instanceof JobListItemViewHolder) {
      final JobListItemViewHolder viewHolder = (JobListItemViewHolder) holder;
      View rowView = viewHolder.itemView;
      // getItem removes the header offset and returns null past the list's end; in that case the
      // row keeps whatever it last showed.
      final JobListItem jobListItem = (JobListItem) this.getItem(position);
      CustomFontTextView jobNameTextView, companyNameTextView;
      TextView infoText, highlightLabel;
      ImageButton favoriteImageButton;

      if (jobListItem != null) {
        jobNameTextView = viewHolder.getJobName();
        companyNameTextView = viewHolder.getCompanyName();
        infoText = viewHolder.getInfoText();
        highlightLabel = viewHolder.getHighlightedLabel();
        favoriteImageButton = viewHolder.getActionButton();
        HelperFactory.setColorFilterOnImageView(favoriteImageButton, mIconColor);
        // This job id is overwritten by setId(position) later in the same bind, so onItemClick
        // reads the adapter position.
        viewHolder.setId((int) jobListItem.getJobId());

        if (jobListItem.isAvailableOnServer()) {
          int textColor;
          Typeface textFontType;
          // Both branches use the same color, so read and unread rows differ only by typeface.
          if (mReadJobStatusCache.isJobRead(jobListItem.getJobId())) {
            textColor = ContextCompat.getColor(mContext, R.color.text_dark_grey);
            textFontType = mReadTypeFace;
          } else {
            textColor = ContextCompat.getColor(mContext, R.color.text_dark_grey);
            textFontType = mUnreadTypeFace;
          }
          jobNameTextView.setTextColor(textColor);
          jobNameTextView.setTypeface(textFontType);
          companyNameTextView.setTextColor(textColor);
          companyNameTextView.setTypeface(textFontType);
          infoText.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey));
          infoText.setTypeface(mReadTypeFace);
          // With an empty region the line is "vom " plus the date; otherwise it starts with "in ",
          // the region and a space.
          if (Strings.isNullOrEmpty(jobListItem.getRegion())) {
            infoText.setText("vom " + jobListItem.getDate());
          } else {
            infoText.setText("in " + jobListItem.getRegion() + " " + "vom " + jobListItem.getDate());
          }
        } else {
          // Jobs no longer on the server are greyed and show a red not-available text instead of
          // region and date. Their typefaces are left as last bound.
          int textColor = ContextCompat.getColor(mContext, R.color.text_grey);
          jobNameTextView.setTextColor(textColor);
          companyNameTextView.setTextColor(textColor);
          infoText.setTextColor(ContextCompat.getColor(mContext, R.color.red));
          infoText.setText(mContext.getString(R.string.not_available));
        }

        // In single pane the selector background fades out and mClickedPosition is cleared when
        // the fade ends. In multi pane the highlight stays and the row is restyled as read.
        if (position == mClickedPosition) {
          rowView.setBackgroundResource(R.drawable.list_view_selector_bg);

          if (!isMultiPane()) {
            changeItemClickBackground(rowView);
          } else {
            updateClickedItemUI(viewHolder);
          }
        } else {
          rowView.setBackgroundColor(Color.TRANSPARENT);
        }

        jobNameTextView.setText(jobListItem.getJobName());
        companyNameTextView.setText(jobListItem.getCompanyName());

        //Handle click on favorite(/bookmark) action
        favoriteImageButton.setTag(position);
        // The button's tag holds this adapter position; onClickFavorite resolves the item from it
        // through getItem.
        favoriteImageButton.setOnClickListener(this);
        // Favorite state is recomputed from the cached ids on every bind, replacing whatever flag
        // the item carried.
        boolean isFavorite = mFavoriteJobIds.contains(jobListItem.getJobId());
        jobListItem.setFavorite(isFavorite);
        this.handleFavoriteView(viewHolder.getActionButton(), isFavorite);


        // Clearing first keeps a recycled row from showing the previous job's logo while the new
        // one loads.
        viewHolder.getListItemLogo().setImageDrawable(null);
        if (jobListItem.hasImageUrl()) {
          // The target is stored in the holder, so it stays referenced while loading; each rebind
          // replaces it with a new one.
          viewHolder.mLogoTarget = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap inBitmap, Picasso.LoadedFrom inFrom) {
              // Results are applied only if this target is still the holder's current one, so late
              // callbacks from an earlier binding are dropped.
              if (viewHolder.mLogoTarget == this) {
                viewHolder.getListItemLogo().setImageBitmap(cleanBitmap(inBitmap, jobListItem));
              }
            }

            @Override
            public void onBitmapFailed(Drawable inErrorDrawable) {
              if (viewHolder.mLogoTarget == this) {
                viewHolder.getListItemLogo().setImageDrawable(mFallBackDrawable);
              }
            }

            @Override
            public void onPrepareLoad(Drawable inPlaceHolderDrawable) {

            }
          };
          ImageHandler.getInstance(mContext).load(jobListItem.getImageUrl()).into(viewHolder.mLogoTarget);
        } else {
          // Setting the field to null makes any pending callback from an earlier bind fail the
          // identity check.
          viewHolder.mLogoTarget = null;
          viewHolder.getListItemLogo().setImageDrawable(mFallBackDrawable);
        }

        rowView.setDrawingCacheEnabled(false);

        // The fade-in runs once per item, because the item records that it was animated and later
        // rebinds skip it.
        if (!jobListItem.isAnimated()) {

          jobListItem.animated();
          AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
          animation.setDuration(200);
          rowView.startAnimation(animation);

        }

        //Handle click on the whole item
        jobListItem.setSourceListPosition(position);
        // The holder is also set as the main view's tag, and onItemClick reads it from the clicked
        // view.
        rowView.setTag(viewHolder);


        // When both flags are set, the highlighted-ad label wins.
        if (jobListItem.isHighlightedAd() || jobListItem.isNativeAd()) {
          // if this position is highlighted ad - show proper label
          highlightLabel.setVisibility(View.VISIBLE);
          highlightLabel.setText(jobListItem.isHighlightedAd() ?
            mContext.getString(R.string.highlighted_label) :
            mContext.getString(R.string.native_ad_label));

        } else { // otherwise - just hide it
          highlightLabel.setVisibility(View.GONE);
        }

        ((JobListItemViewHolder) holder).getMainView().setTag(holder);

        ((JobListItemViewHolder) holder).setId(position);

        ((JobListItemViewHolder) holder).getMainView().setOnClickListener(this);
      }
    }

  }

  @Override
  public int getItemCount() {
    // For example, 20 items, an enabled footer and mHeaderCount 1 give 22.
    return mJobListItems.size() + (isFooterEnable() ? 1 : 0) + mHeaderCount;
  }

  /**
   * Returns an adapter position, header offset included.
   */
  public int getActiveItem() {
    return mClickedPosition;
  }

  public void handleFavoriteView(ImageButton inImageButton, boolean inFavorite) {
    if (inFavorite) {
      inImageButton.setImageDrawable(mFavSelectedDrawable);
    } else {
      inImageButton.setImageDrawable(mFavDrawable);
    }
  }

  /**
   * Erases every stored favorite and empties the list, then reloads the ids before redrawing.
   */
  public void removeAllBookmarks() {
    mFavoriteJobsDAO.eraseAllFavoriteJobs();
    mJobListItems.clear();
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    notifyDataSetChanged();
  }

  /**
   * Used from detailPage when linked item(same job) bookmarked or unbookmarked from detailPage
   */
  public void handleBookmarkEvent(DetailPageEvent.BookmarkEvent inEvent) {
    // The event's content is not read; the whole id list is reloaded and every row rebinds.
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int inPosition) {
    // Ids equal positions, so they shift whenever items are inserted or removed.
    return inPosition;
  }

  /**
   * Returns the live backing list, so callers that change it must notify the adapter.
   */
  public List<JobListItem> getJobListItems() {
    return mJobListItems;
  }

  /**
   * Erase black from ixletec images that are neither png nor jpg
   */
  private Bitmap cleanBitmap(Bitmap inBitmap, JobListItem inJobListItem) {
    // Plain substring checks on the whole URL. Any URL containing "ixletec" but neither "png"
    // nor "jpg" anywhere has its black pixels erased.
    if (inJobListItem.getImageUrl().contains("ixletec")
      && !inJobListItem.getImageUrl().contains("png")
      && !inJobListItem.getImageUrl().contains("jpg")) {

      return HelperFactory.eraseColor(inBitmap, Color.BLACK);
    } else {
      return inBitmap;
    }
  }

  /**
   * On click favorite image handler.
   */
  public void onClickFavorite(View inView) {
    // The tag is the adapter position set in onBindViewHolder, and getItem subtracts the header
    // count.
    final JobListItem jobListItem = (JobListItem) this.getItem((int) inView.getTag());

    if (jobListItem.isFavorite()) {
      mFavoriteJobsDAO.removeFavoriteJob(jobListItem.getJobId());
      jobListItem.setFavorite(false);
      mEventBus.post(new JobListItemBookmarkEvent((int) jobListItem.getJobId(), false));
      mEventBus.post(new DetailPageEvent.BookmarkEvent((int) jobListItem.getJobId(), false));
    } else {
      // With 50 or more stored favorites nothing is added. Instead a dialog offers a button that
      // does nothing and one that posts a drawer selection event.
      if (mFavoriteJobsDAO.getCountOfFavorites() >= 50) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(mContext.getResources().getString(R.string.to_many_favorites));
        dialog.setPositiveButton(mContext.getResources().getString(R.string.ok),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
          });
        dialog.setNegativeButton(mContext.getResources().getString(R.string.drawer_favorite_list),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              mEventBus.post(new NavigationDrawerSelectEvent(2));
            }
          });
        dialog.show();
      } else {
        mFavoriteJobsDAO.addFavoriteJob(jobListItem);
        jobListItem.setFavorite(true);
        mEventBus.post(new JobListItemBookmarkEvent((int) jobListItem.getJobId(), true));
        mEventBus.post(new DetailPageEvent.BookmarkEvent((int) jobListItem.getJobId(), true));
        // Only additions are tagged for analytics, not removals.
        tagEvent(jobListItem.getJobId(), jobListItem.getJobName(), jobListItem.getCompanyName(), jobListItem.getJobTypeEnum().toString());
      }
    }
    // This runs in all three cases. When the limit blocked the add, the item stays unfavorited and
    // the icon stays unselected.
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    handleFavoriteView((ImageButton) inView, jobListItem.isFavorite());
  }

  public void updateFavoriteJobs() {
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
  }

  public void setActive(int inPos) {
    // Callers pass a list index, and adding the header count turns it into an adapter position:
    // with header count 1, index 3 becomes 4.
    mClickedPosition = mHeaderCount + inPos;
  }

  /**
   * Open a new fragment with detailed information about the job that was selected.
   */
  public void onItemClick(View inView) {
    JobListItemViewHolder holder = (JobListItemViewHolder) inView.getTag();
    mClickedPosition = holder.getId();
    updateClickedItemUI(holder);
    clickItem(mClickedPosition);
    // In multi pane a full rebind moves the highlight to the new row and clears it from the
    // others; single pane relies on the fade instead.
    if (isMultiPane()) {
      this.notifyDataSetChanged();
    }
  }

  private void updateClickedItemUI(JobListItemViewHolder holder) {
    if (holder != null) {
      holder.getMainView().setBackgroundResource(R.drawable.list_view_selector_bg);
      holder.getJobName().setTextColor(ContextCompat.getColor(mContext, R.color.text_dark_grey));
      holder.getCompanyName().setTextColor(ContextCompat.getColor(mContext, R.color.text_dark_grey));
      holder.getJobName().setTypeface(mReadTypeFace);
      holder.getCompanyName().setTypeface(mReadTypeFace);
    }
  }

  private void clickItem(int clickedPosition) {
    // Skips the footer and out-of-range positions: with header count 1 and 10 items, position 11
    // gives 10, which is not below 10, so no event is posted.
    if (clickedPosition - mHeaderCount < mJobListItems.size()) {
      final JobListItem jobListItem = (JobListItem) this.getItem(clickedPosition);
      mReadJobStatusCache.addJobRead(jobListItem.getJobId());
      // The title number is the list index plus one, header offset removed.
      String pageTitle = this.getJobTitle(clickedPosition - mHeaderCount);
      mEventBus.post(new NewDetailPageFragmentEvent(jobListItem, pageTitle, mCategoryId, true));
      // Posts analytics only for ad items.
      handleLocalyticsHighlitedItemClick(clickedPosition);
    }
  }

  private void handleLocalyticsHighlitedItemClick(int clickedPosition) {
    JobListItem item = (JobListItem) getItem(clickedPosition);

    // Non-ad items and positions past the list's end produce no event.
    if (item == null || !(item.isHighlightedAd() || item.isNativeAd())) {
      return;
    }

    Map<String, String> attributes = new HashMap<>(4);
    attributes.put("Job ID", String.valueOf(item.getJobId()));
    attributes.put("Job Title", item.getJobName());
    attributes.put("Employer ID", item.getCompanyName());
    attributes.put("Source",
      mWhatList == 0 ? "Category" : "Search");

    // The event name depends on the ad kind, and a highlighted ad wins when both flags are set.
    mEventBus.post(new LocalyticsTagEvent(item.isHighlightedAd() ?
      "Highlighted Ad" : "Native Ad", attributes, true, 25));
  }

  public void setCategoryId(String inCategoryName, int inCategoryId) {
    mCategoryId = inCategoryId;
    mCategoryName = inCategoryName;
  }

  /**
   * For example, with 1234 results and index 4 the number part reads "5 von 1.234" using German
   * grouping. It is preceded by the job or training label, chosen by IS_JOBS_APP.
   */
  public String getJobTitle(int inClickedPosition) {
    String jobCountTitle =
      NumberFormat.getNumberInstance(Locale.GERMAN).format(mNumOfAllResultItems);
    String jobClickedTitle =
      NumberFormat.getNumberInstance(Locale.GERMAN).format(inClickedPosition + 1);
    String pageTitle;
    if (DefaultConfigValues.IS_JOBS_APP) {
      pageTitle = mContext.getString(R.string.job) + " " + jobClickedTitle + " " +
        "von " + jobCountTitle;
    } else {
      pageTitle = mContext.getString(R.string.training) + " " +
        jobClickedTitle + " " + "von " + jobCountTitle;
    }
    return pageTitle;
  }

  /**
   * Records an add-to-watchlist analytics event with the current category name, which is "N/A"
   * until setCategoryId runs.
   */
  private void tagEvent(long inJobId, String inJobTitle, String inEmployer, String inDetailType) {
    Map<String, String> attributes = new HashMap<>(5);
    attributes.put("Job ID", String.valueOf(inJobId));
    attributes.put("Job Title", inJobTitle);
    attributes.put("Employer", inEmployer);
    attributes.put("Detail Type", inDetailType);
    attributes.put("Category", mCategoryName);

    mEventBus.post(new LocalyticsTagEvent("Add to watchlist", attributes, true, 25));

  }

  /**
   * Empties the data but keeps the header count and footer flag, so those slots remain.
   */
  public void clear() {
    mJobListItems.clear();
    this.notifyDataSetChanged();
  }

  /**
   * Fades the alpha of the view's current background from 255 to 0 over one second.
   * onBindViewHolder sets the selector background just before calling this.
   */
  public void changeItemClickBackground(final View view) {
    final ValueAnimator alpha = ValueAnimator.ofInt(255, 0);
    alpha.setDuration(1000);
    alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator animation) {
        view.getBackground().setAlpha((Integer) (animation.getAnimatedValue()));
      }
    });

    alpha.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clearing on end makes later binds of that position show a transparent background.
        mClickedPosition = -1;
      }
    });

    alpha.start();
  }

  public boolean isMultiPane() {
    // Reads a layout bool resource on every call.
    return mContext.getResources().getBoolean(R.bool.is_multi_pane);
  }


  public void setWhatList(int what) {
    mWhatList = what;
  }

  /**
   * Converts an adapter position to a list index and returns null at or past the list's end, which
   * covers the footer slot.
   */
  protected Object getItem(int inPosition) {
    int itemPosition = inPosition - mHeaderCount;
    return itemPosition >= mJobListItems.size() ? null : mJobListItems.
      get(itemPosition);
  }

  /**
   * Unlike getItem, this takes a raw list index with no header offset.
   */
  public JobListItem getJobItem(int inPosition) {
    return inPosition >= mJobListItems.size() ? null : mJobListItems.
      get(inPosition);
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with the header enabled, mHeaderCount 1, 5 items and the footer on, position 0
    // gives 1, positions 1 to 5 give 2, and position 6 gives 0.
    return position == 0 && isHeaderEnable() ? 1 : (position == mJobListItems.size() + mHeaderCount && isFooterEnable() ? 0 : 2);
  }

  public boolean isHeaderEnable() {
    // The header counts only once a non-null view has been added.
    return headerEnable && headerView != null;
  }

  public boolean isFooterEnable() {
    return footerEnable;
  }

  public void disableFooter() {
    // Removes the footer slot from the count and from type lookup; a footer holder already created
    // keeps its visibility.
    footerEnable = false;
  }

  public void addFooterView(View v) {
    // A null view is ignored and leaves the earlier footer state unchanged.
    if (v != null) {
      footerView = v;
      footerEnable = true;
    }
  }

  public void addHeaderView(View listHeaderView) {
    if (listHeaderView != null) {
      headerView = listHeaderView;
      headerEnable = true;
    }
  }

  public void setmHeaderCount(int mHeaderCount) {
    // Must match the number of leading slots, since every position conversion uses it.
    this.mHeaderCount = mHeaderCount;
  }


  @Override
  public void onClick(View v) {
    // One listener serves both the row and its bookmark button, routed by view id; other ids are
    // ignored.
    switch (v.getId()) {
      case R.id.fragment_search_result_main_view:
        this.onItemClick(v);
        break;
      case R.id.view_list_item_result_action_button:
        this.onClickFavorite(v);
        break;
    }
  }

  /**
   * Holds one job row. ButterKnife fills the annotated fields in the constructor, and mLogoTarget
   * tracks the row's current logo load.
   */
  class JobListItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.fragment_search_result_list_item_image)
    protected ImageView mCompanyLogo;
    @Bind(R.id.fragment_search_result_list_item_company)
    protected CustomFontTextView mCompanyName;
    @Bind(R.id.fragment_search_result_list_item_job_title)
    protected CustomFontTextView mJobName;
    @Bind(R.id.fragment_search_result_list_item_info)
    protected CustomFontTextView mInfoText;
    @Bind(R.id.fragment_search_result_list_item_highlight_label)
    protected CustomFontTextView mHighlightLabel;
    @Bind(R.id.view_list_item_result_action_button)
    protected ImageButton mActionButton;
    @Bind(R.id.fragment_search_result_main_view)
    protected ViewGroup mMainView;
    /**
     * Set twice per bind; its final value is the adapter position.
     */
    protected int mId;
    protected Target mLogoTarget;

    public JobListItemViewHolder(View inView) {
      super(inView);
      ButterKnife.bind(this, inView);
    }

    public ImageView getListItemLogo() {
      return mCompanyLogo;
    }

    public CustomFontTextView getCompanyName() {
      return mCompanyName;
    }

    public CustomFontTextView getJobName() {
      return mJobName;
    }

    public TextView getInfoText() {
      return mInfoText;
    }

    public ImageButton getActionButton() {
      return mActionButton;
    }

    public int getId() {
      return mId;
    }

    public void setId(int inId) {
      mId = inId;
    }

    public ViewGroup getMainView() {
      return mMainView;
    }

    public TextView getHighlightedLabel() {
      return mHighlightLabel;
    }
  }

  /**
   * Only wraps the view given to addHeaderView.
   */
  class VHHeader extends RecyclerView.ViewHolder {
    VHHeader(View itemView) {
      super(itemView);
    }
  }

  private class VHFooter extends RecyclerView.ViewHolder {
    VHFooter(View itemView) {
      super(itemView);
      // The footer's visibility is fixed at creation, from footerEnable at that moment.
      itemView.setLayoutParams(mFooterParams);
      itemView.setVisibility(isFooterEnable() ? View.VISIBLE : View.GONE);
    }
  }
}
