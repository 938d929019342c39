/*
 * Immutable Parcelable value for a splash header: two headlines, a background image URL, a click
 * URL with its click target, and a filter color. Builder checks the fields and calls the private
 * constructor, and the Parcel constructor reads fields back in the order writeToParcel writes
 * them.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import static com.google.common.base.Preconditions.checkNotNull;

import de.ixletec.stellenmarkt.utils.ClickTargetEnum;

public class SplashHeader implements Parcelable {

	public static class Builder {

		private String mMainHeadline;
		private String mSubHeadline;
		private String mBackgroundImageUrl;
		private String mClickUrl;
		private ClickTargetEnum mClickTargetEnum;
		/**
		 * An int always has a value, so this is 0 when filterColor is never called.
		 */
		private int mFilterColor;

		public Builder mainHeadline(String inMainHeadline) {
			this.mMainHeadline = inMainHeadline;

			return this;
		}

		public Builder subHeadline(String inSubHeadline) {
			this.mSubHeadline = inSubHeadline;

			return this;
		}

		public Builder backgroundImageUrl(String inBackgroundImageUrl) {
			this.mBackgroundImageUrl = inBackgroundImageUrl;

			return this;
		}

		public Builder clickUrl(String inClickUrl) {
			this.mClickUrl = inClickUrl;

			return this;
		}

		public Builder clickTargetEnum(ClickTargetEnum inClickTargetEnum) {
			this.mClickTargetEnum = inClickTargetEnum;

			return this;
		}

		public Builder filterColor(int inFilterColor) {
			this.mFilterColor = inFilterColor;

			return this;
		}

		/**
		 * Throws NullPointerException if any of the four strings or the click target is unset.
		 */
		public SplashHeader build() {
			checkNotNull(mMainHeadline);
			checkNotNull(mSubHeadline);
			checkNotNull(mBackgroundImageUrl);
			checkNotNull(mClickUrl);
			checkNotNull(mClickTargetEnum);
			checkNotNull(mFilterColor);

			return new SplashHeader(mMainHeadline, mSubHeadline, mBackgroundImageUrl, mClickUrl,
					mClickTargetEnum, mFilterColor);
		}
	}

	private final String mMainHeadline;
	private final String mSubHeadline;
	private final String mBackgroundImageUrl;
	private final String mClickUrl;
	private final ClickTargetEnum mClickTargetEnum;
	private final int mFilterColor;

	/**
	 * Must read in the same order as writeToParcel; the click target is rebuilt from its string
	 * form through ClickTargetEnum.stringToEnum.
	 */
	private SplashHeader(Parcel in) {
		mMainHeadline = in.readString();
		mSubHeadline = in.readString();
		mBackgroundImageUrl = in.readString();
		mClickUrl = in.readString();
		mClickTargetEnum = ClickTargetEnum.stringToEnum(in.readString());
		mFilterColor = in.readInt();
	}

	private SplashHeader(String inMainHeadline, String inSubHeadline, String inBackgroundImageUrl,
						 String inClickUrl, ClickTargetEnum inClickTargetEnum, int inFilterColor) {

		mMainHeadline = inMainHeadline;
		mSubHeadline = inSubHeadline;
		mBackgroundImageUrl = inBackgroundImageUrl;
		mClickUrl = inClickUrl;
		mClickTargetEnum = inClickTargetEnum;
		mFilterColor = inFilterColor;
	}

	public String getMainHeadline() {
		return mMainHeadline;
	}

	public String getSubHeadline() {
		return mSubHeadline;
	}

	public String getBackgroundImageUrl() {
		return mBackgroundImageUrl;
	}

	public String getClickUrl() {
		return mClickUrl;
	}

	public ClickTargetEnum getClickTargetEnum() {
		return mClickTargetEnum;
	}

	public int getFilterColor() {
		return mFilterColor;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mMainHeadline);
		dest.writeString(mSubHeadline);
		dest.writeString(mBackgroundImageUrl);
		dest.writeString(mClickUrl);
		// The click target is stored as its string form, so it must be non-null here, which build
		// ensures.
		dest.writeString(mClickTargetEnum.toString());
		dest.writeInt(mFilterColor);
	}

	/**
	 * Lets Android rebuild instances through the private Parcel constructor.
	 */
	public static final Creator CREATOR = new Creator() {
		@Override
		public SplashHeader createFromParcel(Parcel in) {
			return new SplashHeader(in);
		}

		@Override
		public SplashHeader[] newArray(int size) {
			return new SplashHeader[size];
		}
	};
}
