/*
 * Application answer holding a mutable list of options plus an isMultiple flag. addOption appends
 * to that list in place, keeping order and duplicates.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionApplicationAnswer(var optionList: MutableList<Option> = mutableListOf(),
                                   var isMultiple: Boolean = false) : Parcelable, ApplicationAnswer() {

    fun addOption(answerOption: Option) {
        optionList.add(answerOption)
    }
}
