/*
 * Persists the selected history tab position as one integer in SharedPreferences; getHistoryTab
 * returns 0 until setHistoryTab has stored a value.
 */
package de.ixletec.jobs.ui

import android.content.SharedPreferences
import androidx.core.content.edit

class UiSettings(private val prefs: SharedPreferences) {

    companion object {
        private const val SETTING_HISTORY_TAB = "setting_history_tab"
    }

    fun getHistoryTab(): Int {
        return prefs.getInt(SETTING_HISTORY_TAB, 0)
    }

    fun setHistoryTab(position: Int) {
        prefs.edit {
            putInt(SETTING_HISTORY_TAB, position)
        }
    }

}
