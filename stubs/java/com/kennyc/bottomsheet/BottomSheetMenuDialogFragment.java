/*
 * Stand-in for the BottomSheet library (com.kennyc.bottomsheet), written for this project: a
 * material bottom sheet dialog that lists the visible items of a menu resource (icon and title)
 * under an optional title, and reports to its BottomSheetListener when it is shown, when an item
 * is chosen (which closes it) and when it is dismissed.
 */
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetMenuDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_MENU = "bottomsheet.menu";
    private static final String ARG_TITLE = "bottomsheet.title";

    private BottomSheetListener listener;
    private int dismissEvent = BottomSheetListener.DISMISS_EVENT_MANUAL;
    private boolean shownReported;

    public static class Builder {
        private final Context context;
        private int menuRes;
        private String title;
        private BottomSheetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSheet(@MenuRes int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheetMenuDialogFragment show(FragmentManager fragmentManager) {
            BottomSheetMenuDialogFragment sheet = new BottomSheetMenuDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_MENU, menuRes);
            args.putString(ARG_TITLE, title);
            sheet.setArguments(args);
            sheet.listener = listener;
            // Unlike the real library, whose builder takes an object that is handed back to the
            // listener, this stub passes getTag() to every listener call, and that is the fragment
            // tag given here: the class name.
            sheet.show(fragmentManager, BottomSheetMenuDialogFragment.class.getName());
            return sheet;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        MenuBuilder menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(requireArguments().getInt(ARG_MENU), menu);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        String title = requireArguments().getString(ARG_TITLE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setPadding(padding, padding, padding, dp(8));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            list.addView(titleView);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setEnabled(item.isEnabled());
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(dp(32));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> {
                dismissEvent = BottomSheetListener.DISMISS_EVENT_ITEM_SELECTED;
                if (listener != null) listener.onSheetItemSelected(this, item, getTag());
                dismiss();
            });
            list.addView(row);
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!shownReported && dialog instanceof BottomSheetDialog) {
            shownReported = true;
            ((BottomSheetDialog) dialog).getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissEvent = BottomSheetListener.DISMISS_EVENT_SWIPE;
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            if (listener != null) listener.onSheetShown(this, getTag());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onSheetDismissed(this, getTag(), dismissEvent);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
