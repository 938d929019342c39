/*
 * Pulls typed data out of recycler item lists and wraps a single nullable value as a list.
 */
package de.ixletec.jobs.utils.extensions

import de.ixletec.jobs.recycler.RecyclerItem

/**
 * The first item data of type T, or null when the list is null or holds none.
 */
internal inline fun <reified T> List<RecyclerItem>?.firstItemFor(): T? = this?.map {
    it.data
}?.filterIsInstance<T>()?.getOrNull(0)

internal inline fun <reified T> List<RecyclerItem>?.itemsFor(): List<T> = this?.map {
    it.data
}?.filterIsInstance<T>() ?: emptyList()

/**
 * A null value gives an empty list; any other value gives a one-element ArrayList.
 */
internal fun <T> T?.toList() = if (this == null) emptyList() else arrayListOf<T>().also {
    it.add(this)
}
