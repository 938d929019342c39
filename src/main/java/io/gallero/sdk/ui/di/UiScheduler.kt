/*
 * Qualifier marking the Scheduler that RXModule binds to the main thread.
 */
package io.gallero.sdk.ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UiScheduler
