/*
 * Deletes stored page data through the cleaner and reports the outcome as a Flowable of Signal.
 * The single-page method wraps its page in a list, so both methods behave the same way.
 */
package io.gallero.sdk.ui.view.interactor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.util.log.LoggerProvider
import java.io.IOException
import javax.inject.Inject

class RemovePageUseCase @Inject constructor(private val cleaner: Cleaner) {

    fun removePage(page: Page): Flowable<Signal> {
        return Flowable.create<Signal>({
            // An IOException is logged and swallowed, so subscribers see completion with no Signal
            // instead of an error. Other exception types are not caught here.
            try {
                cleaner.cleanUpPagesData(listOf(page))
                it.onNext(Signal.signal())
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
            }

            // Reached on success and after a logged IOException, so the stream always ends with
            // completion in both of those cases.
            it.onComplete()
        }, BackpressureStrategy.DROP)
    }

    fun removePages(pages: List<Page>): Flowable<Signal> {
        return Flowable.create<Signal>({
            try {
                cleaner.cleanUpPagesData(pages)
                it.onNext(Signal.signal())
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
            }

            it.onComplete()
        }, BackpressureStrategy.DROP)
    }
}
