/*
 * A collapsing toolbar whose expanded and collapsed titles both use a font loaded from an asset
 * path given in its layout attributes. The title may wrap to two lines. init reads that attribute
 * before the typefaces are built, since both of them rely on fontType.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import de.ixletec.stellenmarkt.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class CustomCollapsingToolbar extends CollapsingToolbarLayout {

    private String fontType;

    public CustomCollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public CustomCollapsingToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        parseAttrs(context, attrs);

        // createFromAsset throws when the path is absent or names no asset, so each use in a
        // layout must set the font attribute.
        setCollapsedTitleTypeface(Typeface.createFromAsset(context.getAssets(), fontType));
        setExpandedTitleTypeface(Typeface.createFromAsset(context.getAssets(), fontType));

        setMaxLines(2);

    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFontParams, 0, 0);
        try {
            // first attribute of CustomFontParams holds the font asset path
            fontType = ta.getString(0);


        } finally {
            // recycle hands the TypedArray back for reuse, and finally makes that happen even if
            // reading fails.
            ta.recycle();
        }
    }
}
