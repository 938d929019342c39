/*
 * Connects the feed layout's two included feed rows to the binding lifecycle. mapBindings fills a
 * 5-slot array: the root, an inner LinearLayout, the two child bindings and the progress bar. Each
 * child is registered as an observed local field. A change reported by either child sets its own
 * dirty bit. invalidateAll, the lifecycle owner and executeBindings all pass through to both
 * children, since this layout has no expressions of its own.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ContentFeedBindingImpl extends ContentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the inner LinearLayout, 2 and 3 are the two included
        // rows, and 4 is the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at slot 1 and reuse the same row layout, so the slot
        // order decides which row is jobs and which is notifications.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_main_feed", "list_item_main_feed"},
            new int[] {2, 3},
            new int[] {R.layout.list_item_main_feed, R.layout.list_item_main_feed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for watching the two child bindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (de.ixletec.jobs.databinding.ListItemMainFeedBinding) bindings[2]
            , (de.ixletec.jobs.databinding.ListItemMainFeedBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.containerFeed.setTag(null);
        // After registration, a change in either child reaches onFieldChange.
        setContainedBinding(this.feedUnseenJobs);
        setContainedBinding(this.feedUnseenNotifications);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag, so it sits above the two child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        feedUnseenJobs.invalidateAll();
        feedUnseenNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller waiting on this binding
        // also waits for the rows.
        if (feedUnseenJobs.hasPendingBindings()) {
            return true;
        }
        if (feedUnseenNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both rows get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        feedUnseenJobs.setLifecycleOwner(lifecycleOwner);
        feedUnseenNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the notifications row and field 1 is the jobs row. A
                // notifications change sets bit 0x1; a jobs change sets 0x2.
                return onChangeFeedUnseenNotifications((de.ixletec.jobs.databinding.ListItemMainFeedBinding) object, fieldId);
            case 1 :
                return onChangeFeedUnseenJobs((de.ixletec.jobs.databinding.ListItemMainFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedUnseenNotifications(de.ixletec.jobs.databinding.ListItemMainFeedBinding FeedUnseenNotifications, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Returning true after setting the bit tells the base class to schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFeedUnseenJobs(de.ixletec.jobs.databinding.ListItemMainFeedBinding FeedUnseenJobs, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // The same handling as for notifications, but it records bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them; each pass simply runs both children.
            mDirtyFlags = 0;
        }
        // Jobs runs before notifications. Each call applies only the bindings pending in that
        // child.
        executeBindingsOn(feedUnseenJobs);
        executeBindingsOn(feedUnseenNotifications);
    }

}
