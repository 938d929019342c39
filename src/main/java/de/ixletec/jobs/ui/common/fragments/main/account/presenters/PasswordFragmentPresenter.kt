/*
 * Checks connectivity, asks ApiClient to reset the password for an email and reports progress to a
 * View created through the assisted Factory. onDestroy disposes any pending request.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.utils.NetworkManager
import io.reactivex.disposables.CompositeDisposable

class PasswordFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        private val networkManager: NetworkManager,
        @Assisted val view: View) {

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): PasswordFragmentPresenter
    }

    interface View {
        fun setLoading(isLoading: Boolean)

        fun showError(resourceId: Int)

        fun showError(errorMessage: String)

        fun onSuccess(email: String)
    }

    private val disposable = CompositeDisposable()

    fun doPasswordReset(email: String) {
        // When offline, the request stops here, before loading is switched on.
        if(!networkManager.isNetworkAvailable()) {
            view.showError(R.string.network_connection_error)
            return
        }

        view.setLoading(true)

        // The success callback passes the submitted email back through onSuccess.
        val subscription = api.resetPassword(email, {
            view.onSuccess(email)
        }, {
            // The failure callback clears loading and shows one fixed error resource, whatever the
            // cause.
            view.setLoading(false)

            view.showError(R.string.fragment_password_general_error)
        })

        disposable.add(subscription)
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
