/*
 * Loads the displayable inbox campaigns from the Localytics SDK and hands them to a view, which
 * shows either the list or an empty state. loadInboxMessages runs the fetch on an IO thread and
 * delivers the result on the main thread. destroy disposes every pending load, and any load
 * started after that is disposed as soon as it is added.
 */
package de.ixletec.jobs.ui.common.fragments.news.presenters

import com.localytics.androidx.InboxCampaign
import com.localytics.androidx.Localytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NotificationFragmentPresenter(private val view: View) {

    private val disposeOnDestroy = CompositeDisposable()

    private fun populateList(result: List<InboxCampaign>) {
        if (result.isNotEmpty()) {
            view.setAdapter(result)
        } else {
            view.setEmptyView()
        }
    }

    fun destroy() {
        disposeOnDestroy.dispose()
    }

    fun loadInboxMessages() {
        // fromCallable runs the SDK call only on subscription, so the call happens on the IO
        // scheduler; errors are only logged, and the view is not told of them.
        val disposable = Observable.fromCallable { Localytics.getDisplayableInboxCampaigns() }
                .doOnNext { Timber.d("%s notifications", it.size) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Timber.d("loaded %s inbox messages", result.size)
                    populateList(result)
                }) { Timber.e(it) }

        disposeOnDestroy.add(disposable)
    }

    interface View {
        fun setAdapter(notifications: List<InboxCampaign>)
        fun setEmptyView()
    }
}
