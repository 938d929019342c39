/*
 * Drives the signup screen from two variables. isLoading enables or disables the terms switch and
 * the three text inputs. passwordScore sets a progress bar and colors an icon and a label for each
 * of three password rules. Setters store a value, set its bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the flags under the lock and updates only the view groups
 * whose bit, or the full-invalidate bit, is set. The two included toolbar bindings are linked in
 * the constructor, and invalidation, the lifecycle owner, pending checks and execution are
 * forwarded to them.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

public class FragmentAccountSignupBindingImpl extends FragmentAccountSignupBinding {

    /**
     * There are 23 slots in all. Slot 1, the LinearLayout, includes toolbar_centered_title with
     * its binding in slot 14. Slot 2, the FrameLayout, includes toolbar_shadow with its binding in
     * slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_centered_title"},
            new int[] {14},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_shadow"},
            new int[] {15},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // Views found only by id fill slots 16 to 22. They reach the base class fields, but
        // nothing here binds values to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.nestedScrollView, 16);
        sViewsWithIds.put(de.ixletec.jobs.R.id.notification_view, 17);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_email_layout, 18);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_password_layout, 19);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_input_password_confirm_layout, 20);
        sViewsWithIds.put(de.ixletec.jobs.R.id.text_tos, 21);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_account_signup, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 7 to 12 form three icon and label pairs: 7 and 8 for minimum length, 9 and 10 for one
     * number, and 11 and 12 for one uppercase character.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Shows passwordScore.progress, which is set to 0 when the score is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public FragmentAccountSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 23-element array. Slot 3 is the email edit, slot 4 the password
        // edit, slot 5 the password-confirm edit and slot 13 the terms switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers toolbarLayout (id 0) and shadowLayout (id 1). The
        // arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.apachat.loadingbutton.core.customViews.CircularProgressButton) bindings[22]
            , (de.ixletec.jobs.ui.views.FixFocusNestedScrollView) bindings[16]
            , (de.ixletec.jobs.ui.views.NotificationView) bindings[17]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[15]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[14]
            );
        // Each bound view has its tag cleared once mapping has located it.
        this.acceptTos.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks shadowLayout, and toolbarLayout below, as contained in this binding.
        setContainedBinding(this.shadowLayout);
        this.textInputEmailEdit.setTag(null);
        this.textInputPasswordConfirmEdit.setTag(null);
        this.textInputPasswordEdit.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This runs last, so every field is assigned before the flags are set and the first rebind
        // is requested.
        invalidateAll();
    }

    /**
     * 0x10 replaces any pending flags. Because it falls inside both the 0x14 and 0x18 masks,
     * executeBindings refreshes both the loading state and the password rules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 16 and 18 are the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (18 == variableId) {
            setPasswordScore((de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter.PasswordScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the rebind is requested so the next pass reads it. Bit 0x4 feeds
     * the 0x14 mask in executeBindings.
     */
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x8 feeds the 0x18 mask. Null is accepted and binds as a score with no rules met.
     */
    @Override
    public void setPasswordScore(@Nullable de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter.PasswordScore PasswordScore) {
        this.mPasswordScore = PasswordScore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets a bit: 0x1 for the toolbar and 0x2 for the shadow include. Every other
     * case returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed in one locked step, so a setter called during execution
     * sets a fresh bit and requests another pass instead of losing its change. The variables are
     * read after the snapshot, so a value set in between may be bound now and again on that next
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter.PasswordScore passwordScore = mPasswordScore;
        // These defaults stay in place whenever the mask that would compute them is not hit.
        boolean notLoading = false;
        boolean passwordScoreMinimumLength = false;
        int passwordScoreProgress = 0;
        boolean passwordScoreIncludesOneUppercaseChar = false;
        boolean passwordScoreIncludesOneNumber = false;

        // 0x14 is isLoading (0x4) or invalidate all (0x10). safeUnbox turns null into false, so an
        // isLoading of null or false gives notLoading true and enables the inputs, while true
        // disables them.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !isLoading
                notLoading = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(isLoading)));
        }
        int minimumLengthTextColor = 0;
        int uppercaseCharIconColor = 0;
        int uppercaseCharTextColor = 0;
        int oneNumberTextColor = 0;
        int oneNumberIconColor = 0;
        int minimumLengthIconColor = 0;

        // 0x18 is passwordScore (0x8) or invalidate all. A null score keeps all three rule
        // booleans false and the progress at 0, so every rule takes colorRead and the bar shows 0.
        if ((dirtyFlags & 0x18L) != 0) {


            if(passwordScore != null) {
                // read passwordScore.minimumLength
                passwordScoreMinimumLength = passwordScore.getMinimumLength();
                // read passwordScore.includesOneUppercaseChar
                passwordScoreIncludesOneUppercaseChar = passwordScore.getIncludesOneUppercaseChar();
                // read passwordScore.includesOneNumber
                passwordScoreIncludesOneNumber = passwordScore.getIncludesOneNumber();
                // read passwordScore.progress
                passwordScoreProgress = passwordScore.getProgress();
            }
            // Each rule records its branch in the local copy only, leaving mDirtyFlags unchanged.
            // For example, a true minimumLength adds 0x100 and 0x1000, while false adds 0x80 and
            // 0x800.
            if((dirtyFlags & 0x18L) != 0) {
                if(passwordScoreMinimumLength) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(passwordScoreIncludesOneUppercaseChar) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(passwordScoreIncludesOneNumber) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // each password rule is shown green when met and red otherwise
                minimumLengthIconColor = passwordScoreMinimumLength ? ViewDataBinding.getColorFromResource(mboundView7, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView7, de.ixletec.jobs.R.color.colorRead);
                // Each color is resolved through the same view it will be applied to.
                minimumLengthTextColor = passwordScoreMinimumLength ? ViewDataBinding.getColorFromResource(mboundView8, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView8, de.ixletec.jobs.R.color.colorRead);
                uppercaseCharIconColor = passwordScoreIncludesOneUppercaseChar ? ViewDataBinding.getColorFromResource(mboundView11, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView11, de.ixletec.jobs.R.color.colorRead);
                uppercaseCharTextColor = passwordScoreIncludesOneUppercaseChar ? ViewDataBinding.getColorFromResource(mboundView12, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView12, de.ixletec.jobs.R.color.colorRead);
                oneNumberTextColor = passwordScoreIncludesOneNumber ? ViewDataBinding.getColorFromResource(mboundView10, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView10, de.ixletec.jobs.R.color.colorRead);
                oneNumberIconColor = passwordScoreIncludesOneNumber ? ViewDataBinding.getColorFromResource(mboundView9, de.ixletec.jobs.R.color.colorGreen) : ViewDataBinding.getColorFromResource(mboundView9, de.ixletec.jobs.R.color.colorRead);
        }
        // Applies the loading state. Only the terms switch and the three edits are toggled.
        if ((dirtyFlags & 0x14L) != 0) {
            acceptTos.setEnabled(notLoading);
            textInputEmailEdit.setEnabled(notLoading);
            textInputPasswordConfirmEdit.setEnabled(notLoading);
            textInputPasswordEdit.setEnabled(notLoading);
        }
        // Text colors and progress are written at every SDK level.
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView10.setTextColor(oneNumberTextColor);
            mboundView12.setTextColor(uppercaseCharTextColor);
            mboundView6.setProgress(passwordScoreProgress);
            mboundView8.setTextColor(minimumLengthTextColor);
            // setImageTintList requires API 21. On older runtimes the icons keep whatever tint
            // they had, and only the labels and the bar change.
            if (getBuildSdkInt() >= 21) {
                mboundView11.setImageTintList(Converters.convertColorToColorStateList(uppercaseCharIconColor));
                mboundView7.setImageTintList(Converters.convertColorToColorStateList(minimumLengthIconColor));
                mboundView9.setImageTintList(Converters.convertColorToColorStateList(oneNumberIconColor));
            }
        }
        // The includes run after this binding's own views, whether or not any of their bits were
        // set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): shadowLayout
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): passwordScore
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L), flag 13 (0x2000L): !passwordScore.includesOneNumber
        flag 6 (0x40L), flag 14 (0x4000L): passwordScore.includesOneNumber
        flag 7 (0x80L), flag 11 (0x800L): !passwordScore.minimumLength
        flag 8 (0x100L), flag 12 (0x1000L): passwordScore.minimumLength
        flag 9 (0x200L), flag 15 (0x8000L): !passwordScore.includesOneUppercaseChar
        flag 10 (0x400L), flag 16 (0x10000L): passwordScore.includesOneUppercaseChar
    flag mapping end*/
}
