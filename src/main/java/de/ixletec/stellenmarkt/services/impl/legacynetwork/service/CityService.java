package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.City;

/**
 * Determines the city at the user's location, including its coordinates.
 */
public interface CityService {
    /**
     * Returns the City where the user is, lat and lng of city
     */
    public abstract LoaderResult<City> getCity();
}
