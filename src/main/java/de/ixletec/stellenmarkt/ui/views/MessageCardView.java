/*
 * Card with an icon, a message and two buttons that subclasses configure. The constructors inflate
 * the card layout into this CardView and bind the five views, so subclasses can use them right
 * after calling super.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.ixletec.stellenmarkt.R;

/**
 * Base class for message views with 2 buttons
 */
public class MessageCardView extends CardView {

    @Bind(R.id.message_container)
    protected ViewGroup mMessageContainer;

    @Bind(R.id.message_ic)
    protected ImageView mMessageIcon;

    @Bind(R.id.message_text)
    protected TextView mMessageText;

    @Bind(R.id.message_positive_btn)
    protected Button mPositiveButton;

    @Bind(R.id.message_negative_btn)
    protected Button mNegativeButton;

    public MessageCardView(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    public MessageCardView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        sharedConstructor();
    }

    public MessageCardView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
        sharedConstructor();
    }

    private void sharedConstructor() {
        // inflate attaches the layout as children of this card, which the following bind call then
        // searches.
        inflate(getContext(), R.layout.view_message_card_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Empty hooks that the bindings call on button clicks. Subclasses override them, and calling
     * super has no effect here.
     */
    @OnClick(R.id.message_positive_btn)
    protected void onPositiveButtonClicked(Button inButton) {

    }

    @OnClick(R.id.message_negative_btn)
    protected void onNegativeButtonClicked(Button inButton) {

    }
}
