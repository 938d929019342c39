/*
 * Binds an applications detail screen to a contact, a job and an optional message, and drives
 * three included layouts: a toolbar, a toolbar shadow and an info message. The setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and recomputes only the texts and visibilities whose inputs changed. invalidateAll
 * sets the 0x40 bit, which every group test includes, so a full pass refreshes everything. The
 * three included bindings are invalidated, checked for pending work, executed and given the
 * lifecycle owner together with this binding.
 */
package de.ixletec.jobs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentApplicationsApplicationBindingImpl extends FragmentApplicationsApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 24 slots, the same count passed to mapBindings. setIncludes(1,
        // ...) says the view in slot 1 hosts toolbar_centered_title, whose binding goes into slot
        // 13. Likewise, slot 2 hosts toolbar_shadow (slot 14) and slot 3 hosts info_message (slot
        // 15).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_centered_title"},
            new int[] {13},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_shadow"},
            new int[] {14},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sIncludes.setIncludes(3, 
            new String[] {"info_message"},
            new int[] {15},
            new int[] {de.ixletec.jobs.R.layout.info_message});
        // Maps plain view ids to slots 16 to 23 so that mapBindings can find these views and the
        // private constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressBar, 16);
        sViewsWithIds.put(de.ixletec.jobs.R.id.scrollView, 17);
        sViewsWithIds.put(de.ixletec.jobs.R.id.user_status_container, 18);
        sViewsWithIds.put(de.ixletec.jobs.R.id.user_status_recycler_view, 19);
        sViewsWithIds.put(de.ixletec.jobs.R.id.jobDetailHolder, 20);
        sViewsWithIds.put(de.ixletec.jobs.R.id.my_data_header, 21);
        sViewsWithIds.put(de.ixletec.jobs.R.id.documents_header, 22);
        sViewsWithIds.put(de.ixletec.jobs.R.id.recyclerViewDocuments, 23);
    }
    /**
     * Views in slots 0, 2, 3, 4, 6, 7, 8 and 10 that this class binds or clears but the superclass
     * does not expose as fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's view tree and fills a 24-slot array, placing each view or
     * included binding at the slot given by sIncludes, sViewsWithIds or the layout's tags.
     */
    public FragmentApplicationsApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the type of the view in its slot, and the argument order must match the
     * superclass constructor. The 3 is the number of local fields, which are the included bindings
     * that onFieldChange tells apart by ids 0 to 2.
     */
    private FragmentApplicationsApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[22]
            , (InfoMessageBinding) bindings[15]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[23]
            , (FixFocusNestedScrollView) bindings[17]
            , (ToolbarCenteredTitleBinding) bindings[13]
            , (ToolbarShadowBinding) bindings[14]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            );
        // Clears the tag on each captured view now that a field holds it.
        this.container.setTag(null);
        this.documentContainer.setTag(null);
        // Links the included binding to this one so it takes part in this binding's lifecycle.
        setContainedBinding(this.infoLayout);
        this.jobCompany.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.questionsHeader.setTag(null);
        this.recyclerViewAnswers.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Runs last because the field initializer set mDirtyFlags to all ones; this replaces it
        // with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A setter that runs while binding is in
        // progress sets fresh bits and triggers another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.ixletec.jobs.api.models.ApplicationContact contact = mContact;
        de.ixletec.jobs.api.models.Job job = mJob;
        java.lang.String firstName = null;
        java.lang.String phone = null;
        de.ixletec.jobs.api.models.contact.Title title = null;
        boolean contactTitleJavaLangObjectNull = false;
        java.lang.String contactTitleValue = null;
        java.lang.String contactName = null;
        java.lang.String lastName = null;
        java.lang.String companyName = null;
        java.lang.String message = mMessage;
        boolean messageJavaLangStringNullMessageNotNull = false;
        java.lang.String emailText = null;
        java.lang.String jobTitle = null;

        // 0x48 combines the contact bit (0x8) with the full-invalidate bit (0x40).
        if ((dirtyFlags & 0x48L) != 0) {



            // When contact is null, every field read from it stays null.
            if (contact != null) {
                // read contact.email
                emailText = contact.getEmail();
                // read contact.lastName
                lastName = contact.getLastName();
                // read contact.firstName
                firstName = contact.getFirstName();
                // read contact.phone
                phone = contact.getPhone();
                // read contact.title
                title = contact.getTitle();
            }


            // read contact.title != null
            contactTitleJavaLangObjectNull = (title) != (null);
            // Records which side of the title conditional applies. Only 0x400 is read later, to
            // decide whether the title prefix is computed.
            if((dirtyFlags & 0x48L) != 0) {
                if(contactTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x50 combines the job bit (0x10) with 0x40. A null job leaves both texts null.
        if (((dirtyFlags & 0x50L) != 0) && (job != null)) {
            // read job.title
            jobTitle = job.getTitle();
            // read job.companyName
            companyName = job.getCompanyName();
        }
        java.lang.String messageGetResources = null;
        int questionsHeaderProgress = 0;
        int documentContainerJavaLangStringNullMessageVISIBLEViewGONE = 0;
        // 0x60 combines the message bit (0x20) with 0x40, so the visibilities and header text are
        // recomputed only when the message changed or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {



                // read message != null
                messageJavaLangStringNullMessageNotNull = (message) != (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(messageJavaLangStringNullMessageNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read message != null ? View.VISIBLE : View.GONE
                documentContainerJavaLangStringNullMessageVISIBLEViewGONE = ((messageJavaLangStringNullMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message != null ? "Nachricht" : questions_header.getResources().getString(R.string.application_confirmation_questions_header_informal)
                messageGetResources = ((messageJavaLangStringNullMessageNotNull) ? ("Nachricht") : (questionsHeader.getResources().getString(R.string.application_confirmation_questions_header_informal)));
                // read message != null ? View.GONE : View.VISIBLE
                questionsHeaderProgress = ((messageJavaLangStringNullMessageNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a title whose value is "Dr", this yields "Dr " with the trailing space as
        // separator.
        if ((dirtyFlags & 0x400L) != 0) {
            // read contact.title.value + " "
            contactTitleValue = ((title != null) ? title.getValue() : null) + " ";
        }
        // Example: title "Dr", first name "A", last name "B" give "Dr A B". With no title the
        // prefix is "", giving "A B".
        if ((dirtyFlags & 0x48L) != 0) {
            // read (contact.title != null ? contact.title.value + " " : "") + contact.firstName + " " + contact.lastName
            contactName = ((contactTitleJavaLangObjectNull) ? (contactTitleValue) : ("")) + firstName + " " + lastName;
        }
        // Example: with message "Hi", the document container and the message text are shown with
        // "Hi", the header reads "Nachricht" and the answers list is hidden. With a null message,
        // those two views are hidden, the header uses the string resource and the answers list is
        // shown.
        if ((dirtyFlags & 0x60L) != 0) {
            this.documentContainer.setVisibility(documentContainerJavaLangStringNullMessageVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, message);
            this.mboundView10.setVisibility(documentContainerJavaLangStringNullMessageVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionsHeader, messageGetResources);
            this.recyclerViewAnswers.setVisibility(questionsHeaderProgress);
        }
        // Job company and title are written only after a job change or a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobCompany, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobTitle);
        }
        // Name, phone and email views share the contact group, so any contact change rewrites all
        // three.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, emailText);
        }
        // Runs the pending bindings of each included layout after this layout's own views are
        // updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(toolbarShadow);
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reacts only to the whole-object change id. It sets bit 0x1 so hasPendingBindings reports
     * work, and returns true to signal that the change matters; any other id returns false.
     */
    private boolean onChangeInfoLayout(de.ixletec.jobs.databinding.InfoMessageBinding InfoLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeInfoLayout, using bit 0x2 for the toolbar binding.
     */
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 0x4 for the toolbar shadow binding.
     */
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId picks which included binding changed (0 info, 1 toolbar, 2 shadow), and the
     * object is cast to that binding type. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 2 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than OR-ing it, dropping other pending bits, because 0x40 alone makes
     * every group recompute. It then invalidates each included binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        toolbarShadow.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any included binding still has work,
     * checking in that order and stopping at the first hit.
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
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter; a value of the wrong type throws
     * ClassCastException from the cast. It returns false for ids this layout does not declare so
     * the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 = BR.contact, 5 = BR.job, 6 = BR.message
        if (2 == variableId) {
            setContact((de.ixletec.jobs.api.models.ApplicationContact) variable);
        }
        else if (5 == variableId) {
            setJob((de.ixletec.jobs.api.models.Job) variable);
        }
        else if (6 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contact before setting bit 0x8, so the next executeBindings reads the new value.
     * It then notifies observers of property 2 and schedules a rebind.
     */
    @Override
    public void setContact(@Nullable de.ixletec.jobs.api.models.ApplicationContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same sequence as setContact, with bit 0x10 and property id 5.
     */
    @Override
    public void setJob(@Nullable de.ixletec.jobs.api.models.Job Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same sequence, with bit 0x20 and property id 6. A null message is allowed and switches the
     * screen to the question header layout.
     */
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Passes the owner on to every included binding so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }
}
