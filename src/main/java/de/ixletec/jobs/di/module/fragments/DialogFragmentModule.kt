/*
 * Lets the search subscription dialog be injected by Dagger through one generated subcomponent and
 * injector factory.
 */
package de.ixletec.jobs.di.module.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog

@Module
abstract class DialogFragmentModule {
    @ContributesAndroidInjector
    abstract fun bindSearchSubscriptionDialog(): SearchSubscriptionDialog
}
