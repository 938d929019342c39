/*
 * Keeps developer-only settings in two stores: three values in SharedPreferences and per-method
 * production API flags as ObjectBox rows. The property getters read the preferences with defaults
 * of an empty string or false, and the setters save through apply. A method counts as using the
 * production API while at least one ProductionApiSetting row with its name exists.
 * setProductionApi adds such rows or deletes them.
 */
package de.ixletec.jobs.development

import android.content.SharedPreferences
import de.ixletec.jobs.storage.models.ProductionApiSetting
import de.ixletec.jobs.storage.models.ProductionApiSetting_
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevelopmentSettings @Inject
constructor(private val prefs: SharedPreferences,
            private val boxStore: BoxStore) {

    // Developer Settings
    var developerSettingsJobId: String
        get() = prefs.getString(SETTINGS_DEVELOP_JOB_ID, "") ?: ""
        set(id) = prefs.edit().putString(SETTINGS_DEVELOP_JOB_ID, id).apply()

    var disableDocumentValidation: Boolean
        get() = prefs.getBoolean(SETTING_DEVELOP_DISABLE_DOCUMENT_VALIDATION, false)
        set(disabled) = prefs.edit().putBoolean(SETTING_DEVELOP_DISABLE_DOCUMENT_VALIDATION, disabled).apply()

    var localyticsDebugging: Boolean
        get() = prefs.getBoolean(SETTING_DEVELOP_LOCALYTICS_DEBUGGING_ENABLED, false)
        set(enabled) = prefs.edit().putBoolean(SETTING_DEVELOP_LOCALYTICS_DEBUGGING_ENABLED, enabled).apply()

    // Returns true when one or more rows match, so duplicate rows from repeated enabling still
    // read as a single true.
    fun isProductionApiUsed(methodName: String?): Boolean {
        return boxStore.boxFor(ProductionApiSetting::class.java)
                .query()
                .equal(ProductionApiSetting_.methodName, methodName)
                .build()
                .find().size > 0
    }

    fun setProductionApi(methodName: String?, useProdutionApi: Boolean) {
        val settingBox = boxStore.boxFor(ProductionApiSetting::class.java)
        // The matching rows are looked up before branching, but only the removal branch uses them.
        val useDebug = settingBox
                .query()
                .equal(ProductionApiSetting_.methodName, methodName)
                .build()
                .find()

        // Turning the setting off removes every matching row. Every other call puts a new
        // ProductionApiSetting.
        if (!useProdutionApi) {
            settingBox.remove(useDebug)
        } else {
            settingBox.put(ProductionApiSetting(methodName, useProdutionApi))
        }
    }

    // Preference keys. Renaming one leaves values stored under the old key unread, and each getter
    // falls back to its default.
    companion object {
        private val SETTINGS_DEVELOP_JOB_ID = "settings_develop_job_id"
        private val SETTING_DEVELOP_DISABLE_DOCUMENT_VALIDATION = "setting_develop_disable_document_validation"
        private val SETTING_DEVELOP_LOCALYTICS_DEBUGGING_ENABLED = "setting_develop_localytics_debugging_enabled"
    }

}
