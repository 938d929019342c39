/*
 * Loads a typeface from the app's assets when the view is inflated with attributes, using the path
 * given in the first attribute of CustomFontParams. The one-argument constructor reads no
 * attributes, so it applies no custom font.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import de.ixletec.stellenmarkt.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * A text view whose font is the asset named by the first attribute of CustomFontParams
 * (e.g. app:customFont="fonts/Oxygen-Bold.ttf"); without it the app's default font applies.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFontParams, 0, 0);
        try {
            // Index 0 is the styleable's first attribute. It is null when the attribute is absent,
            // which leaves the font untouched.
            String fontPath = ta.getString(0);
            if (fontPath != null) {
                Typeface typeface = TypefaceUtils.load(context.getAssets(), fontPath);
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
        } finally {
            // The TypedArray must be recycled after use, even if loading the typeface throws.
            ta.recycle();
        }
    }
}
