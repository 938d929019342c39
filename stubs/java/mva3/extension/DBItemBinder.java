/*
 * Stand-in for MultiViewAdapter 3's data-binding extension (mva3.extension), written for this
 * project: an ItemBinder whose rows are data-binding layouts. Subclasses create the binding and
 * fill it for an item; pending bindings are applied right after each bind.
 */
package mva3.extension;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public abstract class DBItemBinder<M, B extends ViewDataBinding> extends ItemBinder<M, DBItemBinder.ViewHolder<M, B>> {

    public static class ViewHolder<M, B extends ViewDataBinding> extends ItemViewHolder<M> {
        private final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }
    }

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void bindModel(M item, B binding);

    @Override
    public ViewHolder<M, B> createViewHolder(ViewGroup parent) {
        return new ViewHolder<>(createBinding(parent));
    }

    @Override
    public void bindViewHolder(ViewHolder<M, B> holder, M item) {
        bindModel(item, holder.getBinding());
        holder.getBinding().executePendingBindings();
    }
}
