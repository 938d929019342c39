package de.ixletec.stellenmarkt.ui.utils;

import java.util.regex.Pattern;

/**
 * Tells HTML text from plain text.
 */
public final class HtmlHelper {

    private static final Pattern HTML_TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*[^>]*>");

    private HtmlHelper() {
    }

    /**
     * @return true if the text holds at least one HTML tag.
     */
    public static boolean isHtml(String inText) {
        return inText != null && HTML_TAG.matcher(inText).find();
    }
}
