/*
 * Shows a list of image URLs as a swipeable pager that opens at a chosen page. newInstance packs
 * the title, the URL list and the start position into the fragment arguments. onCreateView reads
 * them back, binds the view and hands the list to a SlideShowAdapter. Each page loads its image
 * through ImageHandler and, once laid out, sizes a page indicator to one slot of the indicator bar
 * and shifts it to that page's slot. The search menu action is hidden while this fragment is
 * shown.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.util.ArrayList;

public class ImageSlideShowFragment extends StellenmarktFragment {

	private static final String BUNDLE_LIST_ITEMS = "ImageSlideShowFragment#"
			+ "BUNDLE_LIST_ITEMS";
	private static final String BUNDLE_POSITION = "ImageSlideShowFragment#"
			+ "BUNDLE_POSITION";

	@Bind(R.id.fragment_image_slide_show_viewpager)
	ViewPager mViewPager;

	private ArrayList<String> mImageList;

	/**
	 * onCreateView fills the pager only when both the list key and the position key are present,
	 * and this factory always sets both.
	 */
	public static ImageSlideShowFragment newInstance(String inTitle,
			ArrayList<String> inItems, int inPosition) {

		Bundle bundle = new Bundle(2);
		// The title key is not declared here; it comes from the StellenmarktFragment base class.
		bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
		bundle.putStringArrayList(BUNDLE_LIST_ITEMS, inItems);
		bundle.putInt(BUNDLE_POSITION, inPosition);

		ImageSlideShowFragment slideshowFragment = new ImageSlideShowFragment();
		slideshowFragment.setArguments(bundle);

		return slideshowFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer,
			Bundle inSavedInstanceState) {

		View view = inInflater.inflate(R.layout.fragment_image_slide_show,
				inContainer, false);
		// Binding has to happen before mViewPager is used below, and the matching unbind in
		// onDestroyView nulls the field again.
		ButterKnife.bind(this, view);
		setHasOptionsMenu(true);

		Bundle bundle = getArguments();

		// Without these arguments the pager gets no adapter and shows nothing.
		if (bundle != null && bundle.containsKey(BUNDLE_LIST_ITEMS)
				&& bundle.containsKey(BUNDLE_POSITION)) {

			mImageList = bundle.getStringArrayList(BUNDLE_LIST_ITEMS);

			mViewPager.setAdapter(new SlideShowAdapter(mImageList, mContext,
					inInflater));

			int position = bundle.getInt(BUNDLE_POSITION);
			// This is called after setAdapter so the pager knows the page count, and ViewPager
			// clamps a position outside the range to the nearest valid page.
			mViewPager.setCurrentItem(position);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		// Unbinding before the base teardown keeps the pager reference from outliving the view.
		ButterKnife.unbind(this);
		super.onDestroyView();
	}

	@Override
	public String getName() {
		return "Image Slideshow";
	}

	@Override
	public void onPrepareOptionsMenu(Menu inMenu) {
		// hide search action view
		inMenu.findItem(R.id.action_menu_search).setVisible(false);

		super.onPrepareOptionsMenu(inMenu);
	}

	/**
	 * Each page is a freshly inflated view for one URL, and that view also serves as the page key,
	 * so isViewFromObject compares by identity.
	 */
	public class SlideShowAdapter extends PagerAdapter {

		private final ArrayList<String> mMediaItemsList;
		private final Context mContext;
		private final LayoutInflater mLayoutInflater;

		public SlideShowAdapter(ArrayList<String> inMediaItemsList,
				Context inContext, LayoutInflater inLayoutInflater) {
			mMediaItemsList = inMediaItemsList;
			mContext = inContext;
			mLayoutInflater = inLayoutInflater;
		}

		@Override
		public Object instantiateItem(final ViewGroup inContainer,
				final int inPosition) {

			// The page is inflated without attaching it to the container and is added explicitly
			// further down, as PagerAdapter expects.
			View view = mLayoutInflater.inflate(
					R.layout.view_image_slideshow, inContainer, false);
			ImageView imgview = (ImageView) view
					.findViewById(R.id.view_image_slideshow_image);

			String mediaUrl = mMediaItemsList.get(inPosition);
			// A null or empty URL leaves the ImageView blank but still produces a page, so the
			// page count and the indicator slots stay aligned.
			if (!Strings.isNullOrEmpty(mediaUrl)) {
				ImageHandler.getInstance(mContext).load(mediaUrl).into(imgview);
			}

			final View indicator = view
					.findViewById(R.id.view_image_slideshow_card_indicator);
			final View indicatorBackground = view
					.findViewById(R.id.view_image_slideshow_main_indicator);
			// size and position the page indicator once the background has been laid out
			indicatorBackground.getViewTreeObserver()
					.addOnGlobalLayoutListener(
							new ViewTreeObserver.OnGlobalLayoutListener() {

								@Override
								public void onGlobalLayout() {
									// The listener removes itself on its first call so that each
									// page's indicator is sized only once; the removal method has
									// its newer name from API 16, which is why the version check
									// is needed.
									if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
										Log.d("TEST_DEBUG", getClass().getName());
										indicatorBackground
												.getViewTreeObserver()
												.
												removeOnGlobalLayoutListener(this);
									} else {
										indicatorBackground
												.getViewTreeObserver()
												.
												removeGlobalOnLayoutListener(this);
									}

									// An empty list would divide by zero below, so the divisor
									// falls back to 1.
									int listSize = mMediaItemsList.size() == 0 ? 1
											:
													mMediaItemsList.size();
									// Example: a 600 px wide bar with 4 images gives 150 px per
									// slot, so page 2 gets a left margin of 300 px and its
									// indicator covers 300 to 450 px.
									int cardWidth = indicatorBackground.getWidth() / listSize;

									indicator.getLayoutParams().width = cardWidth;
									ViewGroup.MarginLayoutParams
											layoutParams = (ViewGroup.MarginLayoutParams)
											indicator.getLayoutParams();
									layoutParams
											.
													setMargins(inPosition * cardWidth, 0,
															0, 0);

									// The layout params were changed in place, so a new layout
									// pass is needed before they take effect.
									indicator.requestLayout();
								}
							});

			inContainer.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup inContainer, int inPosition,
				Object inView) {
			// The page object is the view itself, so removing it undoes what instantiateItem
			// added.
			inContainer.removeView((View) inView);
		}

		@Override
		public int getCount() {
			return mMediaItemsList.size();
		}

		@Override
		public boolean isViewFromObject(View inView, Object inObject) {
			return inView == inObject;
		}
	}
}
