/*
 * Lets a model turn itself into a RecyclerItem for RecyclerAdapter.
 */
package de.ixletec.jobs.recycler

interface IsRecyclerItem {

    fun toRecyclerItem(): RecyclerItem

}
