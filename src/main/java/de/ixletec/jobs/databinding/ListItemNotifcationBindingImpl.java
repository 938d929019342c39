/*
 * Binds one inbox campaign to a notification list row: the title and summary texts, their read or
 * unread colour, the received date, the icon, and whether the summary is shown. Each setter stores
 * its value, sets one bit in mDirtyFlags (0x1 for the campaign, 0x2 for the description flag) and
 * requests a rebind. invalidateAll sets 0x4, which forces a full refresh. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so a setter on one thread and a binding
 * pass on another cannot lose a bit.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.ixletec.jobs.R;

public class ListItemNotifcationBindingImpl extends ListItemNotifcationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemNotifcationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views of the layout into an array indexed by binding
        // slot. With no includes and no id map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNotifcationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ImageView, is handed to the base class as newsIcon; slot 0 is the root row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings matched leaves each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newsIcon.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is part of both masks used in executeBindings (0x5
                // and 0x6), so this bit alone redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings, including the all-ones start value
     * before invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, telling the caller this layout has no such
        // variable. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setInboxCampaign((com.localytics.androidx.InboxCampaign) variable);
        }
        else if (19 == variableId) {
            setShowDescription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInboxCampaign(@Nullable com.localytics.androidx.InboxCampaign InboxCampaign) {
        this.mInboxCampaign = InboxCampaign;
        synchronized(this) {
            // Sets only the campaign bit, so executeBindings redoes the texts, colours, date and
            // icon but leaves the summary's visibility as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setShowDescription(@Nullable java.lang.Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            // Example: setShowDescription(true) sets 0x2. In executeBindings, 0x2 & 0x5 is 0 and
            // 0x2 & 0x6 is 2, so only the summary's visibility is updated, to VISIBLE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass adds
            // its bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.localytics.androidx.InboxCampaign inboxCampaign = mInboxCampaign;
        boolean inboxCampaignIsRead = false;
        java.util.Date inboxCampaignReceivedDate = null;
        java.lang.String inboxCampaignTitle = null;
        java.lang.String inboxCampaignSummary = null;
        java.lang.Boolean showDescription = mShowDescription;
        boolean showDescriptionBoolean = false;
        int showDescriptionViewGONEViewVISIBLE = 0;

        int inboxCampaignIsReadTextViewAndroidColorTextViewColorTextJavaLangObjectNullInt2 = 0;
        int inboxCampaignIsReadTextViewAndroidColorTextViewColorTextTextViewAndroidColorTextJavaLangObjectNullInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null campaign the locals keep their defaults: null texts and date, and
                // isRead false, so both texts get colorText.
                if (inboxCampaign != null) {
                    // read inboxCampaign.receivedDate
                    inboxCampaignReceivedDate = inboxCampaign.getReceivedDate();
                    // read inboxCampaign.summary
                    inboxCampaignSummary = inboxCampaign.getSummary();
                    // read inboxCampaign.isRead()
                    inboxCampaignIsRead = inboxCampaign.isRead();
                    // read inboxCampaign.title
                    inboxCampaignTitle = inboxCampaign.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(inboxCampaignIsRead) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read inboxCampaign.isRead() ? @color/colorRead : @color/colorText
                inboxCampaignIsReadTextViewAndroidColorTextViewColorTextJavaLangObjectNullInt2 = ((inboxCampaignIsRead) ? (getColorFromResource(mboundView4, R.color.colorRead)) : (getColorFromResource(mboundView4, R.color.colorText)));
                // read inboxCampaign.isRead() ? @color/colorRead : @color/colorText
                inboxCampaignIsReadTextViewAndroidColorTextViewColorTextTextViewAndroidColorTextJavaLangObjectNullInt = ((inboxCampaignIsRead) ? (getColorFromResource(mboundView3, R.color.colorRead)) : (getColorFromResource(mboundView3, R.color.colorText)));
        }
        // safeUnbox turns a null Boolean into false, so an unset description flag hides the
        // summary with GONE.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ShowDescription
                showDescriptionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(showDescriptionBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ShowDescription ? View.VISIBLE : View.GONE
                showDescriptionViewGONEViewVISIBLE = ((showDescriptionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both colours, both texts, the date and the icon all come from the same campaign
            // snapshot read above.
            this.mboundView3.setTextColor(inboxCampaignIsReadTextViewAndroidColorTextViewColorTextTextViewAndroidColorTextJavaLangObjectNullInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inboxCampaignTitle);
            this.mboundView4.setTextColor(inboxCampaignIsReadTextViewAndroidColorTextViewColorTextJavaLangObjectNullInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inboxCampaignSummary);
            // InboxCampaignBinder receives the date and the whole campaign, including null when no
            // campaign is set.
            de.ixletec.jobs.ui.common.fragments.news.binders.InboxCampaignBinder.setReceivedDate(this.mboundView5, inboxCampaignReceivedDate);
            de.ixletec.jobs.ui.common.fragments.news.binders.InboxCampaignBinder.setNewsIcon(this.newsIcon, inboxCampaign);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The summary view mboundView4 is the one the description flag controls; GONE also
            // removes the space it takes in the row.
            this.mboundView4.setVisibility(showDescriptionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
