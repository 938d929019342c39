/*
 * Extensions on mva3 ListSection: emptiness checks over its data, and marking items as selected by
 * reading the section's private metaDataList through reflection and setting the ItemMetaData
 * stored at each matched index.
 */
package de.ixletec.jobs.utils.extensions

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

import mva3.adapter.ListSection
import mva3.adapter.internal.ItemMetaData

val <T> ListSection<T>.isEmpty
    get() = data.isEmpty()

val <T> ListSection<T>.isNotEmpty
    get() = !data.isEmpty()

fun <T> ListSection<T>.setSelectedItems(items: List<T>) {
    // This is null when no such property exists, and then no item is marked.
    val metaDataList = ListSection::class.memberProperties.find { it.name == "metaDataList" }?.run {
        isAccessible = true
        return@run this.get(this@setSelectedItems) as List<*>?
    }

    items.forEach { item ->
        val itemPosition = data.indexOfFirst {
            // Items are matched by hash code, and only the first matching position in data is
            // marked for each item.
            it.hashCode() == item.hashCode()
        }
        if (itemPosition > -1) {
            val metaData = (metaDataList?.get(itemPosition) as ItemMetaData?) ?: return@forEach
            metaData.setSelected(true)
        }
    }
}

fun <T> ListSection<T>.setSelectedItems(item: T) {
    return this.setSelectedItems(listOf(item))
}
