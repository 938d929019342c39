/*
 * Loads the set of main categories on a background thread and returns the categories service's
 * result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService;
import de.ixletec.stellenmarkt.types.MainCategory;

import java.util.Set;

import javax.inject.Inject;

/**
 * Loads a set of {@link MainCategory} from the network service.
 *
 */
public class MainCategoriesLoader extends StellenmarktLoader<LoaderResult<Set<MainCategory>>> {

    @Inject
    protected MainCategoriesService mMainCategoriesService;

    public MainCategoriesLoader(final Context inContext) {

        super(inContext);
    }

    @Override
    public LoaderResult<Set<MainCategory>> loadInBackground() {

        // Errors are not rewritten here: whatever LoaderResult the service builds reaches the
        // caller as is, and the service field must already be injected.
        return mMainCategoriesService.getCategories();
    }
}
