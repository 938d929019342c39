package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

/**
 * ApplicationAnswer is a class that stores the possible answers of the employers Question.
 * It can be to 1) text 2) JSON object will possible answers on standard Questions.
 * Basically is used to serialize that data to json.
 */

@Parcelize
open class ApplicationAnswer: Parcelable {

    var question: Question? = null

    companion object {

        /**
         * Serializes a list of ApplicationAnswer data model to JSON
         *
         */
        fun serialize(applicationAnswers: List<ApplicationAnswer>?) : JsonObject {
            // Keyed by question id; a null list gives an empty object, and a repeated id replaces
            // the earlier answer.
            val answersObj = JsonObject()
            applicationAnswers?.forEach { applicationAnswer ->
                val answer = JsonObject()
                if (applicationAnswer is OptionApplicationAnswer){
                    // Any other or null type leaves an empty answer object.
                    when(applicationAnswer.question?.type) {
                        QuestionType.CHECKBOX -> {
                            val values = JsonArray()
                            applicationAnswer.optionList?.forEach {
                                values.add(it.id)
                            }
                            answer.add("values", values)
                        }
                        QuestionType.RADIO -> {
                            // Only the first option counts; optionList must not be empty, since
                            // get(0) throws on an empty list.
                            answer.addProperty("id",  applicationAnswer.optionList?.get(0)?.id)
                        }
                        QuestionType.SCALE -> {
                            val values = JsonObject()
                            applicationAnswer.optionList?.forEach {
                                // Maps each option id to its currentValue.
                                values.addProperty(it.id, it.currentValue)
                            }
                            answer.add("values", values)
                        }
                        else -> {}
                    }
                }
                else if (applicationAnswer is TextApplicationAnswer) {
                    answer.addProperty("value", applicationAnswer.text)
                }
                answersObj.add(applicationAnswer.question?.id, answer)
            }
            return answersObj
        }
    }
}
