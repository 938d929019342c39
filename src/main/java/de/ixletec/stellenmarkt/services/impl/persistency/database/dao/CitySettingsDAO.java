/*
 * Declares access to the stored current city: the whole city, its name and geo point separately,
 * and adding a city ident.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

public interface CitySettingsDAO {

    public void setCity(City inCity);

    public City getCity();

    public String getName();

    public GeoPoint getGeoPoint();

    public void setGeoPoint(GeoPoint inGeoPoint);

    public void addCityIdent(String inCityIdent);
}
