/*
 * Connects eleven views of the developer settings screen to handler methods of a
 * DeveloperSettingsActivity. The constructor looks up each view by its resource id in a root view
 * and attaches a click listener that calls one handler with no arguments. It also keeps a
 * reference to each view. unbind later uses those references to remove every listener and drop the
 * activity, and it may run only once per binding.
 */
package de.ixletec.jobs.ui.common.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.ixletec.jobs.R;

public final class DeveloperSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; when it is null, the binding has already been
   * released.
   */
  private DeveloperSettingsActivity target;

  /**
   * Each view is kept only so unbind can remove its listener. The listener captures the activity,
   * so leaving it in place would keep the activity reachable from the view.
   */
  private View switchProductionApi;

  private View jobDetailButton;

  private View deleteUserid;

  private View reloadUserid;

  private View forcePush;

  private View jobApplicationButtonGallero;

  private View jobApplicationButtonDirect;

  private View jobApplicationButtonComplete;

  private View disableDocumentValidation;

  private View coachmarksDisable;

  private View coachmarksEnable;

  @UiThread
  public DeveloperSettingsActivity_ViewBinding(DeveloperSettingsActivity target) {
    // Uses the window's decor view as the search root, so the ids can sit anywhere in the
    // activity's layout. The content view must already be set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread, as the UiThread annotation states. If any one id is missing,
   * construction stops at that view and the handlers for the views after it are not attached.
   */
  @UiThread
  public DeveloperSettingsActivity_ViewBinding(final DeveloperSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names the handler
    // method and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.switch_production_api, "method 'onProductionApiButtonClick'");
    switchProductionApi = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap calls onProductionApiButtonClick once. The click method's
    // View argument is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductionApiButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_detail_button, "method 'onJobDetailButtonClick'");
    jobDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobDetailButtonClick();
      }
    });
    // Wired the same way as the views above; the handler is called on the activity captured when
    // the binding was built, not on whatever target holds later.
    view = Utils.findRequiredView(source, R.id.delete_userid, "method 'onDeleteUserId'");
    deleteUserid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteUserId();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_userid, "method 'onReloadUserId'");
    reloadUserid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadUserId();
      }
    });
    view = Utils.findRequiredView(source, R.id.force_push, "method 'onForcePushClick'");
    forcePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForcePushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_application_button_gallero, "method 'onGalleRoButtonClick'");
    jobApplicationButtonGallero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleRoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_application_button_direct, "method 'onJobApplicationButtonDirectClick'");
    jobApplicationButtonDirect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobApplicationButtonDirectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_application_button_complete, "method 'onJobApplicationButtonCompleteClick'");
    jobApplicationButtonComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobApplicationButtonCompleteClick();
      }
    });
    // Although the handler name speaks of being checked, this view is bound through a plain click
    // listener, so the handler is called on every debounced click and receives no checked state.
    view = Utils.findRequiredView(source, R.id.disable_document_validation, "method 'onDisableDocumentValidationChecked'");
    disableDocumentValidation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisableDocumentValidationChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.coachmarks_disable, "method 'onCoachmarksDisable'");
    coachmarksDisable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoachmarksDisable();
      }
    });
    // The last lookup in the constructor, so any earlier missing id means this listener is never
    // set.
    view = Utils.findRequiredView(source, R.id.coachmarks_enable, "method 'onCoachmarksEnable'");
    coachmarksEnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoachmarksEnable();
      }
    });
  }

  /**
   * Can be called only once per binding; a second call throws before touching any view.
   */
  @Override
  public void unbind() {
    DeveloperSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a call that fails partway still counts as unbound
    // and cannot be retried.
    this.target = null;

    // Passing null to setOnClickListener removes the listener that holds the activity. The field
    // is then nulled so the binding no longer refers to the view.
    switchProductionApi.setOnClickListener(null);
    switchProductionApi = null;
    jobDetailButton.setOnClickListener(null);
    jobDetailButton = null;
    deleteUserid.setOnClickListener(null);
    deleteUserid = null;
    reloadUserid.setOnClickListener(null);
    reloadUserid = null;
    forcePush.setOnClickListener(null);
    forcePush = null;
    jobApplicationButtonGallero.setOnClickListener(null);
    jobApplicationButtonGallero = null;
    jobApplicationButtonDirect.setOnClickListener(null);
    jobApplicationButtonDirect = null;
    jobApplicationButtonComplete.setOnClickListener(null);
    jobApplicationButtonComplete = null;
    disableDocumentValidation.setOnClickListener(null);
    disableDocumentValidation = null;
    coachmarksDisable.setOnClickListener(null);
    coachmarksDisable = null;
    coachmarksEnable.setOnClickListener(null);
    coachmarksEnable = null;
  }
}
