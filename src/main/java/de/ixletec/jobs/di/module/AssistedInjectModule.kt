/*
 * Pulls in the generated AssistedInject bindings so assisted factories resolve here.
 */
package de.ixletec.jobs.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule

import dagger.Module

@Module(includes = [AssistedInject_AssistedInjectModule::class])
@AssistedModule

interface AssistedInjectModule
