package io.gallero.sdk.persistence

import android.app.Application
import java.io.File

/**
 * Pages taken but not yet accepted, kept apart from [PageStorage].
 */
class DraftPageStorage(private val application: Application, pageStorageSettings: PageStorageSettings) :
    PageStorageBase(pageStorageSettings) {

    override fun getPagesDirectory(): File = PageStorage.sdkDirectory(application, "snapping_draft_pages")
}
