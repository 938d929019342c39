/*
 * Wraps page filtering in a Single, so PageProcessor.applyFilter runs on each subscription on the
 * subscriber's scheduler and emits the filtered page.
 */
package io.gallero.sdk.ui.view.interactor

import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.ImageFilterType
import io.reactivex.Single
import javax.inject.Inject

class FilterDocumentPageUseCase @Inject constructor(private val pageProcessor: PageProcessor) {

    fun applyFilter(page: Page, filter: ImageFilterType): Single<Page> =
        Single.fromCallable { pageProcessor.applyFilter(page, filter) }
}
