/*
 * Injects a GetPushNotificationSettingsLoader through Dagger. attach looks up the SettingsService
 * binding and the members binding of StellenmarktLoader, and injectMembers then assigns the
 * service field and passes the loader to the superclass binding. Both binding fields are null
 * until attach runs, so it must come first.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SettingsService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.GetPushNotificationSettingsLoader} class for performing injection.
 */
public final class GetPushNotificationSettingsLoader$$InjectAdapter extends Binding<GetPushNotificationSettingsLoader> {
  private Binding<SettingsService> mSettingsService;
  private Binding<StellenmarktLoader> supertype;

  public GetPushNotificationSettingsLoader$$InjectAdapter() {
    // With a null provide key this binding only injects members into a loader the caller created
    // with new; it registers no way to construct one.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.GetPushNotificationSettingsLoader", false, GetPushNotificationSettingsLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSettingsService = (Binding<SettingsService>)linker.requestBinding("de.ixletec.stellenmarkt.services.SettingsService", GetPushNotificationSettingsLoader.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", GetPushNotificationSettingsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(GetPushNotificationSettingsLoader object) {
    object.mSettingsService = mSettingsService.get();
    supertype.injectMembers(object);
  }

}
