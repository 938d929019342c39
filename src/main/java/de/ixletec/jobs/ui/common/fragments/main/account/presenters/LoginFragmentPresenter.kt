/*
 * Checks connectivity, sends email and password to ApiClient.login and reports the outcome to a
 * View created through the assisted Factory. Subscriptions collect in disposable until onDestroy
 * disposes them.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.utils.NetworkManager
import io.reactivex.disposables.CompositeDisposable

class LoginFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        private val networkManager: NetworkManager,
        @Assisted val view: View) {

    interface View {
        fun loginSuccessful(loginResponse: LoginResponse)

        fun setLoading(isLoading: Boolean)

        fun showError(resourceId: Int)

        fun showError(errorMessage: String)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): LoginFragmentPresenter
    }

    val disposable = CompositeDisposable()

    fun doLogin(email: String, password: String) {
        // When offline, the request is never made and loading is never switched on.
        if(!networkManager.isNetworkAvailable()) {
            view.showError(R.string.network_connection_error)
            return
        }

        view.setLoading(true)

        // The first of login's three callbacks passes the LoginResponse to the View. The second
        // shows the generic login error resource. The third receives a Throwable and shows its
        // message.
        val subscription = api.login(email, password,{ response ->
            view.loginSuccessful(response)
        }, {
            view.setLoading(false)

            view.showError(R.string.login_general_error)
        }, {
            view.setLoading(false)

            // A Throwable without a message falls back to the fixed text "Server error".
            view.showError(it.message ?: "Server error")
        })

        disposable.add(subscription)
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
