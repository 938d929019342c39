/*
 * Shows an icon, a message and two buttons, all built from four arguments. getInstance packs the
 * icon resource and three texts into the arguments, and onCreateView inflates the layout.
 * onViewCreated then binds the views and fills them from those arguments. The positive button
 * posts an ImageTextDialogPositiveClickEvent on the injected event bus and closes the dialog; the
 * negative button only closes it.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;

import javax.inject.Inject;

public class ImageTextDialog extends StellenmarktDialog {

    @Bind(R.id.dialog_image_icon)
    protected ImageView mIcon;
    @Bind(R.id.dialog_image_text)
    protected TextView mText;
    @Bind(R.id.dialog_image_ok)
    protected Button mPositive;
    @Bind(R.id.dialog_image_cancel)
    protected Button mNegative;

    /**
     * Filled by the injection adapter; it must be set before the positive button is pressed,
     * because onPositiveButtonClicked posts on it.
     */
    @Inject
    protected Bus mEventBus;

    public static ImageTextDialog getInstance(@DrawableRes int inIcon,
                                              @NonNull String inText,
                                              @NonNull String inPositiveText,
                                              @NonNull String inNegativeText
    ) {
        final Bundle arguments = new Bundle(4);
        arguments.putInt("ImageTextDialog#BUNDLE_ICON", inIcon);
        arguments.putString("ImageTextDialog#BUNDLE_TEXT", inText);
        arguments.putString("ImageTextDialog#BUNDLE_POSITIVE_TEXT", inPositiveText);
        arguments.putString("ImageTextDialog#BUNDLE_NEGATIVE_TEXT", inNegativeText);

        final ImageTextDialog instance = new ImageTextDialog();
        instance.setArguments(arguments);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        // The layout is only inflated here; binding and filling wait for onViewCreated.
        return inInflater.inflate(R.layout.dialog_image_and_text, inContainer, false);
    }

    @Override
    public void onViewCreated(View inView, Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);
        // Binding must come first, because the lines after it write into the bound fields.
        ButterKnife.bind(this, inView);

        mIcon.setImageResource(getArgumentsOrEmpty().getInt("ImageTextDialog#BUNDLE_ICON"));
        mText.setText(getArgumentsOrEmpty().getString("ImageTextDialog#BUNDLE_TEXT"));
        mPositive.setText(getArgumentsOrEmpty().getString("ImageTextDialog#BUNDLE_POSITIVE_TEXT"));
        mNegative.setText(getArgumentsOrEmpty().getString("ImageTextDialog#BUNDLE_NEGATIVE_TEXT"));
    }

    @OnClick(R.id.dialog_image_ok)
    public void onPositiveButtonClicked() {
        // The event is posted before the dialog is dismissed.
        mEventBus.post(new ImageTextDialogPositiveClickEvent());
        dismiss();
    }

    @OnClick(R.id.dialog_image_cancel)
    public void onNegativeButtonClicked() {
        dismiss();
    }

    /**
     * Carries no data, so a subscriber cannot tell which dialog or text produced it.
     */
    public static class ImageTextDialogPositiveClickEvent {

    }
}
