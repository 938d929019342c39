/*
 * Holds the binding adapters for an image resource and for RecyclerView items.
 */
@file:JvmName("RecyclerViewBindingsKt")

package de.ixletec.jobs.recycler

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("items")
fun setRecyclerViewItems(recyclerView: RecyclerView, items: List<RecyclerItem>?) {
    (recyclerView.adapter as? RecyclerAdapter ?: RecyclerAdapter().also {
        recyclerView.adapter = it
    }).submitList(items ?: emptyList())
}
