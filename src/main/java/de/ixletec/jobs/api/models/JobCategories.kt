package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * Categories with a count of 0 stay in allCategories but are left out by getDisplayableCategories.
 */
data class JobCategories(
    val count: Int = 0,
    @SerializedName("main_categories")
    var allCategories: List<Category> = emptyList()
) {
    /**
     * Returns the list of displayable categories.
     *
     * @return List of categories with a count greater than 0.
     */
    fun getDisplayableCategories(): List<Category> = allCategories.filter { it.count > 0 }
}
