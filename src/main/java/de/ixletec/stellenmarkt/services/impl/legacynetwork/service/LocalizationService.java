package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.City;

import java.util.List;

/**
 * Looks up cities matching a location filter string. The result is a list because several places
 * may match.
 */
public interface LocalizationService {
    /**
     * Calls the api and returns a LoaderResult with the localization information
     * 
     * @return LoaderResult with the localization information on success
     */
    public abstract LoaderResult<List<City>> getCities(String inLocationFilter);
}
