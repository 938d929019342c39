package de.ixletec.stellenmarkt.utils;

import android.content.Context;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.application.StellenmarktApplication;

/**
 * Class providing methods for easy injection.
 *
 * <p/>
 */
public final class DaggerInjectionHelper {

    /**
     * Private constructor. The class contains only utility methods.
     */
    private DaggerInjectionHelper() { }

    /**
     * Injects the Dagger injections in the given object. The method needs a valid instance of
     * {@link Context}.
     *
     * @param inContext Instance of {@link Context}
     * @param inObject Object to inject values in
     */
    public static void inject(Context inContext, Object inObject) {
        // Both arguments must be non-null; a null throws NullPointerException.
        Preconditions.checkNotNull(inContext);
        Preconditions.checkNotNull(inObject);

        // The cast requires the application object to be a StellenmarktApplication; any other type
        // throws ClassCastException.
        StellenmarktApplication app = (StellenmarktApplication) inContext.getApplicationContext();
        if (app == null) {
            throw new IllegalStateException("Could not get context");
        }
        app.inject(inObject);
    }
}
