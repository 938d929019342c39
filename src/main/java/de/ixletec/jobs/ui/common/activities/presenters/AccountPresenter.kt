/*
 * Subscribes to the account merger's sync status and turns each status into a call on the view.
 * Syncing shows the indicator, undecided opens the decision dialog, and any other status hides the
 * indicator. Work runs on the IO scheduler and results arrive on the main thread. Call init once;
 * each further call adds another subscription.
 */
package de.ixletec.jobs.ui.common.activities.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.account.AccountMerger
import de.ixletec.jobs.account.SyncStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AccountPresenter @AssistedInject constructor(
    @Assisted private val view: View,
    private val accountMerger: AccountMerger
) {

    /**
     * Once onDestroy disposes this, anything init adds later is disposed at once.
     */
    private val disposable = CompositeDisposable()

    fun init() {
        disposable.add(
            accountMerger.syncStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d("NEW SYNC STATE: %s", it)
                    when (it) {
                        SyncStatus.SYNCING -> view.showSyncIndicator()
                        SyncStatus.UNDECIDED -> view.showSyncDecideDialog()
                        else -> view.hideSyncIndicator()
                    }
                })

    }

    fun onDestroy() {
        disposable.dispose()
    }

    interface View : AccountSyncView


    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): AccountPresenter
    }
}
