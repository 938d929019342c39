/*
 * Validates signup input locally, including a password strength rating, then registers the user
 * through ApiClient and maps each outcome to a View call. doSignup runs its checks in a fixed
 * order and returns at the first failure, so each attempt shows at most one error.
 * checkPasswordScore is public, so it can also be called on its own. Requests are held in
 * disposable until onDestroy.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.utils.NetworkManager
import de.ixletec.jobs.utils.extensions.containsDigits
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

class SignupFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        private val networkManager: NetworkManager,
        @Assisted val view: View) {

    /**
     * Holds three independent password rules; the derived properties count them and combine them.
     */
    data class PasswordScore(
        val minimumLength: Boolean,
        val includesOneNumber: Boolean,
        val includesOneUppercaseChar: Boolean
    ) {
        /**
         * Counts the rules that are met, from 0 to 3. For example, a long lowercase password with
         * a digit scores 2.
         */
        val progress: Int
            get() {
                var score = 0

                if(minimumLength) score++
                if(includesOneNumber) score++
                if(includesOneUppercaseChar) score++

                return score
            }

        /**
         * True only when all three rules hold, which is exactly when progress is 3.
         */
        val requirementsMeet: Boolean
            get() {
                return minimumLength && includesOneNumber && includesOneUppercaseChar
            }
    }

    interface View {
        fun loginSuccessful(loginResponse: LoginResponse)

        fun setLoading(isLoading: Boolean)

        fun showError(resourceId: Int)

        fun showError(errorMessage: String)

        fun signupSuccessful()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SignupFragmentPresenter
    }

    val disposable = CompositeDisposable()

    /**
     * For example, "Secret12" has length 8, contains digits and contains an uppercase letter, so
     * progress is 3 and requirementsMeet is true.
     */
    fun checkPasswordScore(password: String): PasswordScore {
        // Eight characters or more. A 7-character password fails this rule.
        val minimumLength = password.length >= 8
        val includesOneNumber = password.containsDigits()
        // The rule passes when lowercasing with the root locale changes the string. "Abc" differs
        // from "abc" and passes, while "abc1" stays the same and fails.
        val includesOneUppercase = password != password.lowercase(Locale.ROOT)

        return PasswordScore(minimumLength, includesOneNumber, includesOneUppercase)
    }

    fun doSignup(email: String, password: String, confirmPassword: String) {
        if(email.isEmpty()) {
            view.showError(R.string.signup_error_email_missing)
            return
        }

        // Check the requirements
        val passwordScore = checkPasswordScore(password)
        if(!passwordScore.requirementsMeet) {
            view.showError(R.string.signup_error_password_weak)
            return
        }

        // Check if the both passwords match
        if(password != confirmPassword) {
            view.showError(R.string.signup_error_passwords_not_match)
            return
        }

        // Connectivity is checked last, after all local validation, so input errors still appear
        // when offline.
        if(!networkManager.isNetworkAvailable()) {
            view.showError(R.string.network_connection_error)
            return
        }

        view.setLoading(true)

        // register takes four callbacks. A no-argument one calls signupSuccessful, one passes a
        // LoginResponse to loginSuccessful, one receives an error code string, and one receives a
        // Throwable. Only the last two clear loading.
        val subscription = api.register(email, password, {
            view.signupSuccessful()
        }, {
            view.loginSuccessful(it)
        }, {
            view.setLoading(false)

            // Only the exact code "E7001" selects the already-registered message. Every other code
            // gets the general signup error.
            val errorTextResId = if(it == "E7001") {
                R.string.signup_error_already_registered
            }
            else {
                R.string.signup_error_general
            }

            view.showError(errorTextResId)
        }, {
            view.setLoading(false)

            // A Throwable without a message shows the fixed text "Server error".
            view.showError(it.message ?: "Server error")
        })

        disposable.add(subscription)
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
