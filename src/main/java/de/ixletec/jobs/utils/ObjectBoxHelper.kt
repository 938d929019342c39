/*
 * Wraps a BoxStore as an injected singleton for two kinds of data: CoachmarkShown records keyed by
 * coachmark id, where one reserved id stores the global disabled flag in its coachmarkShown field,
 * and Category entities cached from the setup result with parent links. Reads are synchronous
 * queries, while isMainCategory and getCategoryBySubcategoryId subscribe to queries and answer
 * through callbacks on the main thread.
 */
package de.ixletec.jobs.utils

import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.Category_
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.storage.models.CoachmarkShown
import de.ixletec.jobs.storage.models.CoachmarkShown_
import io.objectbox.BoxStore
import io.objectbox.android.AndroidScheduler
import io.objectbox.reactive.DataSubscription
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObjectBoxHelper @Inject constructor(val boxStore: BoxStore) {

    fun coachmarkAlreadyShown(coachmarkId: String?): Boolean {
        // Any stored record with this id counts, whatever its coachmarkShown value.
        return boxStore.boxFor(CoachmarkShown::class.java).query()
            .equal(CoachmarkShown_.coachmarkId, coachmarkId).build().findFirst() != null
    }

    fun coachmarksDisabled(): Boolean {
        val query = boxStore.boxFor(CoachmarkShown::class.java).query()
            .equal(CoachmarkShown_.coachmarkId, COACHMARKS_DISABLED).build()
        // With no flag record yet, it writes true and reports disabled, so coachmarks stay off
        // until resetCoachmarks stores false.
        return if (query.findFirst() == null) {
            disableCoachmarks(true)
            true
        } else {
            query.findFirst()!!.coachmarkShown
        }
    }

    fun disableCoachmarks(disableCoachmarks: Boolean) {
        val coachmark = boxStore.boxFor(CoachmarkShown::class.java).query()
            .equal(CoachmarkShown_.coachmarkId, COACHMARKS_DISABLED).build().findFirst()
        // Updating the found record keeps a single flag entry instead of adding another.
        if (coachmark != null) {
            coachmark.coachmarkShown = disableCoachmarks
            boxStore.boxFor(CoachmarkShown::class.java).put(coachmark)
        } else {
            boxStore.boxFor(CoachmarkShown::class.java)
                .put(CoachmarkShown(COACHMARKS_DISABLED, disableCoachmarks))
        }
    }

    fun getCategory(categoryId: Long): Category =
        boxStore.boxFor(Category::class.java)[categoryId]

    fun getCategoryBySubcategoryId(category: Category, callback: (category: Category) -> Unit) {
        val box = boxStore.boxFor(Category::class.java)
        var parentSubscription: DataSubscription? = null
        // Each time the given category's query emits, the previous parent subscription is
        // cancelled and a new one is opened for the parent id, so only the latest parent observer
        // calls back; first() throws if a query returns no rows.
        box.query().equal(Category_.id, category.id).build().subscribe().observer { mainCategory ->
            parentSubscription?.cancel()
            parentSubscription = box.query().equal(Category_.id, mainCategory.first().parentId).build().subscribe()
                .on(AndroidScheduler.mainThread()).observer { callback(it.first()) }
        }
    }

    fun getSubcategories(categoryId: Long): MutableList<Category> {
        return boxStore.boxFor(Category::class.java).query()
            .equal(Category_.parentId, categoryId).build().find()
    }

    fun isMainCategory(categoryId: Long, callback: (isMainCategory: Boolean) -> Unit) {
        boxStore.boxFor(Category::class.java).query().equal(Category_.id, categoryId)
            .build().subscribe().on(AndroidScheduler.mainThread()).observer {
                // Compared with false explicitly, so a null isSubcategory yields false.
                callback(it.first().isSubcategory == false)
            }
    }

    fun markCoachmarkShown(coachmarkId: String?) {
        try {
            boxStore.boxFor(CoachmarkShown::class.java).put(CoachmarkShown(coachmarkId, true))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetCoachmarks() {
        // removeAll also deletes the flag record, so the flag is written again with false right
        // after.
        boxStore.boxFor(CoachmarkShown::class.java).removeAll()
        disableCoachmarks(false)
    }

    fun saveConfig(setupResult: SetupResult?) {
        val box = boxStore.boxFor(Category::class.java)
        setupResult?.jobCategories?.allCategories?.forEach { category ->
            if (category.hasSubcategories()) {
                category.isSubcategory = false
                category.subCategories.forEach {
                    it.parentId = category.id
                    box.put(it)
                }
                box.put(category)
            }
        }
    }

    companion object {
        private const val COACHMARKS_DISABLED = "global:disabled"
    }
}
