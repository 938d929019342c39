/*
 * Maps each kind of endpoint to its path segment, which toString returns, and stringToEnum turns a
 * path string back into a constant. BING_MAPS and VIMEO both carry an empty path.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.types;

public enum APIType {
	SEARCH("search"),
	CATEGORIES_LIST("categories/list"),
	CATEGORIES_JOBS("categories/jobs"),
	EMPLOYER_JOBS("employer/jobs"),
	CONFIG("config/local"),
	DETAIL("detail"),
	CITY_LIST("city/list"),
	CHECK_JOBS_LIST("list"),
	BING_MAPS(""),
	VIMEO(""),
	JOB_APPLICATION("user/job_applications");

	/**
	 * Path segment for the constant. It is empty for BING_MAPS and VIMEO.
	 */
	private final String mAPIType;

	APIType(final String inAPIType) {
		mAPIType = inAPIType;
	}

	/**
	 * Compares case-sensitively for exact equality, since compareTo returns 0 only for identical
	 * strings. Guava's checkNotNull throws NullPointerException for null input. A string that no
	 * branch matches returns null.
	 */
	public static APIType stringToEnum(final String inJobType) {
		APIType apiType = null;
		com.google.common.base.Preconditions.checkNotNull(inJobType);

		if (inJobType.compareTo("search") == 0) {
			apiType = SEARCH;
		}
		else if (inJobType.compareTo("categories/list") == 0) {
			apiType = CATEGORIES_LIST;
		}
		else if (inJobType.compareTo("categories/jobs") == 0) {
			apiType = CATEGORIES_JOBS;
		}
		else if (inJobType.compareTo("employer/jobs") == 0) {
			apiType = EMPLOYER_JOBS;
		}
		else if (inJobType.compareTo("config/local") == 0) {
			apiType = CONFIG;
		}
		else if (inJobType.compareTo("detail") == 0) {
			apiType = DETAIL;
		}
		else if (inJobType.compareTo("city/list") == 0) {
			apiType = CITY_LIST;
		}
		else if (inJobType.compareTo("user/job_applications") == 0) {
			apiType = JOB_APPLICATION;
		}
		else if (inJobType.compareTo("") == 0) {
			apiType = BING_MAPS;
		}

		return apiType;
	}

	/**
	 * Returns the path segment rather than the constant name, so CATEGORIES_LIST prints as
	 * categories/list.
	 */
	@Override
	public String toString() {
		return mAPIType;
	}
}
