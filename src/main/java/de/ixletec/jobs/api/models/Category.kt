/*
 * Models a job category that Gson reads from JSON, ObjectBox stores and Parcelize passes between
 * Android components. Fields with the ObjectBox Transient annotation, such as count and both URLs,
 * are not persisted. Equality uses id, name and shortName, while hashing and ordering use id
 * alone.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Entity
@Parcelize
data class Category(

    @Id(assignable = true)
    var id: Long = 0,

    var name: String? = null,

    @SerializedName("short_name")
    var shortName: String? = null,

    var parentId: Long = 0,

    @Transient
    var count: Int = 0,

    @SerializedName("icon_url")
    @Transient
    var iconUrl: String? = null,

    @SerializedName("sub_categories")
    var subCategories: List<Category> = emptyList(),

    @Transient
    var imageUrl: String? = null,

    var isSubcategory: Boolean = true,

    ) : Comparable<Category>, ClassTypeInterface, Parcelable {

    /**
     * Orders categories by ascending id, so sorting ignores names.
     */
    override fun compareTo(other: Category): Int {
        return id.compareTo(other.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Category

        if (id != other.id) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false

        return true
    }

    fun hasSubcategories(): Boolean {
        return subCategories.isNotEmpty()
    }

    /**
     * Hashes id alone, consistent with equals because equal categories share an id; toInt keeps
     * the low 32 bits, so id 4294967297 hashes to 1.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    fun isObjectBoxSubcategory(): Boolean {
        Timber.d("category name %s is isObjectBoxSubcategory %s", name, isSubcategory)
        return isSubcategory
    }

    override fun getType(): String {
        return TYPE
    }

    /**
     * Declared outside the constructor, so copy, toString and Parcelize skip it.
     */
    @JvmField
    @kotlin.jvm.Transient
    var __boxStore: BoxStore? = null

    companion object {
        const val TYPE = "CATEGORY"
    }
}
