/*
 * Binds one main-feed list row. A count and a title are stored through the setters or setVariable.
 * Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, then pushes only the affected values into the views.
 * The count drives both the count text, which is capped as "99+", and whether the whole row is
 * shown. The public constructor gets the views from mapBindings and hands them to the base class
 * in slot order, then invalidateAll marks everything for the first pass.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.ixletec.jobs.R;

public class ListItemMainFeedBindingImpl extends ListItemMainFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by its id, into slot 3 of the four-slot bindings array. Slots 0
        // to 2 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.feed_icon, 3);
    }

    public ListItemMainFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor receives the filled array and casts each slot in the order the base
     * constructor expects: 1 is the count text, 3 the icon, 0 the row layout and 2 the title text.
     */
    private ListItemMainFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags used for mapping leaves them free for other uses; the root then gets
        // its own tag so the binding can be found again from the view.
        this.feedCount.setTag(null);
        this.feedItem.setTag(null);
        this.feedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 is in both masks
                // executeBindings tests (0x5 and 0x6), so it forces the count and the title to be
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 are the same ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setCount((Integer) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are updated later in executeBindings, so several setter calls made before that
        // pass are merged into one update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String title = mTitle;
        java.lang.String countJavaLangString = null;
        boolean countJavaLangIntegerInt0 = false;
        int countFeedItemAndroidVisiB = 0;
        boolean countJavaLangIntegerInt99 = false;

        // Mask 0x5 is the count bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null count both tests stay false.
                    if(count != null) {
                        // read count > 0
                        countJavaLangIntegerInt0 = ((ViewDataBinding.safeUnbox(count)) > (0));
                        // read count > 99
                        countJavaLangIntegerInt99 = ((ViewDataBinding.safeUnbox(count)) > (99));
                    }
                    // The branch bits 0x8 to 0x40 are set only on the local copy and record which
                    // side of each test was taken.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(countJavaLangIntegerInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(countJavaLangIntegerInt99) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                // Count 150 gives "99+" and VISIBLE. Count 42 gives "42" and VISIBLE. Count 0
                // gives "0" and GONE. A null count gives "null" and GONE, because string
                // concatenation turns a null reference into that text.
                countJavaLangString = countJavaLangIntegerInt99 ? "99+" : ("" + count);


                    // read count > 0 ? View.VISIBLE : View.GONE
                    countFeedItemAndroidVisiB = countJavaLangIntegerInt0 ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.feedCount, countJavaLangString);
            this.feedItem.setVisibility(countFeedItemAndroidVisiB);
        }
        // The title has its own bit (0x2) in mask 0x6, so changing only the title leaves the count
        // text and row visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.feedTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): count > 99 == false
        flag 4 (0x10L): count > 99 == true
        flag 5 (0x20L): count > 0 == false
        flag 6 (0x40L): count > 0 == true
    flag mapping end*/
}
