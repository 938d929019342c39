/*
 * Fetches the signed-in user's profile and drives a View with loading, username or error updates.
 * The view arrives through the assisted Factory while ApiClient is injected. loadUserData starts
 * the request, and onDestroy cancels whatever is still pending.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.api.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AccountFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        @Assisted val view: View) {

    interface View {
        fun setLoading(isLoading: Boolean)
        fun showError(errorMessage: String)
        fun setUsername(username: String)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): AccountFragmentPresenter
    }

    /**
     * Holds every request started by loadUserData so onDestroy can cancel them together. Once
     * disposed, a CompositeDisposable immediately disposes anything added later.
     */
    private val disposable = CompositeDisposable()

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so the
     * View calls in doOnSuccess and doOnError run on the main thread. Loading is cleared on both
     * paths.
     */
    fun loadUserData() {
        view.setLoading(true)

        val subscription = api.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    view.setLoading(false)

                    // A response that arrives but is not successful shows the same message as a
                    // thrown error.
                    if(it.isSuccessful) {
                        // A successful response with no body, profile or first name shows an empty
                        // username instead of an error.
                        view.setUsername(it.body()?.profile?.firstName ?: "")
                    }
                    else {
                        view.showError("Fehler beim Abrufen der Benutzerdaten")
                    }
                }
                .doOnError { error ->
                    view.setLoading(false)

                    error.printStackTrace()
                    view.showError("Fehler beim Abrufen der Benutzerdaten")
                }
                .subscribe({ }, { })

        disposable.add(subscription)
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
