/*
 * Binds a contact form layout to a ContactData object and a canUpload flag. The constructor maps
 * the inflated view tree into seventeen slots and hands the views to the parent class. Each of the
 * two setters stores its value and marks a dirty bit, and executeBindings later copies the
 * contact's title, names, phone number and email into the input fields and shows or hides the
 * document container. Bit 1 stands for contact, bit 2 for canUpload and bit 4 for a full refresh;
 * every read and write of the shared mDirtyFlags happens while holding this binding's lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.ContactData;
import de.ixletec.jobs.api.models.contact.EmailAddress;
import de.ixletec.jobs.api.models.contact.Name;
import de.ixletec.jobs.api.models.contact.PhoneNumber;
import de.ixletec.jobs.api.models.contact.Title;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentApplicationContactBindingImpl extends FragmentApplicationContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression to their slot in the bindings array, here
     * slots 7 to 16. Slots 0 to 6 hold the views whose tags are reset in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.titleInputLayout, 8);
        sViewsWithIds.put(R.id.firstNameInputLayout, 9);
        sViewsWithIds.put(R.id.lastNameInputLayout, 10);
        sViewsWithIds.put(R.id.phoneInputLayout, 11);
        sViewsWithIds.put(R.id.emailInputLayout, 12);
        sViewsWithIds.put(R.id.document_hint, 13);
        sViewsWithIds.put(R.id.uploads_recycler_view, 14);
        sViewsWithIds.put(R.id.button_upload, 15);
        sViewsWithIds.put(R.id.button_scan, 16);
    }

    /**
     * mapBindings walks the root view into an array of 17 slots, one more than the highest index
     * used (16), and the private constructor unpacks that array.
     */
    public FragmentApplicationContactBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        17,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private FragmentApplicationContactBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the parent constructor's parameter order, so each slot index must
        // agree with the type it is cast to. For example, R.id.button_scan is mapped to slot 16
        // above and is passed as the first Button. The 0 means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[16],
                (Button) bindings[15],
                (LinearLayout) bindings[6],
                (TextView) bindings[13],
                (TextInputLayout) bindings[12],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[2],
                (TextView) bindings[7],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[4],
                (FixFocusNestedScrollView) bindings[0],
                (TextInputLayout) bindings[8],
                (AutoCompleteTextView) bindings[1],
                (RecyclerView) bindings[14]
        );

        // Resets the tag of each view that has a bound expression once mapping is done. setRootTag
        // then attaches this binding to the root view.
        documentContainer.setTag(null);
        emailInputText.setTag(null);
        firstNameInputText.setTag(null);
        lastNameInputText.setTag(null);
        phoneInputText.setTag(null);
        scrollView.setTag(null);
        titleSpinner.setTag(null);
        setRootTag(root);

        // Replaces the initial all-bits value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    // Field id is defined for each of your variables
    private static final int BR_canUpload = 10;
    private static final int BR_contact = 2;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setter called while the views are
        // being updated then sets a bit that the next pass sees, instead of that bit being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactData contact = this.mContact;

        boolean canUpload = this.mCanUpload;

        // If dirty flags for the contact data are set
        String lastNameName = null;
        String phoneNumberPhoneNumber = null;
        String firstNameName = null;
        String emailAddressEmail = null;
        String titleValue = null;

        // Mask 5 is the contact bit (1) plus the full-refresh bit (4). After setContact alone the
        // flags are 1, and 1 & 5 is non-zero, so the text fields are refreshed. The canUpload
        // branch is skipped, because 1 & 6 is 0.
        if ((dirtyFlags & 5L) != 0L) {

            Name lastName = null;
            PhoneNumber phoneNumber = null;
            Name firstName = null;
            EmailAddress emailAddress = null;
            Title title = null;

            // A null contact, or a null part of it, leaves the matching string null, and that null
            // is passed to the field below.
            if (contact != null) {
                lastName = contact.getLastName();
                phoneNumber = contact.getPhoneNumber();
                firstName = contact.getFirstName();
                emailAddress = contact.getEmailAddress();
                title = contact.getTitle();
            }

            if (lastName != null) {
                lastNameName = lastName.getName();
            }
            if (phoneNumber != null) {
                phoneNumberPhoneNumber = phoneNumber.getPhoneNumber();
            }
            if (firstName != null) {
                firstNameName = firstName.getName();
            }
            if (emailAddress != null) {
                emailAddressEmail = emailAddress.getEmail();
            }
            if (title != null) {
                titleValue = title.getValue();
            }
        }

        // If dirty flags for the boolean are set
        int canUploadDocumentContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        long canUploadMask = 6L;

        // Mask 6 is the canUpload bit (2) plus the full-refresh bit (4).
        if ((dirtyFlags & canUploadMask) != 0) {
            if ((dirtyFlags & canUploadMask) != 0) {
                dirtyFlags |= canUpload ? 16L : 8L;
            }
            // true shows the document container. false uses GONE, which also removes it from the
            // layout so it takes no space.
            canUploadDocumentContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = (canUpload) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Conditional sets based on the operations above
        if ((dirtyFlags & canUploadMask) != 0) {
            this.documentContainer.setVisibility(canUploadDocumentContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }

        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.emailInputText, emailAddressEmail);
            TextViewBindingAdapter.setText(this.firstNameInputText, firstNameName);
            TextViewBindingAdapter.setText(this.lastNameInputText, lastNameName);
            TextViewBindingAdapter.setText(this.phoneInputText, phoneNumberPhoneNumber);
            TextViewBindingAdapter.setText(this.titleSpinner, titleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. Both masks in executeBindings include this bit, so the next pass
            // refreshes the texts and the visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Sets the variable {@code contact} from the XML layout.
     *
     * @param contact The variable to be set from the layout.
     */
    @Override
    public void setContact(@Nullable ContactData contact) {
        // The value is stored before the bit is set. notifyPropertyChanged informs listeners
        // registered on this binding, and requestRebind schedules executeBindings. Bits from
        // several setter calls accumulate into one pass.
        this.mContact = contact;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR_contact);
        super.requestRebind();
    }

    /**
     * Sets the variable {@code canUpload} from the XML layout.
     *
     * @param canUpload The variable to be set from the layout.
     */
    @Override
    public void setCanUpload(boolean canUpload) {
        this.mCanUpload = canUpload;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR_canUpload);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Dispatches by variable id; an unknown id returns false and changes nothing. The boolean
        // cast unboxes, so a null value for canUpload throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        if (BR_contact == variableId) {
            setContact((ContactData) variable);
        } else if (BR_canUpload == variableId) {
            setCanUpload((boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
