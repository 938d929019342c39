/*
 * Scope giving each fragment component one instance per binding marked with it.
 */
package io.gallero.sdk.ui.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
