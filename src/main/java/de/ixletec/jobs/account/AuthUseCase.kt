package de.ixletec.jobs.account

import de.ixletec.jobs.api.ServiceFactory
import de.ixletec.jobs.api.interceptors.HeaderInterceptor
import de.ixletec.jobs.utils.ProfileManager

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AuthUseCase @Inject constructor(
		private val profileManager: ProfileManager,
		private val serviceFactory: ServiceFactory,
		private val headerInterceptor: HeaderInterceptor
) {

	/**
	 * Emits errors that occur while creating a new user
	 */
	val errorEvent = PublishSubject.create<Throwable>()

	/**
	 * Shared [Observable] for creating a new user
	 */
	private var createUserObservable: Observable<UUID>? = null

	/**
	 * createUserSingle is declared below and is still unset here. Single.defer reads it only at
	 * subscription, after construction finishes.
	 */
	init {
		initCreateUserObservable()
	}

	/**
	 * Registers a new user and returns the UUID created at the server
	 */
	private val createUserSingle: Single<UUID> = serviceFactory
			.getApiService()
			.registerUser()
			.map { userId ->
				val userUuid = UUID.fromString(userId.userId)
				Timber.d("save userId: %s", userUuid)
				profileManager.userId = userUuid
				// Saving a new userId drops any stored authToken.
				profileManager.authToken = null
				userUuid
			}

	/**
	 * Create [createUserObservable] as a hot, multicasting observable
	 */
	private fun initCreateUserObservable() {
		Timber.d("initCreateUserObservable userId")
		// share() makes callers that arrive while registration runs wait on the same registerUser
		// call instead of each creating a user. After success, a fresh instance is swapped in.
		createUserObservable = Single
				.defer {
					createUserSingle
							.doOnSuccess { userId ->
								Timber.d("got new userId: %s", userId.toString())
								headerInterceptor.userId = userId.toString()
							}
							.doOnError { errorEvent.onNext(Exception("Error while creating a new user", it)) }
				}
				.toObservable()
				.share()
				.doOnComplete { initCreateUserObservable() }
	}

	/**
	 * Returns an [ObservableTransformer], which checks if the current user has a userId.
	 * If this is not the case, it will create a new user and continue chaining requests with the
	 * newly generated userId.
	 */
	fun <T> transformObservable(): ObservableTransformer<T, T> {
		// The userId check runs when compose() assembles the chain, not when it is subscribed.
		return ObservableTransformer { upstream ->
			if (profileManager.userId == null) {
				Timber.d("userId is null, create a new user")
				// upstream starts only after the new userId is set on headerInterceptor.
				createUserObservable!!
						.flatMap { upstream }
			} else {
				Timber.d("everything is ok")
				upstream
			}
		}
	}

	/**
	 * Returns a [SingleTransformer], which checks if the current user has a userId.
	 * If this is not the case, it will create a new user and continue chaining requests with the
	 * newly generated userId.
	 */
	fun <T> transformSingle(): SingleTransformer<T, T> {
		return SingleTransformer { upstream ->
			if (profileManager.userId == null) {
				Timber.d("userId is empty, create a new user")
				createUserObservable!!
						.flatMapSingle { upstream }
						.firstOrError()
			} else {
				Timber.d("everything is ok")
				upstream
			}
		}
	}
}
