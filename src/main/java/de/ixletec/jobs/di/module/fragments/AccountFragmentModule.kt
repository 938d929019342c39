/*
 * Registers Dagger injectors for six account fragments, covering login, signup and lost-password
 * screens and their confirmation steps, so each can receive its dependencies. The methods are
 * never called at run time: the annotation processor reads each return type and generates a
 * subcomponent and an injector factory for that fragment.
 */
package de.ixletec.jobs.di.module.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment

@Module
abstract class AccountFragmentModule {
    @ContributesAndroidInjector
    abstract fun bindAccountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun bindSignupFragment(): SignupFragment

    @ContributesAndroidInjector
    abstract fun bindSignupConfirmFragment(): SignupConfirmFragment

    @ContributesAndroidInjector
    abstract fun bindPasswordLostFragment(): PasswordLostFragment

    @ContributesAndroidInjector
    abstract fun bindPasswordLostConfirmFragment(): PasswordLostConfirmFragment
}
