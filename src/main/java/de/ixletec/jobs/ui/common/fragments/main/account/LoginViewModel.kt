/*
 * Runs a login request for the account screens and publishes its outcome through three LiveData
 * streams: a loading flag, a string resource ID for errors, and the login response. doLogin first
 * checks connectivity and then hands three callbacks to the API client. The Disposable it gets
 * back is kept in a composite so that onDestroy can cancel it, and the owner has to call onDestroy
 * itself because it is not the ViewModel's onCleared.
 */
package de.ixletec.jobs.ui.common.fragments.main.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.utils.NetworkManager
import de.ixletec.jobs.utils.SingleLiveEvent
import de.ixletec.jobs.utils.extensions.toLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val api: ApiClient,
    private val networkManager: NetworkManager
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading.toLiveData()

    private val _error = SingleLiveEvent<Int>()
    val error: LiveData<Int> = _error.toLiveData()

    private val _loginData = SingleLiveEvent<LoginResponse>()
    val loginData: LiveData<LoginResponse> = _loginData.toLiveData()

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Without a network, only the error is posted and the method returns, so isLoading stays false
     * and no request is made.
     */
    fun doLogin(email: String, password: String) {
        if (!networkManager.isNetworkAvailable()) {
            _error.postValue(R.string.network_connection_error)
            return
        }

        _isLoading.postValue(true)

        val loginDisposable: Disposable = api.login(
            email,
            password,
            { data ->
                _loginData.postValue(data)
            },
            {
                _isLoading.postValue(false)
                _error.postValue(R.string.login_general_error)
            },
            { e ->
                _isLoading.postValue(false)
                Timber.e(e)
                _error.postValue(R.string.login_general_error)
            }
        )
        // Once onDestroy has disposed the composite, RxJava disposes anything added later at once,
        // so a login started after that is cancelled immediately.
        disposable.add(loginDisposable)
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
