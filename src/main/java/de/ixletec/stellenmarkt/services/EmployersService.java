/*
 * Declares one lookup of employers around a GeoPoint, paged by offset and limit, with the overview
 * wrapped in a LoaderResult.
 */
package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.responses.EmployersOverview;
import de.ixletec.stellenmarkt.types.GeoPoint;

public interface EmployersService {

    LoaderResult<EmployersOverview> getEmployers(GeoPoint inGeoPoint, int inOffset, int inLimit);
}
