/*
 * Fills the three contact text views of the application-confirmation screen from the bound
 * ContactData. setContact or setVariable stores the contact, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, reads the name,
 * phone, email and title from the contact, builds a display name and writes the three strings into
 * their TextViews. The other views are found by id but never written here.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.GeneratedOutlineSupport;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.ContactData;
import de.ixletec.jobs.api.models.contact.EmailAddress;
import de.ixletec.jobs.api.models.contact.Name;
import de.ixletec.jobs.api.models.contact.PhoneNumber;
import de.ixletec.jobs.api.models.contact.Title;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentApplicationConfirmationBindingImpl extends FragmentApplicationConfirmationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the contact changed and bit 2 a full refresh; bits 4 and 8 are set only on the
     * local copy inside executeBindings, to choose between a title prefix and none.
     */
    private long mDirtyFlags;
    @NonNull
    private final FixFocusNestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0, so outside
        // changes never mark this binding dirty by themselves.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id get slots 6 to 13; slots 0 to 5 are the tagged views, of which 2, 3
        // and 4 receive the name, phone and email texts.
        sparseIntArray.put(R.id.header_text, 6);
        sparseIntArray.put(R.id.sub_header, 7);
        sparseIntArray.put(R.id.my_data_header, 8);
        sparseIntArray.put(R.id.questions_header, 9);
        sparseIntArray.put(R.id.recyclerViewAnswers, 10);
        sparseIntArray.put(R.id.documents_header, 11);
        sparseIntArray.put(R.id.recyclerViewDocuments, 12);
        sparseIntArray.put(R.id.legal_text, 13);
    }

    public FragmentApplicationConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentApplicationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor: slot 5 is the document container,
        // 11 the documents header, 6 the header text, and so on.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (TextView) bindings[7]);
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.documentContainer.setTag(null);
        FixFocusNestedScrollView fixFocusNestedScrollView = (FixFocusNestedScrollView) bindings[0];
        this.mboundView0 = fixFocusNestedScrollView;
        fixFocusNestedScrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        TextView nameText = (TextView) bindings[2];
        this.mboundView2 = nameText;
        nameText.setTag(null);
        TextView phoneText = (TextView) bindings[3];
        this.mboundView3 = phoneText;
        phoneText.setTag(null);
        TextView emailText = (TextView) bindings[4];
        this.mboundView4 = emailText;
        emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set; executeBindings treats it like a contact change, because both are
            // tested with the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // de.ixletec.jobs.databinding.FragmentApplicationConfirmationBinding
    public void setContact(@Nullable ContactData Contact) {
        this.mContact = Contact;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change under the same id that setVariable accepts for the contact.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is rejected, so a caller passing a wrong id gets false rather than an
        // exception.
        if (2 != variableId) {
            return false;
        }
        setContact((ContactData) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String lastNameString;
        String phoneNumberString;
        String firstNameString;
        String emailString;
        String titleString;
        // Copying and clearing the flags under the lock means a setContact that arrives during
        // this pass sets new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactData contact = this.mContact;
        boolean titleNotSet = false;
        String fullName = null;
        // Mask 3 covers both a new contact and a full refresh; with neither, every string stays
        // null and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            Name lastName;
            PhoneNumber phoneNumber;
            Name firstName;
            EmailAddress emailAddress;
            Title title;
            // A null contact, as after invalidateAll when none has been set yet, leaves every part
            // null.
            if (contact != null) {
                lastName = contact.getLastName();
                phoneNumber = contact.getPhoneNumber();
                firstName = contact.getFirstName();
                emailAddress = contact.getEmailAddress();
                title = contact.getTitle();
            } else {
                title = null;
                lastName = null;
                phoneNumber = null;
                firstName = null;
                emailAddress = null;
            }
            lastNameString = lastName != null ? lastName.getName() : null;
            phoneNumberString = phoneNumber != null ? phoneNumber.getPhoneNumber() : null;
            firstNameString = firstName != null ? firstName.getName() : null;
            emailString = emailAddress != null ? emailAddress.getEmail() : null;
            if (title != null) {
                titleString = title.getValue();
            } else {
                titleString = null;
            }
            if (titleString != null) {
                // Only this exact title value suppresses the prefix among set titles. A null
                // title sets titleNotSet as well, so bit 8 is set and no prefix is built.
                titleNotSet = titleString.equals("Keine Angabe");
            } else {
                titleNotSet = true;
            }
            // Bit 8 marks no prefix and bit 4 a prefix; only the local copy gets them, because the
            // field was already cleared.
            if ((dirtyFlags & 3) != 0) {
                if (titleNotSet) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            titleString = null;
            lastNameString = null;
            phoneNumberString = null;
            emailString = null;
            firstNameString = null;
        }
        // Example: the title "Dr." gives bit 4 and the prefix "Dr. "; with bit 8 the prefix stays
        // null.
        String titlePrefix = (dirtyFlags & 4) != 0 ? GeneratedOutlineSupport.concat(titleString, " ") : null;
        if ((dirtyFlags & 3) != 0) {
            // With "Keine Angabe" or no title the prefix is empty. Otherwise titlePrefix, built
            // from titleString and a space, is used.
            String name = titleNotSet ? "" : titlePrefix;
            // Missing parts become empty strings, so the space between first and last name is
            // always added. Example: prefix "Dr. ", first name "Ada" and last name "Lee" give "Dr.
            // Ada Lee"; a null contact gives a single space.
            String nameWithFirstName = GeneratedOutlineSupport.concat(GeneratedOutlineSupport.concat(name, firstNameString != null ? firstNameString : ""), " ");
            fullName = GeneratedOutlineSupport.concat(nameWithFirstName, lastNameString != null ? lastNameString : "");
        }
        if ((dirtyFlags & 3) != 0) {
            // Phone and email are passed unchanged, so a missing value reaches the adapter as
            // null.
            TextViewBindingAdapter.setText(this.mboundView2, fullName);
            TextViewBindingAdapter.setText(this.mboundView3, phoneNumberString);
            TextViewBindingAdapter.setText(this.mboundView4, emailString);
        }
    }
}
