package de.ixletec.stellenmarkt.utils;

/**
 * Enumeration of link targets.
 *
 */
public enum TargetEnum {

	/**
	 * Each constant carries the string form used in link data.
	 */
	APP("inApp"), BROWSER("inBrowser");

	private final String target;

	private TargetEnum(String inInTarget) {
		this.target = inInTarget;
	}

	/**
	 * Converts a <code>String</code> to an enum value of <code>TargetEnum</code>. Default
	 * is APP.
	 *
	 * @param inTarget
	 *            string to be converted
	 * @return the matching <code>TargetEnum</code>
	 */
	public static TargetEnum stringToEnum(String inTarget) {

		TargetEnum theJobTypesEnum;

		// The match ignores case. Null and every other value default to APP.
		if (inTarget == null || inTarget.compareToIgnoreCase("inbrowser") != 0) {
			theJobTypesEnum = APP;
		} else {
			theJobTypesEnum = BROWSER;
		}

		return theJobTypesEnum;

	}

	public String toString() {
		// Returns the stored target string, not the constant name.
		return this.target;
	}

}
