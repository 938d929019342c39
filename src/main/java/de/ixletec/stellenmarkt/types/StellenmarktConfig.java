/*
 * Holds app configuration: an optional city, category list and employer list, plus required splash
 * headers and app rating. Builder demands splash headers and rating and passes the other fields on
 * only when set, because their setters reject null. Each optional field has a has-method that
 * callers check before reading it.
 */
package de.ixletec.stellenmarkt.types;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;

public final class StellenmarktConfig {

	public static class Builder {

		private City mCity;
		private ArrayList<Category> mCategories;
		private ArrayList<Employer> mEmployers;
		private ArrayList<SplashHeader> mSplashHeader;
		private AppRating mAppRating;

		public Builder city(City inCity) {
			this.mCity = inCity;

			return this;
		}

		public Builder categories(ArrayList<Category> inCategories) {
			this.mCategories = inCategories;

			return this;
		}

		public Builder employers(ArrayList<Employer> inEmployers) {
			this.mEmployers = inEmployers;

			return this;
		}

		public Builder splashHeader(ArrayList<SplashHeader> inSplashHeader) {
			this.mSplashHeader = inSplashHeader;

			return this;
		}

		public Builder appRating(AppRating inAppRating) {
			this.mAppRating = inAppRating;

			return this;
		}

		/**
		 * Throws NullPointerException when splash headers or app rating are missing; the optional
		 * fields stay null when not given.
		 */
		public StellenmarktConfig build() {
			checkNotNull(mSplashHeader);
			checkNotNull(mAppRating);

			StellenmarktConfig stellenmarktConfig = new StellenmarktConfig();

			// Skipping null keeps setCity from throwing and leaves the field unset, so hasCity
			// reports false.
			if (mCity != null) {
				stellenmarktConfig.setCity(mCity);
			}

			if (mCategories != null) {
				stellenmarktConfig.setCategories(mCategories);
			}

			if (mEmployers != null) {
				stellenmarktConfig.setEmployers(mEmployers);
			}

			stellenmarktConfig.setSplashHeader(mSplashHeader);
			stellenmarktConfig.setAppRating(mAppRating);

			return stellenmarktConfig;
		}
	}

	private City mCity;
	private ArrayList<Category> mCategories;
	private ArrayList<Employer> mEmployers;
	private ArrayList<SplashHeader> mSplashHeader;
	private AppRating mAppRating;

	private StellenmarktConfig() {
	}

	public boolean hasCity() {
		return mCity != null;
	}

	/**
	 * Throws NullPointerException when no city is set, so callers check hasCity first.
	 */
	public City getCity() {
		checkNotNull(mCity);

		return mCity;
	}

	public void setCity(City inCity) {
		checkNotNull(inCity);
		mCity = inCity;
	}

	public AppRating getAppRating() {
		return mAppRating;
	}

	public void setAppRating(AppRating inAppRating) {
		mAppRating = inAppRating;
	}

	public boolean hasCategories() {
		return mCategories != null;
	}

	public void setCategories(ArrayList<Category> inCategories) {
		checkNotNull(inCategories);
		mCategories = inCategories;
	}

	/**
	 * Returns null when no categories were set; hasCategories tells the two cases apart.
	 */
	public ArrayList<Category> getCategories() {
		return mCategories;
	}

	public boolean hasEmployers() {
		return mEmployers != null;
	}

	public void setEmployers(ArrayList<Employer> inEmployers) {
		checkNotNull(inEmployers);
		mEmployers = inEmployers;
	}

	public ArrayList<Employer> getEmployers() {
		return mEmployers;
	}

	public boolean hasSplashHeader() {
		return mSplashHeader != null;
	}

	public void setSplashHeader(ArrayList<SplashHeader> inSplashHeader) {
		checkNotNull(inSplashHeader);
		mSplashHeader = inSplashHeader;
	}

	public ArrayList<SplashHeader> getSplashHeader() {
		return mSplashHeader;
	}

}
