/*
 * Creates PrintHelper instances by pairing the injected Context, resolved on each create call,
 * with the Activity the caller passes in.
 */
package de.ixletec.jobs.utils;

import android.app.Activity;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PrintHelper_AssistedFactory implements PrintHelper.Factory {
  private final Provider<Context> context;

  @Inject
  public PrintHelper_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public PrintHelper create(Activity activity) {
    return new PrintHelper(context.get(), activity);
  }
}
