/*
 * Fills the contact section of a job detail screen. Each setter takes a nullable value; when the
 * value is non-null it writes it into its bound view and sets a matching flag. hideUnusedViews
 * then uses those flags to remove every view that got nothing, and isEmpty is true only when no
 * setter received a value. The bound views are not set in this class, so they must be bound before
 * any setter runs, and hideUnusedViews should run after all the setters.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.utils.HtmlTagHandler;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.TextAndIconView;
import de.ixletec.stellenmarkt.utils.TextUtilities;

import javax.inject.Inject;

public class ContactViewHolder
{
	private final Context 	mContext;
	private final Bus		mEventBus;
	
	/**
	 * Each flag only ever goes from false to true, so a later call with null still keeps what an
	 * earlier call showed.
	 */
	private boolean 		mHasEmployer;
	private boolean 		mHasAddress;
	private boolean 		mHasZipCodeAndCity;
	private boolean 		mHasDetails;
	private boolean 		mHasInformation;
	
	@Bind(R.id.contact_employer)
	protected TextView mEmployer;
	
	@Bind(R.id.contact_street)
	protected TextView mStreet;
	
	@Bind(R.id.contact_zip_code_and_city)
	protected TextView mZipCodeAndCity;
	
	@Bind(R.id.contact_details_container)
	protected ViewGroup mDetailsContainer;
	
	@Bind(R.id.contact_details_container_divider)
	protected View mDetailsContainerDivider;
	
	@Bind(R.id.contact_details_information)
	protected TextView mDetailsInformation;
	
	
	@Inject
	public ContactViewHolder(Context inContext, Bus inEventBus)
	{
		mContext  = inContext;
		mEventBus = inEventBus;
	}
	
	
	/**
	 * Each non-null text appends a new row, in call order; a second call adds another row and does
	 * not replace the first. A null text adds nothing, even when an icon or an event is passed.
	 */
	public void addContactDetail(@Nullable String inText, @DrawableRes int inIcon, @Nullable final Object inActionEvent)
	{
		if (inText != null)
		{
			mHasDetails = true;
			
			TextAndIconView view = new TextAndIconView(mContext);
			view.fillView(inText, inIcon);
			
			// Without an event the row gets no click listener. When there is one, the listener
			// captures the final event and posts that same object on the bus on every click.
			if (inActionEvent != null)
			{
				view.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View inView)
					{
						mEventBus.post(inActionEvent);
					}
				});
			}
			
			mDetailsContainer.addView(view);
		}
	}
	

	public void setInformation(@Nullable String inInformation)
	{
		if (inInformation != null)
		{
			mHasInformation = true;
			// The information is parsed as HTML through TextUtilities with a new HtmlTagHandler,
			// and it is not shown as plain text.
			mDetailsInformation.setText(TextUtilities.fromHtmlWithoutTrailingSpaces(inInformation, new HtmlTagHandler()));
		}
	}
	
	public void setEmployer(@Nullable String inEmployer)
	{
		if (inEmployer != null)
		{
			mHasEmployer = true;
			mEmployer.setText(inEmployer);
		}
	}
	
	/**
	 * Writes the given value into the street view and sets mHasAddress.
	 */
	public void setCity(@Nullable String inAddress)
	{
		if (inAddress != null)
		{
			mHasAddress = true;
			mStreet.setText(inAddress);
		}
	}
	
	/**
	 * Only the city decides whether this shows anything. For example, ("12345", "Bonn") shows
	 * "12345 Bonn", (null, "Bonn") shows "Bonn", and ("12345", null) leaves the view untouched.
	 */
	public void setZipCodeAndCity(@Nullable String inZipCode, @Nullable String inCity)
	{
		if (inCity != null)
		{
			mHasZipCodeAndCity = true;
			
			if (inZipCode != null)
				mZipCodeAndCity.setText(inZipCode + " " + inCity);
			else
				mZipCodeAndCity.setText(inCity);
		}
	}
	
	public void hideUnusedViews()
	{
		if (!mHasEmployer)
			mEmployer.setVisibility(View.GONE);
		
		if (!mHasAddress)
			mStreet.setVisibility(View.GONE);
		
		if (!mHasZipCodeAndCity)
			mZipCodeAndCity.setVisibility(View.GONE);
		
		// Both missing details and missing information hide the shared divider, so it stays
		// visible only when both have content.
		if (!mHasDetails)
		{
			mDetailsContainer.setVisibility(View.GONE);
			mDetailsContainerDivider.setVisibility(View.GONE);
		}
		if (!mHasInformation)
		{
			mDetailsInformation.setVisibility(View.GONE);
			mDetailsContainerDivider.setVisibility(View.GONE);
		}
	}
	
	public boolean isEmpty()
	{
		return !mHasEmployer && !mHasAddress && !mHasZipCodeAndCity && !mHasDetails && !mHasInformation;
	}
}
