/*
 * Holds a latitude and longitude pair that can be set only through Builder and read through two
 * getters.
 */
package de.ixletec.stellenmarkt.types;

import com.google.common.base.Preconditions;

public final class GeoPoint {

    private double mLatitude;
    private double mLongitude;

    private GeoPoint(double inLatitude, double inLongitude) {
        mLatitude = inLatitude;
        mLongitude = inLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * A coordinate that was never set stays 0.0, and build accepts it, so an untouched builder
     * yields the point (0.0, 0.0).
     */
    public static class Builder {

        private double mLatitude;
        private double mLongitude;

        public Builder latitude(double inLatitude) {
            mLatitude = inLatitude;
            return this;
        }

        public Builder longitude(double inLongitude) {
            mLongitude = inLongitude;
            return this;
        }

        public GeoPoint build() {
            Preconditions.checkNotNull(mLatitude);
            Preconditions.checkNotNull(mLongitude);
            return new GeoPoint(mLatitude, mLongitude);
        }

    }
}
