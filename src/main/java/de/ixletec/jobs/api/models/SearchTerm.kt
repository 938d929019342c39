/*
 * Models a search term that Gson reads from JSON, ObjectBox stores as an entity and FastAdapter
 * shows as a list row. The ViewHolder binds the row through data binding and colours it by the
 * item's tag. The companion builds copies and a default term whose printName holds HTML, which
 * htmlText turns into a Spanned.
 */
package de.ixletec.jobs.api.models

import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemSearchHistoryJobBinding
import de.ixletec.jobs.utils.extensions.fromHtml
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Transient
import io.objectbox.annotation.Unique
import kotlin.jvm.JvmField

@Entity
class SearchTerm : AbstractItem<SearchTerm.ViewHolder>() {

    /**
     * Unique and indexed, so text is the store's lookup key and ObjectBox rejects a second entity
     * with the same text.
     */
    @Expose
    @SerializedName("text")
    @Unique
    @Index
    var text: String? = null

    @Expose
    @SerializedName("is_synonym")
    var isSynonym: Boolean? = null

    @Transient
    var printName: String? = null

    /**
     * Zero marks an unsaved entity; ObjectBox assigns the id on the first put.
     */
    @Id
    @JvmField
    var id: Long = 0

    fun htmlText(string: String): Spanned = string.fromHtml()

    class ViewHolder(itemView: View?) : FastAdapter.ViewHolder<SearchTerm>(itemView!!) {
        private val binding = DataBindingUtil.bind<ListItemSearchHistoryJobBinding>(itemView!!)

        override fun bindView(item: SearchTerm, payloads: List<Any>) {
            binding?.apply {
                this.searchTerm = item
                // The colour is reset before the check because views are recycled; only a tag
                // equal to true switches it to primary.
                this.textColor = ContextCompat.getColor(root.context, R.color.colorText)
                if (item.tag == true) {
                    this.textColor = ContextCompat.getColor(root.context, R.color.primary)
                }
            }
        }

        override fun unbindView(item: SearchTerm) {
            binding!!.searchTerm = null
        }
    }

    override val layoutRes: Int
        get() = R.layout.list_item_search_history_job

    override val type: Int
        get() = R.id.adapter_search_term_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    companion object {

        /**
         * Copies only text and isSynonym, so the copy has id 0 and no printName.
         */
        fun fromSearchTerm(searchTerm: SearchTerm): SearchTerm {
            val s = SearchTerm()
            s.text = searchTerm.text
            s.isSynonym = searchTerm.isSynonym
            return s
        }

        /**
         * For the pattern "java", printName becomes "<strong>java</strong>" and text becomes
         * "java".
         */
        fun getDefaultSearchTerm(searchPattern: String): SearchTerm {
            val s = SearchTerm()
            s.printName = "<strong>$searchPattern</strong>"
            s.text = searchPattern
            s.isSynonym = false
            return s
        }
    }



}
