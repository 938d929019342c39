/*
 * Shows a video thumbnail and play button, and on click posts a request to open the video full
 * screen. setDataSource must come first: it stores the URL and bus, extracts an id and, if the id
 * is non-empty, posts VimeoThumbEvent with this view. As LoaderCallbacks, the view builds a
 * VimeoLoader for that id. When loading finishes, it puts the thumbnail into mThumb and swaps the
 * progress bar for the button.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.VimeoLoader;
import de.ixletec.stellenmarkt.types.VimeoResult;
import de.ixletec.stellenmarkt.ui.events.NewVideoFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.VimeoThumbEvent;
import de.ixletec.stellenmarkt.utils.IdExtractor;
import de.ixletec.stellenmarkt.utils.ImageHandler;

/**
 * Custom "video" view which shows the thumb and opens the video in full screen.
 */
public class MVideoView extends LinearLayout
implements LoaderManager.LoaderCallbacks<LoaderResult<VimeoResult>> {

    @Bind(R.id.view_mvideo_button)
    protected ImageButton mImageButton;

    @Bind(R.id.view_mvideo_progress)
    protected ProgressBar mProgressBar;

    @Bind(R.id.view_mvideo_thumb)
    protected ImageView mThumb;

    private Bus mEventBus;

    /**
     * Bus given in setDataSource, restored as event bus when the view is attached again.
     */
    private Bus mDataSourceBus;

    /**
     * Last size from onSizeChanged, used to size the thumbnail; both stay 0 until the first size
     * change.
     */
    private int mWidth = 0;

    private int mHeight= 0;

    private String mId;

    private String mVideoUrl;

    public MVideoView(Context inContext) {
        super(inContext);
        init();
    }

    public MVideoView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        init();
    }

    public MVideoView(Context inContext, AttributeSet inAttrs, int inDefStyle) {
        super(inContext, inAttrs, inDefStyle);
        init();
    }

    @Override
    protected void onSizeChanged(int inW, int inH, int inOldW, int inOldH) {
        super.onSizeChanged(inW, inH, inOldW, inOldH);
        mWidth = inW;
        mHeight = inH;
    }

    private void init() {
        inflate(getContext(), R.layout.view_mvideo, this);
        ButterKnife.bind(this);
    }

    public void setDataSource(String inUrl, Bus inEventBus) {
        mEventBus = inEventBus;
        mDataSourceBus = inEventBus;
        mVideoUrl = inUrl;
        // mId drives both the thumb request below and the VimeoLoader built in onCreateLoader.
        mId = IdExtractor.extractId(inUrl);

        // No thumb request is posted for a null or empty id. The progress bar and button then keep
        // the visibility the layout gives them unless a loader finishes.
        if (!Strings.isNullOrEmpty(mId)) {
            // Request loading of the vimeo thumb
            mEventBus.post(new VimeoThumbEvent(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the bus dropped on detach, so a reattached view can post clicks again; before
        // any setDataSource call this assigns null.
        mEventBus = mDataSourceBus;
    }

    /**
     * Drops the event bus reference once the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mEventBus = null;
    }

    /**
     * Needs the bus from setDataSource. It is null before that call and while detached.
     */
    @OnClick(R.id.view_mvideo_button)
    void openFullScreen() {
        mEventBus.post(new NewVideoFragmentEvent(mVideoUrl));
    }

    @Override
    public Loader<LoaderResult<VimeoResult>> onCreateLoader(int inId, Bundle inArgs) {
        // Reads mId when the loader is created, so setDataSource must already have run.
        return new VimeoLoader(getContext(), mId);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<VimeoResult>> inLoader,
            LoaderResult<VimeoResult> inData) {
        // Without a result the thumbnail is left unchanged. The progress bar is still hidden and
        // the button shown, so the view stops showing progress either way.
        if (inData.hasResult()) {
            VimeoResult vimeoResult = inData.getResult();
            ImageHandler.getInstance(getContext())
                    .load(vimeoResult.getThumbUrl())
                    .resize(mWidth, mHeight)
                    .centerCrop()
                    .into(mThumb);
        }
        mProgressBar.setVisibility(View.INVISIBLE);
        mImageButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<VimeoResult>> inLoader) {
        // do Nothing
    }
}
