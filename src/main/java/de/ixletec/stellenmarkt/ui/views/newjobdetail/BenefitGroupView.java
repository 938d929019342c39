/*
 * A vertical LinearLayout that inflates its own layout, binds its title through ButterKnife and
 * gives the title a bold font loaded from the assets; setTitle only changes the title text.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class BenefitGroupView extends LinearLayout
{
	@Bind(R.id.benefit_group_title)
	protected TextView mTitle;
	
	public BenefitGroupView(Context inContext)
	{
		super (inContext);
		
		inflate(inContext, R.layout.view_benefit_group, this);
		
		// Binding has to come after inflate, because the title view exists only once the layout
		// has been added to this view, and mTitle stays null until then.
		ButterKnife.bind(this);
		
		setOrientation(VERTICAL);
		
		mTitle.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/Oxygen-Bold.ttf"));
	}
	
	public void setTitle(String inTitle)
	{
		mTitle.setText(inTitle);
	}
}
