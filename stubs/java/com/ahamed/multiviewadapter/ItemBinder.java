/*
 * Stand-in for MultiViewAdapter 1.x (com.ahamed.multiviewadapter), written for this project:
 * creates and binds the view holders of one kind of item; RecyclerAdapter uses the first
 * registered binder whose canBindData accepts an item.
 */
package com.ahamed.multiviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

    public abstract VH create(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(VH holder, M item);

    public abstract boolean canBindData(Object item);
}
