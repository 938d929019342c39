/*
 * A FrameLayout, created in code, that shows a text together with an icon. The constructor sets
 * full-width, wrap-height params, inflates its layout into itself and binds the icon and text
 * views; fillView then sets both. ContactViewHolder adds one of these for each contact detail.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class TextAndIconView extends FrameLayout
{
	@Bind(R.id.view_icon)
	protected ImageView mIcon;
	
	@Bind(R.id.view_text)
	protected TextView mText;
	
	
	public TextAndIconView(Context inContext)
	{
		super (inContext);
		
		final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
		
		inflate(inContext, R.layout.view_text_and_icon, this);
		
		ButterKnife.bind(this);
	}
	
	/**
	 * inIcon has to be a drawable resource id. The text is shown exactly as it is passed in.
	 */
	public void fillView(@NonNull String inText, @DrawableRes int inIcon)
	{
		mText.setText(inText);
		mIcon.setImageResource(inIcon);
	}
}
