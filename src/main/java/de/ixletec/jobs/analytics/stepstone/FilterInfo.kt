/*
 * Turns the chosen categories, work times and work type into the Gson object that SSATracker sends
 * as the filters field of a search event. Each read of asJson builds a new object, and any
 * exception yields an empty object instead.
 */
package de.ixletec.jobs.analytics.stepstone

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.api.models.searchquery.WorkType

class FilterInfo(private val categories: List<Category>, private val workTimes: List<WorkTime>?, private val workType: WorkType?) {

    /**
     * This is recomputed on every read and nothing is cached, so changes to the contents of the
     * passed lists show up in the next result.
     */
    val asJson: JsonObject
        get() {
            return try {
                val json = JsonObject()
                // The first category goes alone into a one-element category array and the rest go
                // under subcategories, so [A, B, C] gives category [A] and subcategories [B, C].
                // An empty list adds neither key.
                if(categories.isNotEmpty()) {
                    // Category
                    val categoryArray = JsonArray()
                    val categoryItem = JsonObject()
                    categoryItem.addProperty("id", categories[0].id)
                    categoryItem.addProperty("name", categories[0].name)
                    categoryArray.add(categoryItem)
                    json.add("category", categoryArray)
                    if (categories.size > 1) {
                        val subcategoryArray = JsonArray()
                        categories.subList(1, categories.size).forEach {
                            val categoryItem = JsonObject()
                            categoryItem.addProperty("id", it.id)
                            categoryItem.addProperty("name", it.name)
                            subcategoryArray.add(categoryItem)
                        }
                        json.add("subcategories", subcategoryArray)
                    }
                }

                // WorkType
                if(this.workType!=null) {
                    val workTypeArray = JsonArray()
                    val workTypeItem = JsonObject()
                    // The id sent is the constant's ordinal, so reordering the constants changes
                    // the ids that are sent.
                    workTypeItem.addProperty("id", workType.ordinal)
                    workTypeItem.addProperty("title", workType.title)
                    workTypeItem.addProperty("description", workType.value)
                    workTypeArray.add(workTypeItem)
                    json.add("workType", workTypeArray)
                }

                // WorkTimeType
                if (this.workTimes!=null) {
                    val workTimesArray = JsonArray()
                    workTimes.forEach {
                        val workTimeItem = JsonObject()
                        workTimeItem.addProperty("id", it.ordinal)
                        workTimeItem.addProperty("title", it.title)
                        workTimeItem.addProperty("description", it.value)
                        workTimesArray.add(workTimeItem)
                    }
                    json.add("workTimes", workTimesArray)
                }
                json
            } catch (e: Exception) {
                // Anything built before the failure is dropped, so filters arrive either complete
                // or empty.
                JsonObject()
            }

        }

}
