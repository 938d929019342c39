/*
 * Builds the header shown above result lists. The constructor inflates the header layout, maps
 * legacy sort keys to display labels and binds the headline, sub headline and separator. The
 * setters write a count formatted with German digit grouping, or plain text, into the headline.
 * Most of them put "nach" plus the sort label looked up in that map into the sub headline, and
 * each one shows the separator line.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.ui.views.CustomFontTextView;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ListHeader {

    @Bind(R.id.header_headline)
    protected CustomFontTextView mHeadlineText;

    @Bind(R.id.header_sub_headline)
    protected CustomFontTextView mSubHeadlineText;

    @Bind(R.id.header_line)
    protected View mSeparatorLine;

    private final View mListHeaderView;
    /**
     * Maps legacy sort keys to their display labels; a key that is not in the map looks up as
     * null.
     */
    private final Map<String, String> mSortingMap;
    private final Resources mResources;

    private Typeface mFontBold;
    private Typeface mFontLight;

    public ListHeader(LayoutInflater inLayoutInflater, Resources inResources) {
        // Inflated without a parent, so the layout params of the XML root are not applied until a
        // list adds the view.
        mListHeaderView = inLayoutInflater.inflate(R.layout.view_list_item_header, null, false);
        mResources = inResources;

        String[] labels = SearchValues.SortKey.getsDisplayNameStrings();
        String[] keys = SearchValues.SortKey.getsLegacySortStrings();
        // Labels and keys are paired by index. If the two arrays differ in length, the map stays
        // empty and every sort lookup below returns null.
        if (labels.length == keys.length) {
            mSortingMap = new HashMap<>(keys.length);
            for (int i = 0; i < keys.length; i++) {
                mSortingMap.put(keys[i], labels[i]);
            }
        } else {
            mSortingMap = new HashMap<>();
        }

        // Binding must follow inflation, since the fields are found inside mListHeaderView.
        ButterKnife.bind(this, mListHeaderView);
    }

    public ListHeader(Context inContext) {
        this((LayoutInflater) inContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), inContext.getResources());
    }

    public View getListHeaderView() {
        return mListHeaderView;
    }

    public void setSearchTitle(int inNumOfAllJobs, String inFor, JobTypeEnum inJobTypeEnums, String inSortingKey) {
        // Example: 12345 jobs gives "12.345" plus the plural offer text, while exactly 1 job uses
        // the singular text.
        mHeadlineText.setText(NumberFormat.getNumberInstance(Locale.GERMAN).format(inNumOfAllJobs) + " " + getOfferOffers(inNumOfAllJobs));
        // The search term is shown in guillemets only when one is given; the sort label follows in
        // both cases.
        if (!Strings.isNullOrEmpty(inFor)) {
            mSubHeadlineText.setText("f\u00fcr " + '\u00bb' + inFor + '\u00ab' + " ");
            mSubHeadlineText.append("nach "+ mSortingMap.get(inSortingKey));
        } else {
            mSubHeadlineText.setText("nach "+ mSortingMap.get(inSortingKey));
        }

        mSeparatorLine.setVisibility(View.VISIBLE);
    }

    public void setEmployerTitle(int inNumOfAllEmployers, String inFor, String inSortingKey) {
        mHeadlineText.setText("");
        mSubHeadlineText.setText("");

        mHeadlineText.setText(NumberFormat.getNumberInstance(Locale.GERMAN).format(inNumOfAllEmployers) + " " + getOfferOffers(inNumOfAllEmployers));
        mSubHeadlineText.setText("nach "+ mSortingMap.get(inSortingKey));
        mSeparatorLine.setVisibility(View.VISIBLE);
    }

    public void setCategoryHeaderTitle(int inNumOfAllSpecials, String inSortKeyString) {
        // Both fonts are loaded from assets again on every call.
        mFontBold = Typeface.createFromAsset(mResources.getAssets(), mResources.getString(R.string.oxygen_bold));
        mFontLight = Typeface.createFromAsset(mResources.getAssets(), mResources.getString(R.string.oxygen_light));

        mHeadlineText.setText("");
        mSubHeadlineText.setText("");

        // Exactly one shows a fixed singular string with no number. Any other count, 0 included,
        // shows the formatted number with the plural text.
        if (inNumOfAllSpecials == 1) {
            mHeadlineText.setText(mResources.getString(R.string.one_special));
            mSubHeadlineText.setText("nach "+ mSortingMap.get(inSortKeyString));
        } else {
            mHeadlineText.setText(NumberFormat.getNumberInstance(Locale.GERMAN).format(inNumOfAllSpecials) + " " + mResources.getString(R.string.specials));
            mSubHeadlineText.setText("nach "+ mSortingMap.get(inSortKeyString));
        }

        mHeadlineText.setTypeface(mFontLight);
        mSubHeadlineText.setTypeface(mFontBold);

        mSeparatorLine.setVisibility(View.VISIBLE);
    }

    public void setHeadlineText(String inHeadlineText) {
        mHeadlineText.setText(inHeadlineText);
        // Hides the sub headline. The other setters change its text but not its visibility, so it
        // stays hidden after this call.
        mSubHeadlineText.setVisibility(View.GONE);
        mSeparatorLine.setVisibility(View.VISIBLE);
    }

    private String getOfferOffers(int inAmount) {
        // Only 1 is singular; 0 and negative counts get the plural text.
        return inAmount == 1 ? mResources.getString(R.string.offer) : mResources.getString(R.string.offers);
    }
}
