/*
 * Runs an in-app job application as a chain of child screens: an information screen, one screen
 * per question of the loaded form, a contact form and a summary, and then sends the filled-out
 * form. mCurrentQuestion is the one position counter: -1 is the information screen, 0 to n-1 the n
 * questions, n the contact form and n+1 the summary. Event bus handlers move it forward or back
 * and push or pop child fragments to match, while handleNavigationFooter and getType read it for
 * footer mode and analytics labels. Two loaders do the network work, one fetching the
 * ApplicationForm and one posting answers and contact, and their results decide what appears next.
 * Form, contact, answers and position survive recreation through the saved-state bundle, where
 * each answer is stored by index together with its type name.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.ApplicationFormLoader;
import de.ixletec.stellenmarkt.business.loader.SendApplicationLoader;
import de.ixletec.stellenmarkt.services.impl.responses.ApplicationForm;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxAnswer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Contact;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.types.applicationform.RadioAnswer;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;
import de.ixletec.stellenmarkt.types.applicationform.ScaleAnswer;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;
import de.ixletec.stellenmarkt.types.applicationform.TextAnswer;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.dialogs.ImageTextDialog;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormContactFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveAnswerEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveContactEvent;
import de.ixletec.stellenmarkt.ui.events.BackClickedEvent;
import de.ixletec.stellenmarkt.ui.events.CreateOrUpdateLocalyticsProfileEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.events.SendApplicationClickedEvent;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.ui.views.NavigationFooterView;
import de.ixletec.stellenmarkt.utils.ChangeToolbarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the raw loader callbacks for both loaders and the click listener for the toolbar
 * navigation icon set in onViewCreated.
 */
public class MultiQuestionFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener{

    /**
     * The bundle is sized for the three arguments stored here; the title goes under a key not
     * declared in this class, and the source fragment tag is passed on to
     * ConfirmationScreenFragment after a successful send.
     */
    public static MultiQuestionFragment getInstance(JobListItem inListItem, String inSourceFragment) {
        Bundle argsBundle = new Bundle(3);
        argsBundle.putParcelable(BUNDLE_JOB_LIST_ITEM, inListItem);
        argsBundle.putString(BUNDLE_ACTION_BAR_TITLE, "Direkt Bewerben");
        argsBundle.putString(BUNDLE_SOURCE_FRAGMENT, inSourceFragment);
        MultiQuestionFragment fragment = new MultiQuestionFragment();
        fragment.setArguments(argsBundle);
        return fragment;
    }

    /**
     * Two distinct loader ids; onCreateLoader and onLoadFinished switch on them and throw
     * IllegalArgumentException for any other id.
     */
    private static final int LOADER_APPLICATION_FORM_ID = 2100;
    private static final int LOADER_APPLICATION_SEND_ID = 2200;

    private static final String BUNDLE_JOB_LIST_ITEM = "MultiQuestionFragment#BUNDLE_JOB_LIST_ITEM";
    private static final String BUNDLE_CURRENT_QUESTION = "MultiQuestionFragment#BUNDLE_CURRENT_QUESTION";
    private static final String BUNDLE_APPLICATION_FORM = "MultiQuestionFragment#BUNDLE_APPLICATION_FORM";
    private static final String BUNDLE_CONTACT_FORM = "MultiQuestionFragment#BUNDLE_CONTACT_FORM";
    private static final String BUNDLE_ANSWERS_SIZE = "MultiQuestionFragment#BUNDLE_ANSWERS_SIZE";
    /**
     * Prefixes completed by the answer index, so answer 2 is stored under the type prefix plus 2
     * and the answer prefix plus 2; BUNDLE_ANSWERS_SIZE tells the restore loop how many indexes to
     * read.
     */
    private static final String BUNDLE_ANSWER_ = "MultiQuestionFragment#BUNDLE_ANSWER_";
    private static final String BUNDLE_ANSWER_TYPE_ = "MultiQuestionFragment#BUNDLE_ANSWER_TYPE_";
    private static final String BUNDLE_SOURCE_FRAGMENT = "MultiQuestionFragment#BUNDLE_SOURCE_FRAGMENT";

    /**
     * Bound in onViewCreated and nulled by ButterKnife.unbind in onDestroyView, so these views are
     * valid only while the view exists.
     */
    @Bind(R.id.fragment_multi_question_progressbar)
    protected ProgressBar mProgressBar;
    @Bind(R.id.fragment_multi_question_broken)
    protected ViewGroup mBrokenView;
    @Bind(R.id.fragment_multi_question_main_content)
    protected ViewGroup mMainContent;
    @Bind(R.id.fragment_multi_question_navigation_footer)
    protected NavigationFooterView mNavigationFooter;

    private JobListItem mJobListItem;
    private ApplicationForm mApplicationForm;
    /**
     * Entry i holds the answer to question i; onSaveDataAnswersEvent appends or replaces at
     * mCurrentQuestion, and showQuestion reads it back to prefill.
     */
    private List<Answer> mAnswers = new ArrayList<>();
    private Contact mContact;
    /**
     * Starts at -1, so a freshly loaded form opens on the information screen; with 3 questions the
     * valid range is -1 through 4.
     */
    private int mCurrentQuestion = -1;
    /**
     * Set only in the posted runnable after a successful send; while false, onDestroy tags the
     * application as canceled.
     */
    private boolean mApplicationSent;
    /**
     * onClick clears this before toolbar back navigation, and nothing here sets it back to true,
     * so from then on handleBackPressed always returns false.
     */
    private boolean mHandleBackPress = true;
    /**
     * The toolbar icon that was in place before this fragment swapped it, put back in
     * onDestroyView.
     */
    private Drawable mNavigationIcon;

    @Inject
    protected ShowDialogHelper mShowDialogHelper;

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        // Read from the arguments on every creation, because the arguments survive recreation; the
        // form loader and every analytics tag use this item.
        mJobListItem = getArgsOrEmptyBundle().getParcelable(BUNDLE_JOB_LIST_ITEM);

        if (inSavedInstanceState != null) {
            mCurrentQuestion = inSavedInstanceState.getInt(BUNDLE_CURRENT_QUESTION);
            mApplicationForm = inSavedInstanceState.getParcelable(BUNDLE_APPLICATION_FORM);
            mContact = inSavedInstanceState.getParcelable(BUNDLE_CONTACT_FORM);
            // Answers are restored in index order; for each index the type string is read first,
            // and getAnswerFromType uses it to pick the class of the parcelable stored at that
            // index.
            int answersSize = inSavedInstanceState.getInt(BUNDLE_ANSWERS_SIZE);
            mAnswers = new ArrayList<>(answersSize);
            for (int i = 0; i < answersSize; i++) {
                String type = inSavedInstanceState.getString(BUNDLE_ANSWER_TYPE_ + i);
                mAnswers.add(getAnswerFromType(inSavedInstanceState, type, i));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        // Inflates through a theme wrapper, so the layout uses NewAppTheme whatever theme the
        // activity has.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.NewAppTheme);
        LayoutInflater localInflater = inInflater.cloneInContext(contextThemeWrapper);
        return localInflater.inflate(R.layout.fragment_multi_question, inContainer, false);
    }

    @Override
    public void onViewCreated (final View inView, @Nullable Bundle inSavedInstanceState){
        super.onViewCreated(inView, inSavedInstanceState);

        Toolbar toolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);
        // save existing navigation icon
        mNavigationIcon = toolbar.getNavigationIcon();
        // The replacement icon's clicks go to onClick; the icon saved above is restored in
        // onDestroyView.
        toolbar.setNavigationIcon(R.drawable.ic_remove);
        toolbar.setNavigationOnClickListener(this);

        // Views must be bound before initBrokenView and handleNavigationFooter, which use them.
        ButterKnife.bind(this, inView);

        initBrokenView(mBrokenView, mMainContent);

        // A null form means nothing was restored, so the form is fetched; with a restored form the
        // child fragments are left untouched and only the footer is redrawn for the restored
        // position.
        if (mApplicationForm == null) {
            initOrRestartLoader(LOADER_APPLICATION_FORM_ID, null, this);
        } else {
            handleNavigationFooter();
        }

        // Re-dispatches the insets to the root view with left, top and right set to 0, keeping
        // only the bottom system inset; the original insets object is returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(inView,
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        ViewCompat.onApplyWindowInsets(inView,
                                insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
                        return insets;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unbinding first leaves the bound view fields null for the rest of teardown.
        ButterKnife.unbind(this);
        Toolbar toolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);
        // reset navigation icon
        toolbar.setNavigationIcon(mNavigationIcon);
        // if in mobile view show main toolbar in MainActivity
        if(getActivity() instanceof MainActivity && !isMultiPane()){
            ChangeToolbarHelper.showMainToolbar(((MainActivity) getActivity()), toolbar, true);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle inOutState) {
        // The count is written before the answers, so onCreate knows how many indexed entries to
        // read back.
        inOutState.putInt(BUNDLE_CURRENT_QUESTION, mCurrentQuestion);
        inOutState.putParcelable(BUNDLE_APPLICATION_FORM, mApplicationForm);
        inOutState.putParcelable(BUNDLE_CONTACT_FORM, mContact);
        inOutState.putInt(BUNDLE_ANSWERS_SIZE, mAnswers.size());
        for (int i = 0; i < mAnswers.size(); i++) {
            persistAnswer(inOutState, mAnswers.get(i), i);
        }
        super.onSaveInstanceState(inOutState);
    }

    @Override
    public Loader onCreateLoader(int inId, Bundle inArgs) {
        Loader loader;
        switch (inId) {
            case LOADER_APPLICATION_FORM_ID:
                // The content stays hidden behind the progress bar while the form loads;
                // onLoadFinished hides the progress bar for either loader.
                mProgressBar.setVisibility(View.VISIBLE);
                mMainContent.setVisibility(View.GONE);
                loader = new ApplicationFormLoader(getContext(), mJobListItem);
                break;
            case LOADER_APPLICATION_SEND_ID:
                // The form to send is built from the answers and contact held when the loader is
                // created, together with the job id and version of the loaded form.
                FilledOutApplicationForm.Builder builder = new FilledOutApplicationForm.Builder();
                builder.answers(mAnswers).contact(mContact);
                loader = new SendApplicationLoader(getContext(), mApplicationForm.getJobId(), mApplicationForm.getVersion(), builder.build());
                break;
            default:
                throw new IllegalArgumentException("No such loader id supported: " + inId);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader inLoader, Object inData) {
        mProgressBar.setVisibility(View.GONE);
        switch (inLoader.getId()) {
            case LOADER_APPLICATION_FORM_ID:
                LoaderResult<ApplicationForm> appFormData = (LoaderResult<ApplicationForm>) inData;
                // Without a result, the broken view is shown for the reported result enum, and the
                // content stays hidden as set in onCreateLoader.
                if (appFormData.hasResult()) {
                    mMainContent.setVisibility(View.VISIBLE);

                    mApplicationForm = appFormData.getResult();
                    applicationFormReceived();
                } else {
                    showBrokenView(appFormData.getExecutorResultEnum());
                }
                break;
            case LOADER_APPLICATION_SEND_ID:
                final LoaderResult<Void> sendAppData = (LoaderResult<Void>) inData;
                // The send loader is destroyed once its result is handled, so a later send starts
                // a new loader instead of reusing this one.
                getLoaderManager().destroyLoader(LOADER_APPLICATION_SEND_ID);
                if (LoaderResultEnum.OK.equals(sendAppData.getExecutorResultEnum())) {
                    // Posted to the main thread's looper instead of running inside the loader
                    // callback, where fragment transactions such as the switch below should not be
                    // committed.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            MultiQuestionFragment.this.mApplicationSent = true;

                            Map<String, String> attributes = new HashMap<>(3);
                            attributes.put("Job ID", String.valueOf(mJobListItem.getJobId()));
                            attributes.put("Job Title", mJobListItem.getJobName());
                            attributes.put("Employer", mJobListItem.getCompanyName());

                            LocalyticsTagEvent event = new LocalyticsTagEvent("Application Send", attributes, true, 100);
                            mEventBus.post(event);

                            tagNavigationEvent("Completed", getType());

                            // notify the target fragment, if any
                            if (getTargetFragment() != null) {
                                // Request code 1000 with RESULT_OK tells the target fragment that
                                // the application was sent; no intent data goes with it.
                                getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
                            }

                            String sourceFragment = getArgsOrEmptyBundle().getString(BUNDLE_SOURCE_FRAGMENT);
                            // Reuses a confirmation fragment that the navigation stack already
                            // holds under its class name, and creates one only if none is found.
                            Fragment confirmScreenFragment = mNavigationStack.getFragmentFromTag(ConfirmationScreenFragment.class.getName());
                            if (confirmScreenFragment == null)
                                confirmScreenFragment = ConfirmationScreenFragment.newInstance(sourceFragment);
                            mNavigationStack.switchFragment(confirmScreenFragment, 110, NavigationStack.From.OTHER);
                        }
                    });
                } else {
                    // Any result other than OK shows a connection-problem dialog; its positive
                    // click comes back as onImageTextDialogPositiveClickEvent, which starts the
                    // send loader again.
                    mShowDialogHelper.showDialogFragment(getActivity().getFragmentManager(), "ImageTextDialog",
                            ImageTextDialog.getInstance(
                                    R.drawable.ic_no_wifi_signal,
                                    getString(R.string.application_connection_problem_text),
                                    getString(R.string.application_connection_problem_positive_text),
                                    getString(R.string.application_connection_problem_negative_text)));
                }
                break;
            default:
                throw new IllegalArgumentException("No such loader id supported: " + inLoader.getId());
        }
    }

    @Override
    public void onLoaderReset(Loader inLoader) {
        // does nothing
    }

    @Override
    public void onDestroy() {
        // Any destroy before a successful send, other than for a configuration change, counts as a
        // cancel for tracking.
        super.onDestroy();
        if (!mApplicationSent && !getActivity().isChangingConfigurations()) {
            Map<String, String> attributes = new HashMap<>(3);
            attributes.put("Job ID", String.valueOf(mJobListItem.getJobId()));
            attributes.put("Job Title", mJobListItem.getJobName());
            attributes.put("Employer", mJobListItem.getCompanyName());
            Localytics.tagEvent("Application canceled", attributes);
        }
    }

    /**
     * Tags the screen being left, since getType reads the position before the increment. Example
     * with 3 questions: at position 2 the position becomes 3, which is not below 3, so the contact
     * form is shown and the footer switches to last.
     */
    @Subscribe
    public void onAnswerFilledEvent(ApplicationFormAnswerFilledEvent inEvent) {
        tagNavigationEvent("Completed", getType());
        int questionSize = mApplicationForm.getQuestions().size();
        mCurrentQuestion++;
        if (mCurrentQuestion < questionSize) {
            showQuestion();
        } else {
            showContactForm();
        }
        handleNavigationFooter();
    }

    @Subscribe
    public void onSaveDataAnswersEvent(ApplicationFormSaveAnswerEvent inEvent) {
        // A null answer leaves the list as it is. Otherwise the answer is appended when there is
        // no entry at the current position yet, and replaces that entry when there is; for
        // example, with 2 stored answers, position 1 overwrites index 1 and position 2 appends as
        // index 2.
        if (inEvent.getAnswer() != null) {
            if (mCurrentQuestion >= mAnswers.size()) {
                mAnswers.add(inEvent.getAnswer());
            } else {
                mAnswers.remove(mCurrentQuestion);
                mAnswers.add(mCurrentQuestion, inEvent.getAnswer());
            }
        }
    }

    @Subscribe
    public void onSaveDataContactEvent(ApplicationFormSaveContactEvent inEvent) {
        // Keeps the contact draft without moving the position, so a later showContactForm can
        // prefill it.
        mContact = inEvent.getContact();
    }

    /**
     * Moves from the contact form at n to the summary at n+1 and sets the footer to summary mode
     * directly. The Completed tag is recorded before the increment and so reads Contact form, and
     * the contact is posted for the analytics profile.
     */
    @Subscribe
    public void onContactFilledEvent(ApplicationFormContactFilledEvent inEvent) {
        tagNavigationEvent("Completed", getType());
        mContact = inEvent.getContact();
        mCurrentQuestion++;
        mNavigationFooter.setAsSummary();
        showApplicationSummary();
        mEventBus.post(new CreateOrUpdateLocalyticsProfileEvent(inEvent.getContact()));
    }

    @Subscribe
    public void onSendApplicationClicked(SendApplicationClickedEvent inEvent) {
        initOrRestartLoader(LOADER_APPLICATION_SEND_ID, null, this);
    }

    @Subscribe
    public void onBackClicked(BackClickedEvent inEvent) {
        // Tags the screen being left before the position changes. Only a position of 0 or more
        // steps back and pops the top child fragment; for example, from the contact form at n it
        // returns to question n-1.
        tagNavigationEvent("Abandoned", getType());
        if (mCurrentQuestion >= 0) {
            mCurrentQuestion--;
            handleNavigationFooter();
            getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // More than one child back stack entry means an earlier screen exists, so the press
        // becomes a BackClickedEvent for onBackClicked and is consumed. With a single entry, or
        // once onClick has cleared the flag, it returns false and the press is left to the caller.
        if (mHandleBackPress && getChildFragmentManager().getBackStackEntryCount() > 1) {
            mEventBus.post(new BackClickedEvent());
            return true;
        } else {
            return false;
        }
    }

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // Retries the form load after a failure; on success onLoadFinished calls
        // applicationFormReceived, which starts the flow.
        initOrRestartLoader(LOADER_APPLICATION_FORM_ID, null, this);
    }

    @Subscribe
    public void onImageTextDialogPositiveClickEvent(ImageTextDialog.ImageTextDialogPositiveClickEvent inEvent) {
        initOrRestartLoader(LOADER_APPLICATION_SEND_ID, null, this);
    }

    @Override
    public String getName() {
        return "In-App Application";
    }

    /**
     * Positions -1 and 0 push their screen here; higher positions, as after a restore, push
     * nothing and only get the footer updated.
     */
    private void applicationFormReceived() {
        if (mCurrentQuestion < 1) {
            if (mCurrentQuestion == -1) {
                showInformationFragment();
            } else {
                showQuestion();
            }
        }
        handleNavigationFooter();
    }

    private void showQuestion() {
        // Picks the child fragment class from the question type and passes the stored answer when
        // one exists at this index, so a revisited question shows the earlier input. Casting the
        // stored answer relies on answer i having the same type as question i.
        Question question = mApplicationForm.getQuestions().get(mCurrentQuestion);
        Fragment fragment;
        switch (question.getType()) {
            case TYPE_TEXT:
                if (mCurrentQuestion < mAnswers.size()) {
                    TextAnswer ans = (TextAnswer) mAnswers.get(mCurrentQuestion);
                    fragment = TextQuestionFragment.getInstance((TextQuestion) question, ans);
                } else {
                    fragment = TextQuestionFragment.getInstance((TextQuestion) question);
                }
                break;
            case TYPE_SCALE:
                if (mCurrentQuestion < mAnswers.size()) {
                    ScaleAnswer ans = (ScaleAnswer) mAnswers.get(mCurrentQuestion);
                    fragment = ScaleQuestionFragment.getInstance((ScaleQuestion) question, ans);
                } else {
                    fragment = ScaleQuestionFragment.getInstance((ScaleQuestion) question);
                }
                break;
            case TYPE_RADIO:
                if (mCurrentQuestion < mAnswers.size()) {
                    RadioAnswer ans = (RadioAnswer) mAnswers.get(mCurrentQuestion);
                    fragment = RadioQuestionFragment.getInstance((RadioQuestion) question, ans);
                } else {
                    fragment = RadioQuestionFragment.getInstance((RadioQuestion) question);
                }
                break;
            case TYPE_CHECKBOX:
                if (mCurrentQuestion < mAnswers.size()) {
                    CheckboxAnswer ans = (CheckboxAnswer) mAnswers.get(mCurrentQuestion);
                    fragment = CheckboxQuestionFragment.getInstance((CheckboxQuestion) question, ans);
                } else {
                    fragment = CheckboxQuestionFragment.getInstance((CheckboxQuestion) question);
                }
                break;
            default:
                throw new IllegalArgumentException("No such type is supported: " + question.getType());
        }
        // Every screen is put on the back stack, which onBackClicked pops and handleBackPressed
        // counts.
        showFragment(fragment, true);
    }

    private void showInformationFragment() {
        Fragment fragment = new InformationFragment();
        showFragment(fragment, true);
    }

    private void showContactForm() {
        Fragment fragment = ContactFormFragment.getInstance(mContact);
        showFragment(fragment, true);
    }

    private void showApplicationSummary() {
        FilledOutApplicationForm.Builder builder = new FilledOutApplicationForm.Builder();
        builder.answers(mAnswers).contact(mContact);
        // The summary gets the current answers and contact as a filled-out form, together with the
        // form's questions.
        Fragment fragment = ApplicationSummaryFragment.getInstance(builder.build(), mApplicationForm.getQuestions(), true);
        showFragment(fragment, true);
    }

    private void showFragment(@NonNull Fragment inFragment, boolean inAddToBackStack) {
        // The class name serves as the back stack name; the fragment replaces whatever the content
        // container holds, and commit applies the change asynchronously.
        String fragmentTag = inFragment.getClass().getName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(R.id.fragment_multi_question_content, inFragment);
        if (inAddToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
    }

    /**
     * Writes the type name and the answer under index-suffixed keys, which getAnswerFromType reads
     * back through Question.Type.getTypeFromString. Any other type writes nothing for that index.
     */
    private void persistAnswer(Bundle inOutState, Answer inAnswer, int inPosition) {
        switch (inAnswer.getType()) {
            case TYPE_TEXT:
                inOutState.putString(BUNDLE_ANSWER_TYPE_ + inPosition, inAnswer.getType().toString());
                inOutState.putParcelable(BUNDLE_ANSWER_ + inPosition, (TextAnswer) inAnswer);
                break;
            case TYPE_SCALE:
                inOutState.putString(BUNDLE_ANSWER_TYPE_ + inPosition, inAnswer.getType().toString());
                inOutState.putParcelable(BUNDLE_ANSWER_ + inPosition, (ScaleAnswer) inAnswer);
                break;
            case TYPE_RADIO:
                inOutState.putString(BUNDLE_ANSWER_TYPE_ + inPosition, inAnswer.getType().toString());
                inOutState.putParcelable(BUNDLE_ANSWER_ + inPosition, (RadioAnswer) inAnswer);
                break;
            case TYPE_CHECKBOX:
                inOutState.putString(BUNDLE_ANSWER_TYPE_ + inPosition, inAnswer.getType().toString());
                inOutState.putParcelable(BUNDLE_ANSWER_ + inPosition, (CheckboxAnswer) inAnswer);
                break;
            default:
                break;
        }
    }

    /**
     * Records one analytics event per screen step, with the screen label, a status such as
     * Completed or Abandoned, and the job's id, title and employer.
     */
    private void tagNavigationEvent(String inStatus, String inType) {
        Map<String, String> attributes = new HashMap<>(5);
        attributes.put("Type", inType);
        attributes.put("Status", inStatus);
        attributes.put("Job ID", String.valueOf(mJobListItem.getJobId()));
        attributes.put("Job Title", mJobListItem.getJobName());
        attributes.put("Employer", mJobListItem.getCompanyName());

        Localytics.tagEvent("Application Process", attributes);
    }

    /**
     * Progress receives the raw position, so with 3 questions the footer gets -1 on the
     * information screen and up to 4 on the summary. Only -1, n and n+1 change the mode, to first,
     * last and summary; question positions leave it as it was.
     */
    private void handleNavigationFooter() {
        mNavigationFooter.setProgress(mCurrentQuestion, mApplicationForm.getQuestions().size());
        if (mCurrentQuestion == -1) {
            mNavigationFooter.setAsFirst();
        } else if (mCurrentQuestion == mApplicationForm.getQuestions().size()) {
            mNavigationFooter.setAsLast();
        } else if (mCurrentQuestion == mApplicationForm.getQuestions().size() + 1) {
            mNavigationFooter.setAsSummary();
        }
    }

    @NonNull
    private Answer getAnswerFromType(Bundle inSavedInstanceState, String inType, int inPosition) {
        Answer answer;
        // An unknown type string throws IllegalArgumentException, which stops the restore in
        // onCreate.
        switch (Question.Type.getTypeFromString(inType)) {
            case TYPE_TEXT:
                answer = (TextAnswer) inSavedInstanceState.getParcelable(BUNDLE_ANSWER_ + inPosition);
                break;
            case TYPE_SCALE:
                answer = (ScaleAnswer) inSavedInstanceState.getParcelable(BUNDLE_ANSWER_ + inPosition);
                break;
            case TYPE_RADIO:
                answer = (RadioAnswer) inSavedInstanceState.getParcelable(BUNDLE_ANSWER_ + inPosition);
                break;
            case TYPE_CHECKBOX:
                answer = (CheckboxAnswer) inSavedInstanceState.getParcelable(BUNDLE_ANSWER_ + inPosition);
                break;
            default:
                throw new IllegalArgumentException("No such type: " + inType);
        }
        return answer;
    }

    /**
     * Maps the position to its analytics screen label: -1 gives Start, a question index gives that
     * question type's label, n gives Contact form, and anything above n gives Application summary.
     * With 3 questions, 3 maps to Contact form and 4 to Application summary; every position except
     * -1 needs the form to be loaded.
     */
    private String getType() {
        String type;
        if (mCurrentQuestion == -1) {
            type = "Start";
        } else {
            List<Question> questions = mApplicationForm.getQuestions();
            if (mCurrentQuestion < questions.size()) {
                type = questions.get(mCurrentQuestion).getType().getLocalyticsType();
            } else {
                if (mCurrentQuestion == questions.size()) {
                    type = "Contact form";
                } else {
                    type = "Application summary";
                }
            }
        }
        return type;
    }

    /**
     * Handles clicks on the close icon that onViewCreated set on the activity toolbar.
     */
    @Override
    public void onClick(View inView) {
        // perform back-navigation here. it is necessary to set a flag to not handle
        // this in "handleBackPressed"
        mHandleBackPress = false;
        mNavigationStack.handleOnBackPressed();
    }
}
