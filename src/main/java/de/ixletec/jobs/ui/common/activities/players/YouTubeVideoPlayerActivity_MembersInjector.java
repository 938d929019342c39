/*
 * Fills the injectable fields of a YouTubeVideoPlayerActivity from three providers. injectMembers
 * first sets the fields inherited through the DaggerAppCompatActivity and BaseActivity chain, then
 * the activity's own urlHelper field. Each provider gets one get call per activity injected.
 */
package de.ixletec.jobs.ui.common.activities.players;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class YouTubeVideoPlayerActivity_MembersInjector implements MembersInjector<YouTubeVideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public YouTubeVideoPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UrlHelper> urlHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  public static MembersInjector<YouTubeVideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UrlHelper> urlHelperProvider) {
    return new YouTubeVideoPlayerActivity_MembersInjector(androidInjectorProvider, analyticsProvider, urlHelperProvider);
  }

  @Override
  public void injectMembers(YouTubeVideoPlayerActivity instance) {
    // Inherited fields are set through the parent classes' static inject methods before the
    // subclass field is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The assignment below
   * reaches the field directly from this class, so urlHelper cannot be private.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity.urlHelper")
  public static void injectUrlHelper(YouTubeVideoPlayerActivity instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }
}
