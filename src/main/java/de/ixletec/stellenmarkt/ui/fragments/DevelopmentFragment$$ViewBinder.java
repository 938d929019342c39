/*
 * Connects the views of the development layout to DevelopmentFragment's fields and forwards their
 * events to its handler methods. bind looks up each view by id in the given source, casts it into
 * a field where the fragment has one, and attaches a listener that calls the matching handler.
 * unbind clears those fields again. The fragment triggers bind right after inflating its layout
 * and unbind when its view is destroyed, so the fields are only usable in between.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class DevelopmentFragment$$ViewBinder<T extends DevelopmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, so a missing view can be reported by
    // name. The checked-change listener passes the new state (p1) straight to the handler.
    view = finder.findRequiredView(source, R.id.fragment_development_staging, "field 'mStagingSwitch' and method 'onStagingApiCheckChanged'");
    target.mStagingSwitch = finder.castView(view, R.id.fragment_development_staging, "field 'mStagingSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onStagingApiCheckChanged(p1);
        }
      });
    // This switch gets a click listener instead of a checked-change listener, so its handler
    // receives only the view and must read the switch state itself. The debouncing listener drops
    // clicks that arrive too quickly after a previous one.
    view = finder.findRequiredView(source, R.id.fragment_development_update, "field 'mHockeyAppSwitch' and method 'onHockeyAppUpdateSwitch'");
    target.mHockeyAppSwitch = finder.castView(view, R.id.fragment_development_update, "field 'mHockeyAppSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHockeyAppUpdateSwitch(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_development_version, "field 'mVersionText'");
    target.mVersionText = finder.castView(view, R.id.fragment_development_version, "field 'mVersionText'");
    view = finder.findRequiredView(source, R.id.fragment_development_code, "field 'mCodeText'");
    target.mCodeText = finder.castView(view, R.id.fragment_development_code, "field 'mCodeText'");
    view = finder.findRequiredView(source, R.id.fragment_development_user_id, "field 'mUserIdText' and method 'onUserIdClicked'");
    target.mUserIdText = finder.castView(view, R.id.fragment_development_user_id, "field 'mUserIdText'");
    // The long-click listener returns the handler's result; returning true marks the press as
    // consumed.
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onUserIdClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_development_localization, "field 'mLocalizationText'");
    target.mLocalizationText = finder.castView(view, R.id.fragment_development_localization, "field 'mLocalizationText'");
    view = finder.findRequiredView(source, R.id.fragment_development_android_os, "field 'mAndroidOSText'");
    target.mAndroidOSText = finder.castView(view, R.id.fragment_development_android_os, "field 'mAndroidOSText'");
    view = finder.findRequiredView(source, R.id.fragment_development_android_sdk, "field 'mAndroidSDKText'");
    target.mAndroidSDKText = finder.castView(view, R.id.fragment_development_android_sdk, "field 'mAndroidSDKText'");
    // The three buttons are bound by method only, with no field, which is why unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.fragment_development_trigger_push_button, "method 'onTriggerPushClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTriggerPushClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_development_bewerben_button, "method 'onBewerbenClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBewerbenClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_development_button, "method 'onRestartClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRestartClick();
        }
      });
  }

  /**
   * Nulls exactly the eight view fields assigned in bind, so the fragment keeps no views after its
   * view is destroyed; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mStagingSwitch = null;
    target.mHockeyAppSwitch = null;
    target.mVersionText = null;
    target.mCodeText = null;
    target.mUserIdText = null;
    target.mLocalizationText = null;
    target.mAndroidOSText = null;
    target.mAndroidSDKText = null;
  }
}
