/*
 * Lets any Observable or Single run through `AuthUseCase`'s transformers, which create a user
 * first when no userId is stored.
 */
@file:JvmName("AuthUseCaseKt")

package de.ixletec.jobs.account

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.withAuthHandler(authUseCase: AuthUseCase): Observable<T> =
		compose(authUseCase.transformObservable())

fun <T> Single<T>.withAuthHandler(authUseCase: AuthUseCase): Single<T> =
		compose(authUseCase.transformSingle())
