/*
 * Holds one form question whose type picks the kind of answer. Parcelize lets it travel through a
 * Bundle, and every property is mutable and has a default.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class Question(
    var id: String? = null,
    var type: QuestionType = QuestionType.TEXT,
    var description: String? = null,
    var options: List<Option> = emptyList(),
    var range: Range = Range(),
    var placeholder: String? = null,
    var value:String? = null,
    var defaultText:String? = null
): Parcelable
