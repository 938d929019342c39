package de.ixletec.stellenmarkt.utils;

import android.text.Html;

/**
 * Helper class to work with text.
 */
public class TextUtilities {

	/**
	 * Converts HTML with {@link Html#fromHtml} and removes trailing whitespace
	 * characters like blanks or line feeds from the result.
	 * @param inSource the HTML-formatted string to convert
	 * @param inTagHandler optional custom tag handler for the conversion.
	 */
	public static CharSequence fromHtmlWithoutTrailingSpaces(String inSource, Html.TagHandler inTagHandler)
	{
		// The image getter is null, so img tags get no drawable.
		return trimTrailingWhitespace(Html.fromHtml(inSource, null, inTagHandler));
	}

	public static CharSequence trimTrailingWhitespace(CharSequence inSource) {

		// Null gives an empty string rather than null.
		if(inSource == null)
			return "";

		// loop back to the first non-whitespace character
		int i = inSource.length();
		// Example: "ab \n" stops at index 1 and gives "ab". All-whitespace or empty input ends at
		// -1 and gives "".
		do {
			--i;
		} while(i >= 0 && Character.isWhitespace(inSource.charAt(i)));

		return inSource.subSequence(0, i+1);
	}
}
