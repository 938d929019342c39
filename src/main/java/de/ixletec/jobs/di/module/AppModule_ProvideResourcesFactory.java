/*
 * Supplies Android Resources from the Application: get() fetches the application and passes it to
 * provideResources, which delegates to AppModule.INSTANCE and throws NullPointerException on a
 * null result.
 */
package de.ixletec.jobs.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved only at call time, so this factory can exist before the
    // Application instance is available.
    return provideResources(applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(application));
  }
}
