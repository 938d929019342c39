/*
 * Wraps the cleaner's draft-page cleanup in Completables that do their work on subscription. The
 * single-page method wraps its page in a one-element list, so both methods share one cleanup path.
 */
package io.gallero.sdk.ui.view.interactor

import io.reactivex.Completable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.cleanup.Cleaner
import javax.inject.Inject

class RemoveDraftPageUseCase @Inject internal constructor(private val cleaner: Cleaner) {

    fun removeDraftPage(page: Page): Completable {
        return Completable.fromCallable { cleaner.cleanUpDraftPagesData(listOf(page)) }
    }

    fun removeDraftPages(pages: List<Page>): Completable {
        return Completable.fromCallable { cleaner.cleanUpDraftPagesData(pages) }
    }
}
