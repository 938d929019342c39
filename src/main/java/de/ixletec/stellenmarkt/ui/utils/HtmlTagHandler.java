/*
 * Renders HTML lists as plain text for Html.fromHtml. Opening ul or ol tags push the list type and
 * a counter of zero onto two parallel stacks, and closing tags pop both. Each opening li appends a
 * new line, one tab per enclosing list beyond the first, and then either a dash or the next number
 * of the innermost ordered list.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

/**
 * Class to render html lists in textviews
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * Holds the number just written; it is only meaningful inside handleListTag.
     */
    private int mListItemCount = 0;
    private List<String> mListParents = new ArrayList<>();
    /**
     * One entry per nesting level: ul entries stay 0, while ol entries hold the last number
     * written.
     */
    private List<Integer> mListCounter = new ArrayList<>();

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output,
            final XMLReader xmlReader) {
        if (tag.equals("ul")) {
            if (opening) {
                mListParents.add(mListParents.size(), tag);
                mListCounter.add(mListCounter.size(), 0);
            } else {
                // Pops without a check, so a closing list tag with no open list throws an
                // IndexOutOfBoundsException.
                mListParents.remove(mListParents.size() - 1);
                mListCounter.remove(mListCounter.size() - 1);
            }
        } else if (tag.equals("ol")) {
            if (opening) {
                mListParents.add(mListParents.size(), tag);
                mListCounter.add(mListCounter.size(), 0);
            } else {
                mListParents.remove(mListParents.size() - 1);
                mListCounter.remove(mListCounter.size() - 1);
            }
        } else if (tag.equals("li") && opening) {
            handleListTag(output);
        }
    }

    private void handleListTag(Editable output) {
        // Expects li to be inside at least one list; otherwise the lookup at index -1 throws.
        if (mListParents.get(mListParents.size() - 1).equals("ul")) {
            // Skips the newline when nothing has been written yet, so the output does not start
            // with a blank line.
            if (output.length() != 0) {
                output.append("\n");
            }
            for (int i = 1; i < mListCounter.size(); i++) {
                output.append("\t");
            }
            output.append("- ");
        } else if (mListParents.get(mListParents.size() - 1).equals("ol")) {
            // Example: an ol nested in a ul that already has two items gives a counter of [0, 2]
            // and a count of 3. With two levels, one tab and then "3. " are appended, and the
            // counter becomes [0, 3].
            mListItemCount = mListCounter.get(mListCounter.size() - 1 ) + 1;
            if (output.length() != 0) {
                output.append("\n");
            }

            for (int i = 1; i < mListCounter.size(); i++) {
                output.append("\t");
            }

            output.append(mListItemCount + ". ");
            // Replacing the top entry stores the new count for the next li of this list.
            mListCounter.remove(mListCounter.size() - 1);
            mListCounter.add(mListCounter.size(), mListItemCount);
        }
    }

}
