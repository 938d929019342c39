/*
 * Holds version path segments: NONE renders as an empty string and V4 as v4 through toString.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.types;

public enum APIVersion {
	NONE(""),
	V4("v4");

	private final String mAPIVersion;

	APIVersion(final String inAPIVersion) {
		mAPIVersion = inAPIVersion;
	}

	@Override
	public String toString() {
		return mAPIVersion;
	}
}
