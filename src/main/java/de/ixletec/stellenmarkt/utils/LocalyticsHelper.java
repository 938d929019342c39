package de.ixletec.stellenmarkt.utils;

import android.util.Pair;

import java.util.List;
import java.util.Locale;

public abstract class LocalyticsHelper {

	/**
	 * Helper method to extract the <code>viewId</code> from a list.
	 * 
	 * @param inTrackingParameters
	 *            The list.
	 * @return The <code>viewId</code> or the string <code>N/A</code>
	 */
	public static String getViewIdOrNA(
			List<Pair<String, String>> inTrackingParameters) {
		// Returned when the list holds no "viewId" entry. Only the first match is used.
		String theViewId = "N/A";
		for (Pair<String, String> theParameter : inTrackingParameters) {
			if ("viewId".equals(theParameter.first)) {
				theViewId = theParameter.second;
				break;
			}
		}
		return theViewId;
	}

	/**
	 * Returns a group (lowest and highest value) of the searched jobs.
	 * 
	 * @param inNumberOfResults
	 *            The number of jobs found while processing the search.
	 * @return A string containing the group.
	 */
	public static String getNumberGroup(long inNumberOfResults) {
		// Zero and negative counts map to "0".
		String theQualifierValue = "0";
		// Examples: 29 gives "1-30", 30 gives "30-100", and 250 gives "200-300", because integer
		// division floors to the hundred.
		if (inNumberOfResults > 0 && inNumberOfResults < 30) {
			// A fixed locale keeps the output the same on every device.
			theQualifierValue = String.format(Locale.GERMAN,
					"%d-%d", 1, 30);
		} else if (inNumberOfResults >= 30 && inNumberOfResults < 100) {
			theQualifierValue = String.format(Locale.GERMAN,
					"%d-%d", 30, 100);
		} else if (inNumberOfResults >= 100) {
			theQualifierValue = String.format(Locale.GERMAN,
					"%d-%d", inNumberOfResults / 100 * 100,
					(inNumberOfResults / 100 + 1) * 100);
		}
		return theQualifierValue;
	}
}
