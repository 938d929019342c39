/*
 * Loads a City through the injected CityService. The loader takes no parameters, so which city
 * comes back depends on the service alone.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService;
import de.ixletec.stellenmarkt.types.City;

import javax.inject.Inject;

public class CityLoader extends StellenmarktLoader<LoaderResult<City>> {

    @Inject
    protected CityService mCityService;

    public CityLoader(Context inContext) {
        super(inContext);
    }

    @Override
    public LoaderResult<City> loadInBackground() {
        return this.mCityService.getCity();
    }
}
