/*
 * Pairs a loaded city with the loader result code for that load. Both values are final and are
 * passed in together, so a reader should check the code before relying on the city.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.types.City;

public class CityLoadedEvent {

    private final City mCity;
    private final LoaderResultEnum mLoaderResultEnum;

    public CityLoadedEvent(City inCity, LoaderResultEnum inLoaderResultEnum) {
        mCity = inCity;
        mLoaderResultEnum = inLoaderResultEnum;
    }

    public City getCity() {
        return mCity;
    }

    public LoaderResultEnum getLoaderResultEnum() {
        return mLoaderResultEnum;
    }
}
