/*
 * Wraps draft finalization in a Completable that runs on each subscription. Pages are finalized
 * one by one in list order, and an exception stops the rest and errors the Completable.
 */
package io.gallero.sdk.ui.view.interactor

import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageStorageProcessor
import io.reactivex.Completable
import javax.inject.Inject

class FinalizePagesUseCase @Inject constructor(private val pageStorageProcessor: PageStorageProcessor) {

    /**
     * Moves the snapped draft pages into the page storage.
     */
    fun finalizePages(pages: List<Page>): Completable =
        Completable.fromCallable { pages.forEach { pageStorageProcessor.finalizeDraftPage(it.pageId) } }
}
