/*
 * Wires the YouTube player layout into the data-binding lifecycle. The static tables tell
 * mapBindings where each view lands in a 13-slot array, and the constructor casts those slots into
 * the base class's fields. The layout itself has no expressions to evaluate. Its work is to
 * forward dirty state, lifecycle owner and rebind requests to the nested videoMetaInfo binding. A
 * change reported by the child sets a flag here, and executeBindings then clears the flags and
 * runs the child's pending bindings.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ActivityYoutubeVideoPlayerBindingImpl extends ActivityYoutubeVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root, every view with an id, and the included layout; this must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 (metaBar) includes video_player_meta_info, and that child binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"video_player_meta_info"},
            new int[] {2},
            new int[] {R.layout.video_player_meta_info});
        // Views with ids take slots 3 to 12. Slots 0 and 1 are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_view, 3);
        sViewsWithIds.put(R.id.containerViewInner, 4);
        sViewsWithIds.put(R.id.controlBar, 5);
        sViewsWithIds.put(R.id.exo_btns_fl, 6);
        sViewsWithIds.put(R.id.play_button, 7);
        sViewsWithIds.put(R.id.pause_button, 8);
        sViewsWithIds.put(R.id.position, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.indicatorSeekBar, 11);
        sViewsWithIds.put(R.id.youtube_logo, 12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYoutubeVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for watching videoMetaInfo. Slot 0 is the root FrameLayout,
        // slot 1 is metaBar, slot 2 is the meta info binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // Tagged views carried a marker so mapBindings could find them; clearing it frees the tag
        // for app use.
        this.containerView.setTag(null);
        this.metaBar.setTag(null);
        // Registers the child so its change notifications arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.videoMetaInfo);
        setRootTag(root);
        // Leaves the binding dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. It replaces rather than ORs, which also drops
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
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
        if (videoMetaInfo.hasPendingBindings()) {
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
        // The child needs the same owner to observe LiveData in its own expressions.
        videoMetaInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained videoMetaInfo binding registered in the
                // constructor.
                return onChangeVideoMetaInfo((de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoMetaInfo(de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding VideoMetaInfo, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a child change. Returning true tells the base class to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so a pass just resets the flags and
        // lets the child apply whatever it has pending.
        executeBindingsOn(videoMetaInfo);
    }

}
