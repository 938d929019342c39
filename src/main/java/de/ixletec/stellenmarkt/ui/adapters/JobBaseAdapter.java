/*
 * Builds the rows of a ListView of job results and handles bookmarking and row clicks. getView
 * binds each JobListItem into a recycled row: the read state picks the typeface, unavailable jobs
 * show a red notice, the favorite flag comes from the id list loaded from FavoriteJobsDAO, and the
 * logo loads asynchronously. A tap on the favorite button toggles the job in the DAO, posts
 * bookmark events on the bus and reloads the id list. A row click stores the clicked position,
 * marks the job as read and posts an event that opens its detail page. No code in this class adds
 * items; mJobListItems starts empty and is filled through the protected fields.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import de.ixletec.stellenmarkt.ui.utils.JobListItemViewHolder;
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

/**
 * The base adapter which builds the job list and implements the bookmark functionality
 */
public class JobBaseAdapter extends BaseAdapter implements View.OnClickListener, AdapterView.OnItemClickListener {

  private Context mContext;

  /**
   * The event bus
   * @see Bus
   */
  protected Bus mEventBus;

  /**
   * The list of job result items
   * @see JobListItem
   */
  protected List<JobListItem> mJobListItems;

  /**
   * The item which is clicked
   */
  protected int mClickedPosition;

  /**
   * the layout inflater
   * @see LayoutInflater
   */
  protected LayoutInflater mLayoutInflater;

  /**
   * The DAO to query all favorite jobs
   * @see FavoriteJobsDAO
   */
  protected FavoriteJobsDAO mFavoriteJobsDAO;

  /**
   * List of all ids of the favorite jobs
   */
  protected List<Long> mFavoriteJobIds;

  /**
   * Output for localytics
   */
  protected String mCategoryName;
  /**
   * Sent with the detail page event when a row is clicked.
   */
  protected int mCategoryId;

  /**
   * Number of all result items
   */
  protected int mNumOfAllResultItems;

  private Drawable mFavSelectedDrawable;
  private Drawable mFavDrawable;
  private Drawable mFallBackDrawable;

  /**
   * Number of list header rows; onItemClick subtracts it from the ListView position to get an
   * index into mJobListItems.
   */
  private int mHeaderCount;

  /**
   * The light face marks read jobs and the info line; the bold face marks unread jobs.
   */
  private Typeface mReadTypeFace;
  private Typeface mUnreadTypeFace;

  /**
   * Tint applied once to each newly inflated favorite button.
   */
  private int mIconColor;

  private ReadJobStatusCache mReadJobStatusCache;

  /**
   * Sets the "Source" attribute of ad-click tag events: 0 gives "Category" and any other value
   * gives "Search".
   */
  private int mWhatList;

  public JobBaseAdapter(Context inContext, Bus inEventBus, FavoriteJobsDAO inFavoriteJobsDAO, ReadJobStatusCache inReadJobStatusCache) {
    mContext = inContext;
    mEventBus = inEventBus;
    mLayoutInflater = LayoutInflater.from(mContext);
    mFavoriteJobsDAO = inFavoriteJobsDAO;
    mJobListItems = new ArrayList<>();
    mReadJobStatusCache = inReadJobStatusCache;
    // -1 means no row is highlighted; getView compares each position against this value.
    mClickedPosition = -1;
    mIconColor = ContextCompat.getColor(mContext, R.color.yellow_500);
    mFavSelectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_favorite_selected);
    mFavDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_favorite);
    // Loaded once here and reloaded after every favorite toggle in onClick; getView reads the
    // favorite state only from this list.
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    mFallBackDrawable = ContextCompat.getDrawable(mContext, R.drawable.img_result_list_item_fallback);
    // Both typefaces are created once per adapter from font assets named by string resources, not
    // on each bind.
    mReadTypeFace = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.oxygen_light));
    mUnreadTypeFace = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.oxygen_bold));
  }

  /**
   * Handles the favorite view
   * 
   * @param inImageButton the image button to add the favorite to
   * @param inFavorite whether the job is a favorite
   */
  public void handleFavoriteView(ImageButton inImageButton, boolean inFavorite) {
    if (inFavorite) {
      inImageButton.setImageDrawable(mFavSelectedDrawable);
    } else {
      inImageButton.setImageDrawable(mFavDrawable);
    }
  }

  @Override
  public boolean isEnabled(int inPosition) {
    // Rows for jobs that are no longer available on the server are disabled, so the list delivers
    // no clicks for them.
    return mJobListItems.get(inPosition).isAvailableOnServer();
  }

  @Override
  public int getCount() {
    return mJobListItems.size();
  }

  @Override
  public Object getItem(int inPosition) {
    // Positions at or past the end return null instead of throwing; negative positions still reach
    // List.get.
    if (inPosition >= mJobListItems.size()) {
      return null;
    } else {
      return mJobListItems.get(inPosition);
    }
  }

  @Override
  public long getItemId(int inPosition) {
    // The position doubles as the id, so ids do not stay stable when the list changes.
    return inPosition;
  }

  private Bitmap cleanBitmap(Bitmap inBitmap, JobListItem inJobListItem) {
    Bitmap cleanBitmap = inBitmap;
    // Black is erased only when the URL contains "ixletec" and contains neither "png" nor
    // "jpg". Every other bitmap is returned unchanged.
    if (inJobListItem.getImageUrl().contains("ixletec") && !inJobListItem.getImageUrl().contains("png") && !inJobListItem.getImageUrl().contains("jpg")) {
      cleanBitmap = HelperFactory.eraseColor(inBitmap, Color.BLACK);
    }
    return cleanBitmap;
  }

  @Override
  public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
    View view;
    JobListItemViewHolder viewHolder;
    // A convert view is reused only when its tag is a JobListItemViewHolder; any other view gets
    // replaced by a new inflation.
    if (inConvertView == null || !(inConvertView.getTag() instanceof JobListItemViewHolder)) {
      view = mLayoutInflater.inflate(R.layout.view_list_item_result_content, inParent, false);
      viewHolder = new JobListItemViewHolder(view);
      final ImageButton favoriteImageButton = viewHolder.getActionButton();
      // The adapter listens to every favorite button. The row position stored in the button's tag
      // tells onClick which job was tapped.
      favoriteImageButton.setOnClickListener(this);
      HelperFactory.setColorFilterOnImageView(favoriteImageButton, mIconColor);
      view.setTag(viewHolder);
    } else {
      view = inConvertView;
      viewHolder = (JobListItemViewHolder) view.getTag();
    }

    final JobListItem jobListItem = mJobListItems.get(inPosition);

    final CustomFontTextView jobNameTextView = viewHolder.getJobName();
    final CustomFontTextView companyNameTextView = viewHolder.getCompanyName();
    final TextView infoTextView = viewHolder.getInfoText();
    final TextView highlightLabel = viewHolder.getHighlightedLabel();

    // Job ids are narrowed to int here and in the bookmark events.
    viewHolder.setId((int) jobListItem.getJobId());

    if (jobListItem.isAvailableOnServer()) {
      final int textColor;
      final Typeface textFontType;
      // Read jobs get the light face and unread jobs the bold face; both use the same dark grey
      // color.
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
      infoTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey));
      infoTextView.setTypeface(mReadTypeFace);

      // also show region if present
      if (Strings.isNullOrEmpty(jobListItem.getRegion())) {
        infoTextView.setText("vom " + jobListItem.getDate());
      } else {
        infoTextView.setText("in " + jobListItem.getRegion() + " vom " + jobListItem.getDate());
      }
    } else {
      // Unavailable jobs keep their current typeface. Only the colors change, and the
      // not-available text replaces the date line.
      final int color = ContextCompat.getColor(mContext, R.color.text_grey);
      jobNameTextView.setTextColor(color);
      companyNameTextView.setTextColor(color);
      infoTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red));
      infoTextView.setText(mContext.getString(R.string.not_available));
    }

    // The clicked row gets the selector background. In single-pane layouts it then fades out; in
    // multi-pane layouts it stays and the row is restyled as read.
    if (inPosition == mClickedPosition) {
      view.setBackgroundResource(R.drawable.list_view_selector_bg);
      if (!isMultiPane()) {
        changeItemClickBackground(view);
      } else {
        updateClickedItemUI(view);
      }
    } else {
      // Every other row is reset to transparent, which clears highlights left on recycled views.
      view.setBackgroundColor(Color.TRANSPARENT);
    }

    jobNameTextView.setText(jobListItem.getJobName());
    companyNameTextView.setText(jobListItem.getCompanyName());

    // Rewritten on each bind because the button is recycled together with its row.
    viewHolder.getActionButton().setTag(inPosition);
    final boolean isFavorite = mFavoriteJobIds.contains(jobListItem.getJobId());
    // Keeps the item's flag in step with the id list; onClick later reads this flag to choose
    // between removing and adding.
    jobListItem.setFavorite(isFavorite);
    handleFavoriteView(viewHolder.getActionButton(), isFavorite);

    // Clearing the image and the tag first means a load still pending from an earlier bind of this
    // view is ignored when it finishes, so the old logo never shows for the new job.
    viewHolder.getListItemLogo().setImageDrawable(null);
    viewHolder.getListItemLogo().setTag(null);
    if (jobListItem.hasImageUrl()) {
      final JobListItemViewHolder holder = viewHolder;
      final Target target = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap inLoadedBitmap, Picasso.LoadedFrom from) {
          // If the view was rebound in the meantime, its tag is another target or null, so a late
          // result is dropped.
          if (holder.getListItemLogo().getTag() != this) {
            return;
          }
          holder.getListItemLogo().setImageBitmap(cleanBitmap(inLoadedBitmap, jobListItem));
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
          if (holder.getListItemLogo().getTag() != this) {
            return;
          }
          holder.getListItemLogo().setImageDrawable(mFallBackDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
      };
      // The logo view holds the target strongly and marks which load is current for this row.
      holder.getListItemLogo().setTag(target);
      ImageHandler.getInstance(mContext).load(jobListItem.getImageUrl()).into(target);
    } else {
      viewHolder.getListItemLogo().setImageDrawable(mFallBackDrawable);
    }
    // Each item fades in over 200 ms only the first time it is bound; the flag on the item stops
    // the animation on later scrolls.
    if (!jobListItem.isAnimated()) {
      jobListItem.animated();
      final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
      animation.setDuration(200);
      view.startAnimation(animation);
    }
    jobListItem.setSourceListPosition(inPosition);
    view.setTag(viewHolder);

    if (jobListItem.isHighlightedAd() || (jobListItem.isNativeAd())) {
      highlightLabel.setVisibility(View.VISIBLE);
      // When both flags are set, the highlighted-ad label wins over the native-ad label.
      highlightLabel.setText(jobListItem.isHighlightedAd() ? mContext.getString(R.string.highlighted_label) : mContext.getString(R.string.native_ad_label));
    } else {
      highlightLabel.setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void onClick(View inView) {
    // The tag is the position written in getView. The item's favorite flag decides whether the job
    // is removed or added.
    final JobListItem jobListItem = mJobListItems.get((Integer) inView.getTag());
    if (jobListItem.isFavorite()) {
      mFavoriteJobsDAO.removeFavoriteJob(jobListItem.getJobId());
      jobListItem.setFavorite(false);
      mEventBus.post(new JobListItemBookmarkEvent((int) jobListItem.getJobId(), false));
      mEventBus.post(new DetailPageEvent.BookmarkEvent((int) jobListItem.getJobId(), false));
    } else {

      // At 50 or more stored favorites nothing is added. Instead a dialog offers to dismiss it or
      // to switch to the favorite list.
      if (mFavoriteJobsDAO.getCountOfFavorites() >= 50) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(mContext.getResources().getString(R.string.to_many_favorites));
        dialog.setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface inDialogInterface, int inParamInt) {
          }
        });
        dialog.setNegativeButton(mContext.getResources().getString(R.string.drawer_favorite_list), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface inDialogInterface, int inParamInt) {
            // open the favorite list in the navigation drawer
            mEventBus.post(new NavigationDrawerSelectEvent(2));
          }
        });

        dialog.show();
      } else {
        // Only a successful add posts the "Add to watchlist" tag event; a removal posts just the
        // two bookmark events.
        mFavoriteJobsDAO.addFavoriteJob(jobListItem);
        jobListItem.setFavorite(true);
        mEventBus.post(new JobListItemBookmarkEvent((int) jobListItem.getJobId(), true));
        mEventBus.post(new DetailPageEvent.BookmarkEvent((int) jobListItem.getJobId(), true));
        tagEvent(jobListItem.getJobId(), jobListItem.getJobName(), jobListItem.getCompanyName(), jobListItem.getJobTypeEnum().toString());
      }
    }
    // Reloading the ids keeps later binds in step with the DAO. The button is then redrawn from
    // the item flag, which stays unchanged when the limit dialog was shown.
    mFavoriteJobIds = mFavoriteJobsDAO.getFavoriteJobIds();
    handleFavoriteView((ImageButton) inView, jobListItem.isFavorite());
  }

  @Override
  public void onItemClick(AdapterView<?> inParent, View inView, int inPosition, long inId) {
    // ListView positions include header rows. With 1 header, a click at position 3 selects item 2.
    mClickedPosition = inPosition-mHeaderCount;

    final int count = inParent.getChildCount();
    View view;

    // Only the children attached right now are reset; rows off screen are reset by getView when
    // they are bound again.
    for (int i = 0; i < count; i++) {
      view = inParent.getChildAt(i);
      if (view instanceof RelativeLayout) {
        view.setBackgroundColor(Color.TRANSPARENT);
      }
    }

    if (isMultiPane()) {
      updateClickedItemUI(inView);
    } else {
      updateClickedItemUI(inView);
    }
    clickItem(mClickedPosition);
  }

  private void updateClickedItemUI(final View inView) {
    inView.setBackgroundResource(R.drawable.list_view_selector_bg);
    JobListItemViewHolder holder = (JobListItemViewHolder) inView.getTag();
    if (holder != null) {
      holder.getJobName().setTextColor(ContextCompat.getColor(mContext, R.color.text_dark_grey));
      holder.getCompanyName().setTextColor(ContextCompat.getColor(mContext, R.color.text_dark_grey));
      holder.getJobName().setTypeface(mReadTypeFace);
      holder.getCompanyName().setTypeface(mReadTypeFace);
    }
  }

  private void clickItem(int clickPosition) {
    // Positions at or beyond the item count are ignored. Marking the job as read in the cache
    // makes the next bind use the light face.
    if (clickPosition < mJobListItems.size()) {
      JobListItem jobListItem = mJobListItems.get(clickPosition);
      mReadJobStatusCache.addJobRead(jobListItem.getJobId());

      String pageTitle = getJobTitle(clickPosition);
      mEventBus.post(new NewDetailPageFragmentEvent(jobListItem, pageTitle, mCategoryId, true));
      handleLocalyticsHighlitedItemClick(clickPosition);
    }

  }

  private void handleLocalyticsHighlitedItemClick(final int inClickedPosition) {
    final JobListItem item = mJobListItems.get(inClickedPosition);
    // Only highlighted or native ads are tagged, with the ad kind as the event name.
    if (item != null && (item.isHighlightedAd() || item.isNativeAd())) {
      final Map<String, String> attributes = new HashMap<String, String>(4);
      attributes.put("Job ID", String.valueOf(item.getJobId()));
      attributes.put("Job Title", item.getJobName());
      attributes.put("Employer ID", item.getCompanyName());
      attributes.put("Source", mWhatList == 0 ? "Category" : "Search");
      mEventBus.post(new LocalyticsTagEvent(item.isHighlightedAd() ? "Highlighted Ad" : "Native Ad", attributes, true,
          25));
    }
  }

  public String getJobTitle(int clickPosition) {
    // Both numbers use German digit grouping. With 1234 results and click position 0, the title is
    // the label followed by "1 von 1.234".
    String ofResult = NumberFormat.getNumberInstance(Locale.GERMAN).format(mNumOfAllResultItems);
    String jobNumber = NumberFormat.getNumberInstance(Locale.GERMAN).format(clickPosition + 1);
    String pageTitle;
    // Chooses the job label or the training label for the title prefix.
    if (DefaultConfigValues.IS_JOBS_APP) {
      pageTitle = mContext.getString(R.string.job) + " " + jobNumber + " von " + ofResult;
    } else {
      pageTitle = mContext.getString(R.string.training) + " " + jobNumber + " von " + ofResult;
    }
    return pageTitle;
  }

  private void tagEvent(final long inJobId, final String inJobTitle, final String inEmployer, final String inDetailType) {
    // Tags each job added to the favorites with its id, title, employer, detail type and the
    // adapter's category name.
    final Map<String, String> attributes = new HashMap<String, String>(5);
    attributes.put("Job ID", String.valueOf(inJobId));
    attributes.put("Job Title", inJobTitle);
    attributes.put("Employer", inEmployer);
    attributes.put("Detail Type", inDetailType);
    attributes.put("Category", mCategoryName);

    mEventBus.post(new LocalyticsTagEvent("Add to watchlist", attributes, true, 25));
  }

  public void changeItemClickBackground(final View view) {
    // Fades the row background's alpha from 255 to 0 over one second. It then resets
    // mClickedPosition to -1 so later binds no longer highlight the row.
    final ValueAnimator alpha = ValueAnimator.ofInt(255, 0);
    alpha.setDuration(1000);
    alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Changes the alpha of the selector background that getView sets just before it calls this
        // method.
        view.getBackground().setAlpha((Integer) animation.getAnimatedValue());
      }
    });

    alpha.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mClickedPosition = -1;
      }
    });

    alpha.start();
  }

  public boolean isMultiPane() {
    // Read from a boolean resource, so it follows the current device configuration.
    return mContext.getResources().getBoolean(R.bool.is_multi_pane);
  }
}
