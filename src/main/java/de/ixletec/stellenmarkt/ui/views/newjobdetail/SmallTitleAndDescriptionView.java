/*
 * A vertical LinearLayout that shows a title over a description. The one- and two-argument
 * constructors both chain to the three-argument one, which sets layout params, inflates the layout
 * into this view and binds both text views. fillView then sets the two texts.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SmallTitleAndDescriptionView extends LinearLayout
{
    @Bind(R.id.view_title)
    protected TextView mTitle;

    @Bind(R.id.view_description)
    protected TextView mDescription;
    
    
    public SmallTitleAndDescriptionView(Context inContext)
    {
        this(inContext, null);
    }
    
    public SmallTitleAndDescriptionView(Context inContext, AttributeSet inAttrs)
    {
        this(inContext, inAttrs, 0);
    }
    
    public SmallTitleAndDescriptionView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr)
    {
        super(inContext, inAttrs, inDefStyleAttr);
    
        // These params give full width, wrap-content height and a bottom margin taken from
        // space_12, which spaces the view from whatever follows it. They apply when the view is
        // added in code without params of its own.
        final MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.space_12);
        
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        
        View.inflate(inContext, R.layout.view_small_title_and_description, this);
        
        // Binding must follow inflate, so that both ids can be found among the newly added
        // children.
        ButterKnife.bind(this);
    }
    
    public void fillView(@NonNull String inTitle, @NonNull String inDescription)
    {
        mTitle.setText(inTitle);
        mDescription.setText(inDescription);
    }
}
