/*
 * Loads one page of employers around a position through the injected EmployersService, using the
 * offset and limit fixed at construction.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.EmployersService;
import de.ixletec.stellenmarkt.services.impl.responses.EmployersOverview;
import de.ixletec.stellenmarkt.types.GeoPoint;

import javax.inject.Inject;

public class EmployersOverviewLoader extends StellenmarktLoader<LoaderResult<EmployersOverview>> {

    @Inject
    protected EmployersService mEmployersService;

    private final int mOffset;
    private final int mLimit;
    private final GeoPoint mGeoPoint;

    public EmployersOverviewLoader(Context inContext, int inOffset, int inLimit, GeoPoint inGeoPoint) {
        super(inContext);
        mOffset = inOffset;
        mLimit = inLimit;
        mGeoPoint = inGeoPoint;
    }

    @Override
    public LoaderResult<EmployersOverview> loadInBackground() {
        // The service takes the position first, then offset and limit, unlike the constructor's
        // order; e.g. new EmployersOverviewLoader(ctx, 20, 10, p) requests getEmployers(p, 20,
        // 10).
        return mEmployersService.getEmployers(mGeoPoint, mOffset, mLimit);
    }

}
