/*
 * A RelativeLayout that shows a contact's name title, first and last name, phone and e-mail in the
 * summary. Each constructor inflates its layout and binds the five text views; fillView then
 * copies the values from a Contact into them and can be called again to replace them.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Contact;

public class SummaryContactView extends RelativeLayout {

    @Bind(R.id.summary_contact_name_title_text) protected TextView mNameTitleText;
    @Bind(R.id.summary_contact_first_name_text) protected TextView mFirstNameText;
    @Bind(R.id.summary_contact_last_name_text) protected TextView mLastName;
    @Bind(R.id.summary_contact_phone_text) protected TextView mPhoneText;
    @Bind(R.id.summary_contact_email_text) protected TextView mEmailText;

    public SummaryContactView(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    public SummaryContactView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        sharedConstructor();
    }

    public SummaryContactView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
        sharedConstructor();
    }

    private void sharedConstructor() {
        View.inflate(getContext(), R.layout.view_summary_contact, this);
        ButterKnife.bind(this);
    }

    public void fillView(@NonNull Contact inContact) {
        // A null contact throws a NullPointerException with this message before any text view is
        // touched, so no half-filled view results.
        Preconditions.checkNotNull(inContact, "Provided Contact is null.");
        // Unlike the other fields, the name title is not a string: its getUiValue supplies the
        // text, and a null name title would throw here.
        mNameTitleText.setText(inContact.getNameTitle().getUiValue());
        mFirstNameText.setText(inContact.getFirstName());
        mLastName.setText(inContact.getLastName());
        mPhoneText.setText(inContact.getPhone());
        mEmailText.setText(inContact.getEmail());
    }
}
