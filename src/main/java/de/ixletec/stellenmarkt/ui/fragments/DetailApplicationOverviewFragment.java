/*
 * Shows the stored details of one job application, identified by a UUID passed in the arguments,
 * and lets the user delete it or open its job offer. onViewCreated binds the views, shows this
 * screen's own toolbar and starts the details loader. onCreateLoader and onLoadFinished then
 * handle three loaders by id: details, test push and delete. Deletion is chained through the event
 * bus: confirming the dialog posts an event, its subscriber starts the delete loader, and a
 * successful delete restores the main toolbar and posts a BackPressedEvent.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.ApplicationDetailLoader;
import de.ixletec.stellenmarkt.business.loader.DeleteJobApplicationsById;
import de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderApplication;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.responses.JobApplication;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;
import de.ixletec.stellenmarkt.types.newjobdetail.Branding;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.dialogs.TextDialog;
import de.ixletec.stellenmarkt.ui.events.BackPressedEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.utils.ChangeToolbarHelper;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.util.UUID;

public class DetailApplicationOverviewFragment extends StellenmarktFragment
    implements LoaderManager.LoaderCallbacks {


  /**
   * Argument key under which newInstance stores the application id as a string and onViewCreated
   * reads it back.
   */
  private static final String BUNDLE_JOB_APPLICATION_ID =
      "DetailApplicationOverviewFragment#BUNDLE_JOB_APPLICATION_ID";
  /**
   * The three loader ids must differ, because onCreateLoader and onLoadFinished tell the loaders
   * apart only by id.
   */
  private static final int LOADER_ID_APPLICATION_DETAILS = 2400;
  private static final int LOADER_ID_TRIGGER_PUSH = 2500;
  private static final int LOADER_ID_DELETE_MY_APPLICATION = 2600;

  @Bind(R.id.fragment_my_detail_applications_broken)
  protected ViewGroup mBrokenView;

  @Bind(R.id.fragment_my_detail_applications_container)
  protected CoordinatorLayout mMyDetailApplicationsContainer;

  @Bind(R.id.fragment_detail_application_overview_progress)
  protected ProgressBar mProgressBar;

  @Bind(R.id.toolbar)
  protected Toolbar mToolbar;

  @Bind(R.id.collapsing_toolbar)
  protected CollapsingToolbarLayout mCollapsingToolbar;

  @Bind(R.id.img_of_job)
  protected ImageView mImgOfJob;

  @Bind(R.id.txt_position_of_job)
  protected TextView mTxtPositionOfJob;

  @Bind(R.id.txt_name_of_company)
  protected TextView mTxtNameOfCompany;

  @Bind(R.id.txt_job_information)
  protected TextView mJobInformation;

  @Bind(R.id.sub_header_job_information)
  protected ViewGroup mSubHeaderJobInformation;

  @Bind(R.id.btn_trigger_push)
  protected Button mBtnTriggerPush;

  @Bind(R.id.spinner_status)
  protected Spinner mSpinnerStatus;

  /**
   * Set only by a successful details load; backToOffer reads it and relies on that load having
   * finished.
   */
  private JobApplication mJobApplication;
  private UUID mJobApplicationId;

  public static DetailApplicationOverviewFragment newInstance(UUID inJobApplicationId) {

    Bundle args = new Bundle(1);
    // The UUID is stored as its string form and parsed back in onViewCreated, so the id passed in
    // must not be null.
    args.putString(BUNDLE_JOB_APPLICATION_ID, inJobApplicationId.toString());

    DetailApplicationOverviewFragment detailApplicationOverviewFragment =
        new DetailApplicationOverviewFragment();
    detailApplicationOverviewFragment.setArguments(args);

    return detailApplicationOverviewFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
    return inInflater.inflate(R.layout.fragment_detail_application_overview, inContainer, false);
  }

  @Override
  public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
    super.onViewCreated(inView, inSavedInstanceState);

    ButterKnife.bind(this, inView);

    // Hands over the error view and the content container so that showBrokenView can later swap
    // between them.
    initBrokenView(mBrokenView, mMyDetailApplicationsContainer);

    // Parsed on every view creation, so the id survives re-creation through the fragment
    // arguments.
    mJobApplicationId = UUID.fromString(
        getArguments().getString(BUNDLE_JOB_APPLICATION_ID));

    //Toolbar stuff
    ChangeToolbarHelper.showNewToolbar((MainActivity)getActivity(), mToolbar, ((MainActivity)getActivity()).getToolbar(), true);
    mCollapsingToolbar.setTitle(getResources().getString(R.string.bewerbung_details));

    // The progress bar shows at once, before the loader's own onCreateLoader step hides the
    // container.
    mProgressBar.setVisibility(View.VISIBLE);

    initOrRestartLoader(LOADER_ID_APPLICATION_DETAILS, null, this);

    // The status spinner and the push button only take effect in development mode; otherwise they
    // are removed from the layout.
    if (DefaultConfigValues.DEVELOPMENT_MODE) {
      mSpinnerStatus.setVisibility(View.VISIBLE);
      mBtnTriggerPush.setVisibility(View.VISIBLE);
    } else {
      mSpinnerStatus.setVisibility(View.GONE);
      mBtnTriggerPush.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu inMenu) {
    // The search item may not be in this menu, hence the null check before hiding it.
    MenuItem searchItem = inMenu.findItem(R.id.action_menu_search);
    if (searchItem != null) {
      searchItem.setVisible(false);
    }
    super.onPrepareOptionsMenu(inMenu);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Puts the activity's main toolbar back when this screen's views go away, and only then
    // unbinds the fields.
    ChangeToolbarHelper.showMainToolbar(((MainActivity) getActivity()), ((MainActivity) getActivity()).getToolbar(), true);

    ButterKnife.unbind(this);
  }

  @Override
  public String getName() {
    return "Application Overview";
  }

  @OnClick(R.id.btn_trigger_push)
  public void onTriggerPushClick() {
    initOrRestartLoader(LOADER_ID_TRIGGER_PUSH, null, this);
  }

  @Subscribe
  public void onBackPressed(BackPressedEvent inEvent) {
    //Restore the main toolbar when the back press comes from the activity
    if (inEvent.isFromActivity()) {
      // A BackPressedEvent that does not come from the activity leaves the toolbar alone.
      ChangeToolbarHelper.showMainToolbar((MainActivity)getActivity(), ((MainActivity)getActivity()).getToolbar(), true);
    }
  }

  @Override
  public Loader onCreateLoader(int inId, Bundle inArgs) {

    Loader rLoader;

    switch (inId) {
      case LOADER_ID_APPLICATION_DETAILS:
        // The container stays hidden and the progress bar stays visible until onLoadFinished
        // decides between content and the error view.
        mMyDetailApplicationsContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        rLoader = new ApplicationDetailLoader(getContext(), mJobApplicationId);
        break;
      case LOADER_ID_TRIGGER_PUSH:
        // The status sent with the push is the text of the spinner's currently selected item.
        rLoader = new TriggerPushLoaderApplication(getContext(), mJobApplicationId, mSpinnerStatus.getSelectedItem().toString());
        break;
      case LOADER_ID_DELETE_MY_APPLICATION:
        mMyDetailApplicationsContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        rLoader = new DeleteJobApplicationsById(getContext(), mJobApplicationId);
        break;
      default:
        // Any id other than the three constants is rejected here.
        throw new IllegalArgumentException("No such loader id supported: " + inId);
    }

    return rLoader;
  }

  @Override
  public void onLoadFinished(Loader inLoader, Object inData) {
    // Ids not listed here are ignored, since the switch has no default branch.
    switch (inLoader.getId()) {
      case LOADER_ID_APPLICATION_DETAILS:
        LoaderResult<JobApplication> appFormData = (LoaderResult) inData;
        // The progress bar is hidden in both branches, whether the load succeeded or not.
        mProgressBar.setVisibility(View.GONE);

        if (appFormData.hasResult()) {
          mJobApplication = appFormData.getResult();
          mMyDetailApplicationsContainer.setVisibility(View.VISIBLE);
          fillAllFields(mJobApplication);
        } else {
          // With no result, the error view is shown with the reason from the loader, and
          // mJobApplication keeps its earlier value.
          showBrokenView(appFormData.getExecutorResultEnum());
        }
        break;
      case LOADER_ID_TRIGGER_PUSH:
        // Only LoaderResultEnum.OK counts as success; any other value shows the loader's error
        // text.
        if (((LoaderResult) inData).getExecutorResultEnum() == LoaderResultEnum.OK) {
          Toast.makeText(mContext, "push triggered successfully", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(mContext, ((LoaderResult) inData).getErrorText(), Toast.LENGTH_SHORT).show();
        }
        break;
      // After a successful delete the container is left hidden, because the screen is being left.
      case LOADER_ID_DELETE_MY_APPLICATION:
        mProgressBar.setVisibility(View.GONE);

        // On a failed delete the content is shown again with the error text, and the break skips
        // the deferred navigation below.
        if (((LoaderResult) inData).getExecutorResultEnum() != LoaderResultEnum.OK) {
          mMyDetailApplicationsContainer.setVisibility(View.VISIBLE);
          Toast.makeText(mContext, ((LoaderResult) inData).getErrorText(), Toast.LENGTH_SHORT).show();
          break;
        }

        //Do the UI update on the next opportunity
        final Handler handler = new Handler();
        // The Handler uses the current thread's looper, so the toolbar switch and the
        // BackPressedEvent run after onLoadFinished has returned.
        handler.post(new Runnable() {
          @Override
          public void run() {
            ChangeToolbarHelper.showMainToolbar((MainActivity)getActivity(), ((MainActivity)getActivity()).getToolbar(), true);
            mEventBus.post(new BackPressedEvent(false));
          }
        });

        break;
    }
  }

  @Override
  public void onLoaderReset(Loader inLoader) {

  }

  @Subscribe
  public void onReloadEvent(ReloadEvent inEvent) {
    // The visibility is also set here, so the screen changes at once, even when the loader is only
    // reused.
    mMyDetailApplicationsContainer.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.VISIBLE);

    initOrRestartLoader(LOADER_ID_APPLICATION_DETAILS, null, this);
  }

  @Subscribe
  public void onTextDialogOkEvent(TextDialog.TextDialogClickOKEvent inEvent) {
    // Every TextDialogClickOKEvent this fragment receives starts the delete loader, including the
    // one posted by this fragment's own confirmation dialog.
    initOrRestartLoader(LOADER_ID_DELETE_MY_APPLICATION, null, this);
  }

  @OnClick(R.id.rl_clear_my_application)
  public void clearMyApplication() {

    // Opens a confirmation dialog only; the deletion starts when its positive button posts the OK
    // event.
    showAlertDialog(R.string.application_detail_delete_warning_title, R.string.application_detail_delete_warning_message);
  }

  @OnClick(R.id.btn_back_to_offer)
  public void backToOffer() {

    ShortJob shortJob = mJobApplication.getShortJob();

    // Without a short job the click does nothing.
    if (shortJob != null) {
      mEventBus.post(new NewDetailPageFragmentEvent(shortJob.toJobListItem(null, APIType.JOB_APPLICATION), " ", false, "Application Overview"));
    }
  }

  /**
   * Fills the header from the short job, shows the answer summary and the status line, and sizes
   * the header image. With no short job, only the branding and the title texts are skipped.
   */
  private void fillAllFields(JobApplication inJobApplication) {

    ShortJob shortJob = inJobApplication.getShortJob();

    if(shortJob != null) {
      //Header image + collapsing toolbar handling
      //Check if branding is available
      if (shortJob.getBranding() != null) {
        Branding branding = shortJob.getBranding();
        ImageHandler.getInstance(getContext())
            .load(branding.getHeaderImageUrl())
            .placeholder(R.drawable.img_header_employer)
            .into(mImgOfJob);
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // branding colors must be in a form it accepts.
        mCollapsingToolbar.setCollapsedTitleTextColor(Color.parseColor(branding.getTextColor()));
        mCollapsingToolbar.setExpandedTitleColor(Color.parseColor(branding.getTextColor()));
        mCollapsingToolbar.setBackgroundColor(Color.parseColor(branding.getBackgroundColor()));
      }

      //JobTitle etc
      mTxtPositionOfJob.setText(inJobApplication.getShortJob().getTitle());
      mTxtNameOfCompany.setText(inJobApplication.getShortJob().getCompanyName());
    }

    showApplicationSummary(inJobApplication);

    //Status color and status message
    Entry.Status status = inJobApplication.getApplication().getStatus();
    // getStatusColor gives a color resource id, resolved through ContextCompat; the long message
    // goes in the sub-header.
    mSubHeaderJobInformation.setBackgroundColor(ContextCompat.getColor(getContext(), status.getStatusColor()));
    mJobInformation.setText(status.getLongMessage());

    //make header image 16:9
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int width = size.x;
    int height = size.y;

    ViewGroup.LayoutParams params = mImgOfJob.getLayoutParams();
    // The height is nine sixteenths of the shorter screen side, with integer division. For
    // example, 1080 by 1920 gives 1080 * 9 / 16 = 607.
    params.height = (Math.min(width, height) * 9) / 16;
    mImgOfJob.setLayoutParams(params);
  }

  private void showApplicationSummary(JobApplication inJobApplication) {

    FilledOutApplicationForm.Builder appFormBuilder = new FilledOutApplicationForm.Builder();

    // The form is rebuilt from the stored answers and contact data, and the stored questions go to
    // the summary fragment alongside it.
    FilledOutApplicationForm application = appFormBuilder
        .answers(inJobApplication.getApplication().getAnswers())
        .contact(inJobApplication.getApplication().getContact())
        .build();

    ApplicationSummaryFragment applicationSummaryFragment =
        ApplicationSummaryFragment.getInstance(application, inJobApplication.getApplication().getQuestions(), false);

    showFragment(applicationSummaryFragment);
  }

  private void showFragment(@NonNull Fragment inFragment) {
    // replace rather than add, so each successful details load (for example after a ReloadEvent)
    // swaps the summary instead of stacking another one.
    getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.summery_fragment_container, inFragment)
        .commit();
  }

  private void showAlertDialog(int inTitle, int inMessage) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    // The positive button posts the OK event that onTextDialogOkEvent subscribes to, so the delete
    // goes through the event bus and not through a direct call.
    builder.setPositiveButton(R.string.application_detail_delete_dialog_positive, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface inDialog, int inWhich) {
        mEventBus.post(new TextDialog.TextDialogClickOKEvent());
      }
    })
        .setNegativeButton(R.string.application_detail_delete_dialog_negative, new DialogInterface.OnClickListener() {
          // The negative button only closes the dialog; nothing is deleted.
          public void onClick(DialogInterface inDialog, int inId) {
            // User cancelled the dialog
          }
        })
        .setTitle(inTitle)
        .setMessage(inMessage)
        .show();

  }
}
