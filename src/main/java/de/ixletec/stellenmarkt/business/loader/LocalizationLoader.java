/*
 * Looks up cities matching a search string through the injected LocalizationService, returning the
 * service result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService;
import de.ixletec.stellenmarkt.types.City;

import java.util.List;

import javax.inject.Inject;

public class LocalizationLoader extends StellenmarktLoader<LoaderResult<List<City>>> {

    @Inject
    protected LocalizationService mLocalizationService;

    /**
     * Passed to getCities exactly as given on each load, with no trimming or length check in this
     * class.
     */
    private final String mCitySearchString;

    public LocalizationLoader(Context inContext, String inCitySearchString) {
        super(inContext);
        mCitySearchString = inCitySearchString;
    }

    @Override
    public LoaderResult<List<City>> loadInBackground() {
        return mLocalizationService.getCities(mCitySearchString);
    }

}
