/*
 * Single-method interface that supplies a non-null NavigationStack to callers.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.support.annotation.NonNull;

public interface NavigationStackProvider {

    @NonNull
    NavigationStack provideNavigationStack();
}
