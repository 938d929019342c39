/*
 * Compares a model with another object by identity and by content.
 */
package de.ixletec.jobs.recycler

interface RecyclerItemComparator {

    fun isSameItem(other: Any): Boolean

    fun isSameContent(other: Any): Boolean

}
