/*
 * Shows a fixed notification-frequency message card with a single visible button. The constructor
 * injects the event bus and sets text, icon and button label on views the superclass already
 * bound. The positive handler hides the card, and the negative handler hides it and posts
 * NavigationDrawerSelectEvent(7) on the bus.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.application.StellenmarktApplication;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;

import javax.inject.Inject;

/**
 * Message view about push notification frequency.
 */
public class FrequencyCardView extends MessageCardView {

    @Inject
    protected Bus mEventBus;

    /**
     * The application context must be a StellenmarktApplication or the cast throws. Injection runs
     * after super, so mEventBus is still null while MessageCardView's constructor runs.
     */
    public FrequencyCardView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);

        (((StellenmarktApplication) getContext().getApplicationContext())).inject(this);

        mMessageText.setText(R.string.push_frequency_message);
        mPositiveButton.setText(R.string.ok);
        mNegativeButton.setVisibility(GONE);
        mMessageIcon.setImageResource(R.drawable.ic_notifications);
    }

    @Override
    protected void onPositiveButtonClicked(Button inButton) {
        super.onPositiveButtonClicked(inButton);
        setVisibility(GONE);
    }

    @Override
    protected void onNegativeButtonClicked(Button inButton) {
        super.onNegativeButtonClicked(inButton);
        setVisibility(GONE);
        mEventBus.post(new NavigationDrawerSelectEvent(7));
    }
}
