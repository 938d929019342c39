/*
 * Each page is built in instantiateItem from the media item at that position, added to the pager's
 * container and returned as its own key, so isViewFromObject only compares identity. A video item
 * gets an MVideoView fed with the URL and the event bus. Any other item gets a center-cropped
 * ImageView that loads the URL when it is non-empty and reports clicks. destroyItem removes the
 * page, and unbindDrawables strips listeners, bitmaps and background callbacks from it and its
 * children.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.types.newjobdetail.MediaItems;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.views.MVideoView;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that shows media items as images or videos.
 */
public class MediaItemsAdapter extends PagerAdapter {

    private final List<MediaItems> mMediaItemsList;
    private final Context mContext;
    private final Bus mEventBus;

    public MediaItemsAdapter(List<MediaItems> inMediaItemsList, Context inContext, Bus inEventBus) {
        mMediaItemsList = inMediaItemsList;
        mContext = inContext;
        mEventBus = inEventBus;
    }

    @Override
    public Object instantiateItem(ViewGroup inContainer, int inPosition) {
        ImageView lImageView = null;
        String lMediaUrl = mMediaItemsList.get(inPosition).getMediaFile();
        View lV = null;
        if (mMediaItemsList.get(inPosition).isVideoType()) {
            lV = new MVideoView(mContext);
            lV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            ((MVideoView) lV).setDataSource(lMediaUrl, mEventBus);
        } else {
            lImageView = new ImageView(mContext);
            lV = lImageView;
            lImageView.setAdjustViewBounds(true);
            lImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (!Strings.isNullOrEmpty(lMediaUrl)) {
                ImageHandler.getInstance(mContext).load(lMediaUrl).into(lImageView);
            }

            // The page position in the tag lets mListener find the tapped item in mMediaItemsList.
            lImageView.setTag(inPosition);
            lImageView.setOnClickListener(mListener);
        }
        inContainer.addView(lV);
        return lV;
    }

    @Override
    public int getCount() {
        return mMediaItemsList.size();
    }


    @Override
    public boolean isViewFromObject(View inView, Object inObject) {
        View lInViewObject = (View) inObject;
        return inView == lInViewObject;
    }

    @Override
    public void destroyItem(ViewGroup inContainer, int inPosition, Object inView) {
        inContainer.removeView((View) inView);
        unbindDrawables((View) inView);
    }

    /**
     * Recurses through the child views before removeAllViews, so each descendant loses its click
     * listener, image bitmap and background callback.
     */
    protected void unbindDrawables(View inView) {
        inView.setOnClickListener(null);
        if (inView instanceof ImageView){
            ((ImageView)inView).setImageBitmap(null);
        }
        // Clearing the background drawable's callback stops the drawable from holding a reference
        // back to the view.
        if(inView.getBackground() != null){
            inView.getBackground().setCallback(null);
        }
        if (inView instanceof ViewGroup){
            for(int i = 0; i < ((ViewGroup) inView).getChildCount(); i++){
                unbindDrawables(((ViewGroup) inView).getChildAt(i));
            }
            ((ViewGroup) inView).removeAllViews();
        }
    }

    private final View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View inV) {
            final int lPos = (Integer)inV.getTag();
            // Only non-video URLs are collected, in list order, so the index sent can differ from
            // the page position. With the items video, image B and image C, tapping position 2
            // gives the list [B, C] and index 1.
            final ArrayList<String> lMediaItemsList = new ArrayList<>(mMediaItemsList.size());
            for (MediaItems lMediaItems: mMediaItemsList) {
                if(!lMediaItems.isVideoType()){
                    lMediaItemsList.add(lMediaItems.getMediaFile());
                }
            }
            // indexOf returns the first match, so two images with the same URL both report the
            // index of the earlier one.
            mEventBus.post(new DetailPageEvent.ClickImageEvent(lMediaItemsList, lMediaItemsList.indexOf(mMediaItemsList.get(lPos).getMediaFile())));
        }
    };
}
