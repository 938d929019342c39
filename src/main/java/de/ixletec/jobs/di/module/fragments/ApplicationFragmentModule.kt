/*
 * Gives each fragment of the application flow, from the landing page through the contact and
 * question steps to sending and sent, its own Dagger injector. Each annotated method yields a
 * generated subcomponent plus a factory. That factory is bound into a map keyed by the fragment
 * class. When a fragment requests injection, its own class is looked up in that map.
 */
package de.ixletec.jobs.di.module.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment

@Module
abstract class ApplicationFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindLandingFragment(): LandingFragment

    @ContributesAndroidInjector
    abstract fun bindContactFragment(): ContactFragment

    @ContributesAndroidInjector
    abstract fun bindTextQuestionFragment(): TextQuestionFragment

    @ContributesAndroidInjector
    abstract fun bindItemQuestionFragment(): ItemQuestionFragment

    @ContributesAndroidInjector
    abstract fun bindConfirmationFragment(): ConfirmationFragment

    @ContributesAndroidInjector
    abstract fun bindApplicationSendingFragment(): ApplicationSendingFragment

    @ContributesAndroidInjector
    abstract fun bindApplicationSentFragment(): ApplicationSentFragment

}
