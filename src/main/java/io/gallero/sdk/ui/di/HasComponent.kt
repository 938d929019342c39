package io.gallero.sdk.ui.di

/**
 * Implemented by the screens' activities: their fragments take their DI component from it.
 */
interface HasComponent<C> {
    val component: C
}
