/*
 * Binds one media list row to a MediaItemViewModel. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then loads the item's image URL into imageView and
 * sets playButton's visibility from whether the item is a video. The constructor creates a single
 * click listener for the root layout, and the invalidate-all pass attaches it. Each click re-reads
 * mViewModel at that moment and forwards to its onItemClick, while the flags shared between
 * setters and binding passes are guarded by synchronizing on the binding.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.api.models.MediaItem;
import de.ixletec.jobs.generated.callback.OnClickListener;
import de.ixletec.jobs.models.MediaItemViewModel;
import de.ixletec.jobs.utils.BindingAdaptersKt;

public class ListItemMediaBindingImpl extends ListItemMediaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags: the root layout in
        // slot 0, the image in slot 1 and the play button in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ListItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click callback, built just before with source id 1, already exists when this first
        // full pass is requested, so that pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It is in mask 0x3 for the image and play
                // button, and it alone gates attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 matches the one setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the model unchanged.
        if (22 == variableId) {
            setViewModel((MediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a model set during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        MediaItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMediaItemImageUrl = null;
        boolean viewModelMediaItemIsVideo = false;
        MediaItem viewModelMediaItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model whose item is null, leaves the URL null and isVideo
                // false, and the adapters still receive those values.
                if (viewModel != null) {
                    // read viewModel.mediaItem
                    viewModelMediaItem = viewModel.getMediaItem();
                }


                if (viewModelMediaItem != null) {
                    // read viewModel.mediaItem.imageUrl
                    viewModelMediaItemImageUrl = viewModelMediaItem.getImageUrl();
                    // read viewModel.mediaItem.isVideo
                    viewModelMediaItemIsVideo = viewModelMediaItem.isVideo();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageSrcUrl(this.imageView, viewModelMediaItemImageUrl);
            BindingAdaptersKt.setVisibilityFromBool(this.playButton, viewModelMediaItemIsVideo);
        }
        // Only a full refresh reattaches the listener. Replacing the model does not need it,
        // because the callback looks up mViewModel on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MediaItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy means the null check and the call use the same model even if setViewModel
        // runs in between. A null model makes the click do nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
