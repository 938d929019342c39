/*
 * Fragment for the contact step of an application form: title, first and last name, phone and
 * e-mail. The current Contact lives in mContact, which is filled from saved state, then from the
 * arguments, and, if the 'Save My Information' switch is on and nothing was found, from UserDAO.
 * Fields are checked when they lose focus, on the e-mail editor action, and all together when a
 * CheckInformationClickedEvent arrives. If every check passes, the fragment posts
 * ApplicationFormContactFilledEvent and, when the switch is on, stores the contact. Each text
 * change also restarts a 200 ms timer that posts ApplicationFormSaveContactEvent with a fresh
 * snapshot of the form.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO;
import de.ixletec.stellenmarkt.types.applicationform.Contact;
import de.ixletec.stellenmarkt.ui.adapters.HintBaseAdapter;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormContactFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveContactEvent;
import de.ixletec.stellenmarkt.ui.events.CheckInformationClickedEvent;
import de.ixletec.stellenmarkt.ui.views.ContactFormInputFieldView;
import de.ixletec.stellenmarkt.ui.views.SpinnerWithIconView;

import java.util.Arrays;

import javax.inject.Inject;

public class ContactFormFragment extends StellenmarktFragment implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener
{

    /**
     * The contact goes into the arguments under BUNDLE_CONTACT, where onCreate reads it; a null
     * contact is allowed and makes the form fall back to the stored contact when the switch is on.
     */
    public static ContactFormFragment getInstance(Contact inContact)
    {
        Bundle args = new Bundle(1);
        args.putParcelable(BUNDLE_CONTACT, inContact);

        ContactFormFragment instance = new ContactFormFragment();
        instance.setArguments(args);

        return instance;
    }


    /**
     * A single key serves both the arguments bundle and the saved-state bundle.
     */
    private static final String BUNDLE_CONTACT = "ContactFormFragment#BUNDLE_CONTACT";

    @Inject protected UserDAO mUserDAO;
    @Inject protected SettingsDAO mSettingsDAO;

    @Bind(R.id.question_description) protected TextView mDescription;

    @Bind(R.id.contact_form_spinner_with_icon) protected SpinnerWithIconView mSpinnerWithIcon;

    @Bind(R.id.contact_form_first_name_input) protected ContactFormInputFieldView mFirstNameInput;
    @Bind(R.id.contact_form_last_name_input) protected ContactFormInputFieldView mLastNameInput;
    @Bind(R.id.contact_form_telephone_input) protected ContactFormInputFieldView mTelephoneInput;
    @Bind(R.id.contact_form_email_input) protected ContactFormInputFieldView mEmailInput;

    @Bind(R.id.contact_form_bookmark_switch) protected Switch mSwitch;

    /**
     * Built from Contact.NameTitle.values() in enum order, so a spinner position equals the
     * title's ordinal; setSelection and createContactForm both rely on this.
     */
    private HintBaseAdapter mSpinnerAdapter;

    /**
     * Latest snapshot of the form, taken in onDestroyView, by the typing timer, and after a
     * passing check; it is written to the saved state.
     */
    private Contact mContact;


    @Override
    public void onCreate( Bundle inSavedInstanceState )
    {
        super.onCreate( inSavedInstanceState );
        // Saved state comes first because it holds the edits taken in onDestroyView; the arguments
        // hold only the contact the fragment was created with.
        if( inSavedInstanceState != null )
        {
            mContact = inSavedInstanceState.getParcelable( BUNDLE_CONTACT );
        }
        else
        {
            mContact = getArgsOrEmptyBundle().getParcelable( BUNDLE_CONTACT );
        }
    }


    @Override
    public View onCreateView( LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState )
    {
        // Inflating through a theme wrapper gives the form's views the NewAppTheme style whatever
        // theme the hosting activity uses.
        Context wrapper = new ContextThemeWrapper( getActivity(), R.style.NewAppTheme );
        LayoutInflater localInflater = inInflater.cloneInContext( wrapper );
        // The general question layout is not attached to the container here; the form layout is
        // then inflated into that layout's question_container and attached to it.
        View questionLayout = localInflater.inflate( R.layout.view_question_general, inContainer, false );
        ViewGroup questionContainer = ButterKnife.findById( questionLayout, R.id.question_container );
        localInflater.inflate( R.layout.view_contact_form, questionContainer );
        return questionLayout;
    }


    @Override
    public void onViewCreated( View inView, @Nullable Bundle inSavedInstanceState )
    {
        super.onViewCreated( inView, inSavedInstanceState );
        // Must run before any @Bind field below is used, since those fields stay null until bind
        // fills them.
        ButterKnife.bind( this, inView );

        mSpinnerAdapter = new HintBaseAdapter( Arrays.asList( Contact.NameTitle.values() ) );

        mDescription.setText( R.string.contact_form_title );

        mSpinnerWithIcon.setIcon( ContextCompat.getDrawable( getContext(), R.drawable.ic_contact ) );
        mSpinnerWithIcon.setAdapter( mSpinnerAdapter );
        mSpinnerWithIcon.setErrorText( getString( R.string.contact_form_name_title_error ) );

        mFirstNameInput.setHint( getString( R.string.contact_form_first_name_hint ) );
        mFirstNameInput.setOnFocusChangedListener( this );
        mFirstNameInput.setErrorText( getString( R.string.contact_form_first_name_error ) );
        mFirstNameInput.setOnTextWatcher( this );

        mLastNameInput.setHint( getString( R.string.contact_form_last_name_hint ) );
        mLastNameInput.setOnFocusChangedListener( this );
        mLastNameInput.setErrorText( getString( R.string.contact_form_last_name_error ) );
        mLastNameInput.setOnTextWatcher( this );

        mTelephoneInput.setIcon( ContextCompat.getDrawable( getContext(), R.drawable.ic_phone ) );
        mTelephoneInput.setHint( getString( R.string.contact_form_phone_hint ) );
        mTelephoneInput.setOnFocusChangedListener( this );
        mTelephoneInput.setErrorText( getString( R.string.contact_form_telephone_error ) );
        mTelephoneInput.setInputType( InputType.TYPE_CLASS_PHONE );
        mTelephoneInput.setOnTextWatcher( this );

        mEmailInput.setIcon( ContextCompat.getDrawable( getContext(), R.drawable.ic_email ) );
        mEmailInput.setHint( getString( R.string.contact_form_email_hint ) );
        mEmailInput.setOnFocusChangedListener( this );
        mEmailInput.setOnEditorActionListener( this );
        mEmailInput.setErrorText( getString( R.string.contact_form_email_error ) );
        mEmailInput.setAsLast();
        mEmailInput.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS );
        mEmailInput.setOnTextWatcher( this );

        // setting saved 'Save My Information' state
        mSwitch.setChecked( mSettingsDAO.getSaveContactInfo() );

        // loading contact from database, when it is wanted now to do so
        if( mSwitch.isChecked() && mContact == null ) mContact = mUserDAO.getContact();

        // filling form with fields from mContact
        if( mContact != null )
        {
            // Works because the adapter lists titles in enum order, making ordinal equal to the
            // spinner position.
            mSpinnerWithIcon.setSelection( mContact.getNameTitle().ordinal() );
            mFirstNameInput.setText( mContact.getFirstName() );
            mLastNameInput.setText( mContact.getLastName() );
            mTelephoneInput.setText( mContact.getPhone() );
            mEmailInput.setText( mContact.getEmail() );
        }
    }


    @Override
    public void onDestroyView()
    {
        // The snapshot has to come before ButterKnife.unbind, since createContactForm reads the
        // bound views that unbind sets to null.
        mContact = createContactForm();
        mFirstNameInput.removeFocusListener();
        mLastNameInput.removeFocusListener();
        mTelephoneInput.removeFocusListener();
        mEmailInput.removeFocusListener();
        mEmailInput.removeOnEditorActionListener();
        // Drops a pending timer message so handleMessage cannot run createContactForm after the
        // views have been unbound.
        mHandler.removeMessages( 1 );
        ButterKnife.unbind( this );
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState( Bundle inOutState )
    {
        // mContact may date from the last timer run, check or onDestroyView, not from the form at
        // this moment.
        inOutState.putParcelable( BUNDLE_CONTACT, mContact );
        super.onSaveInstanceState( inOutState );
    }


    @Override
    public String getName()
    {
        return "Contact Form";
    }


    /**
     * Only focus loss triggers a check. The parent of the reporting view is passed because the
     * switch in checkForErrorsAndShowThemIfNeeded matches the ids of the input field views.
     */
    @Override
    public void onFocusChange( View inView, boolean inHasFocus )
    {
        if( !inHasFocus )
        {
            checkForErrorsAndShowThemIfNeeded( (View) inView.getParent() );
        }
    }


    @Override
    public boolean onEditorAction( TextView inView, int inActionId, KeyEvent inEvent )
    {
        checkForErrorsAndShowThemIfNeeded( (View) inView.getParent() );
        // Returning false leaves the editor action unconsumed, so the field's default handling
        // still runs after the check.
        return false;
    }


    @OnCheckedChanged(R.id.contact_form_bookmark_switch)
    protected void onBookmarkContactCheckedChanged( boolean inIsChecked )
    {
        // Saved right away; onViewCreated and onCheckInformationClicked read this value to decide
        // whether to load or store the contact.
        mSettingsDAO.setSaveContactInfo( inIsChecked );
    }


    @Subscribe
    public void onCheckInformationClicked( CheckInformationClickedEvent inEvent )
    {
        boolean wasError = false;

        // The check is placed before "|| wasError" so that it always runs and shows its error.
        // Written the other way round, an empty first name would short-circuit and skip the later
        // fields.
        wasError = checkForErrorsAndShowThemIfNeeded( mFirstNameInput ) || wasError;

        wasError = checkForErrorsAndShowThemIfNeeded( mLastNameInput ) || wasError;

        wasError = checkForErrorsAndShowThemIfNeeded( mTelephoneInput ) || wasError;

        wasError = checkForErrorsAndShowThemIfNeeded( mEmailInput ) || wasError;

        wasError = checkForErrorsAndShowThemIfNeeded( mSpinnerWithIcon ) || wasError;

        if( !wasError )
        {
            // there were no errors when checking information
            // so create contact and send it off to wherever is needed

            mContact = createContactForm();
            // Stored only when the switch is on.
            if( mSwitch.isChecked() ) mUserDAO.setContact( mContact );

            // Posted only when all five checks passed, carrying the contact just built from the
            // form.
            mEventBus.post( new ApplicationFormContactFilledEvent( mContact ) );
        }
    }


    /**
     * Returns true only when the field with the given view's id fails its rule and its error has
     * been shown; an id outside these cases returns false.
     */
    private boolean checkForErrorsAndShowThemIfNeeded( View inView )
    {
        boolean wasError = false;
        // name fields must not be empty, phone and e-mail must match their patterns, a title must be chosen
        switch( inView.getId() )
        {
            case R.id.contact_form_spinner_with_icon:
                // An error is shown when the API value of the selected title equals the empty
                // string.
                if( "".equals( mSpinnerAdapter.getItem( mSpinnerWithIcon.getSelectedPosition() ).getApiValue() ) )
                {
                    mSpinnerWithIcon.showError();
                    wasError = true;
                }
                break;
            case R.id.contact_form_first_name_input:
                if( TextUtils.isEmpty( mFirstNameInput.getText() ) )
                {
                    mFirstNameInput.showError();
                    wasError = true;
                }
                break;
            case R.id.contact_form_last_name_input:
                if( TextUtils.isEmpty( mLastNameInput.getText() ) )
                {
                    mLastNameInput.showError();
                    wasError = true;
                }
                break;
            case R.id.contact_form_telephone_input:
                // matches() requires the whole text to fit Patterns.PHONE, so "abc" or a number
                // with trailing letters fails.
                if( !Patterns.PHONE.matcher( mTelephoneInput.getText() ).matches() )
                {
                    mTelephoneInput.showError();
                    wasError = true;
                }
                break;
            case R.id.contact_form_email_input:
                if( !Patterns.EMAIL_ADDRESS.matcher( mEmailInput.getText() ).matches() )
                {
                    mEmailInput.showError();
                    wasError = true;
                }
                break;
        }
        return wasError;
    }


    private Contact createContactForm()
    {
        Contact.Builder builder = new Contact.Builder();
        // The spinner position is used as an index into NameTitle.values(), which is the same
        // order the adapter was built with.
        builder.nameTitle( Contact.NameTitle.values()[mSpinnerWithIcon.getSelectedPosition()] ).firstName( mFirstNameInput.getText() ).lastName( mLastNameInput.getText() ).phone( mTelephoneInput.getText() ).email( mEmailInput.getText());
        return builder.build();
    }

    //======================================================================================================================================
    //========== TextWatcher ===============================================================================================================
    //======================================================================================================================================

    @Override
    public void beforeTextChanged( CharSequence inText, int inStart, int inCount, int inAfter )
    {
    }


    @Override
    public void onTextChanged( CharSequence inText, int inStart, int inBefore, int inCount )
    {
    }


    @Override
    public void afterTextChanged( Editable inText )
    {
        // Debounce: each change cancels the pending message and schedules a new one, so typing
        // "Max" quickly sends a single message 200 ms after the final key.
        mHandler.removeMessages( 1 );
        mHandler.sendEmptyMessageDelayed( 1, 200 );
    }


    // saves the current contact shortly after typing stops
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage( Message inMessage )
        {
            // Message code 1 is the one afterTextChanged schedules and onDestroyView removes.
            if( inMessage.what == 1 )
            {
                mContact = createContactForm();
                // Posted on every timer run whatever the switch state; unlike
                // onCheckInformationClicked, nothing is written to UserDAO here.
                mEventBus.post( new ApplicationFormSaveContactEvent( mContact ) );
            }
        }
    };
}
