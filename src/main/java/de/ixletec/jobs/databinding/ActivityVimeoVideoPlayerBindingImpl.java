/*
 * Concrete binding for the Vimeo player screen. The public constructor walks the inflated tree
 * once with mapBindings into a three-slot array: the root FrameLayout, the player view and the
 * included meta-info binding. The private constructor then casts those slots into the fields. The
 * included binding is registered as contained, so a change in it sets bit 0x1 through
 * onFieldChange, while invalidateAll sets 0x2 and cascades into it. executeBindings only clears
 * the bits and forwards to the included binding, because no expressions are bound here, and
 * mDirtyFlags is only touched under the object lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ActivityVimeoVideoPlayerBindingImpl extends ActivityVimeoVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include's parent is the view group in slot 1, and its binding is stored in slot 2 of
        // a three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"video_player_meta_info"},
            new int[] {2},
            new int[] {R.layout.video_player_meta_info});
        // No id-based lookups are registered for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVimeoVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must build the array inside the this() call, because Java requires the
        // delegating constructor call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVimeoVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which is the case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the plain tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        // Links the included binding so its changes reach onFieldChange and it shares rebinds with
        // this one.
        setContainedBinding(this.videoMetaInfo);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit 0x2 set.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout also rebinds on the next pass.
        videoMetaInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (videoMetaInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        videoMetaInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoMetaInfo((de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoMetaInfo(de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding VideoMetaInfo, int fieldId) {
        // Field id 0 is BR._all, the whole-object change of the included binding, which sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset together under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirtyFlags is not consulted here, and the included binding is executed on every pass.
        executeBindingsOn(videoMetaInfo);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoMetaInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
