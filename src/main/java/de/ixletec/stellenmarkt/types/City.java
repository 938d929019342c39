/*
 * Immutable city with a name, street, geo point and ident, built through Builder either field by
 * field or from a service Location. Equality and hash code use the name alone, so two cities with
 * the same name but different coordinates or idents are equal and collide in sets and maps.
 */
package de.ixletec.stellenmarkt.types;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.services.impl.responses.Location;

public final class City {
    private final String mName;
    private final String mStreet;
    private final GeoPoint mGeoPoint;
    private final String mCityIdent;

    private City(String inName, String inStreet, GeoPoint inGeoPoint, String inCityIdent) {
        mName = inName;
        mStreet = inStreet;
        mGeoPoint = inGeoPoint;
        mCityIdent = inCityIdent;
    }

    public String getName() {
        return mName;
    }

    public String getStreet() {
        return mStreet;
    }

    public GeoPoint getGeoPoint() {
        return mGeoPoint;
    }

    public String getCityIdent() {
        return mCityIdent;
    }

    public static class Builder {
        private String mName;
        private String mStreet;
        private GeoPoint mGeoPoint;
        private String mCityIdent;

        public Builder name(String inName) {
            mName = inName;
            return this;
        }

        public Builder street(String inStreet) {
            mStreet = inStreet;
            return this;
        }

        public Builder geoPoint(GeoPoint inGeoPoint) {
            mGeoPoint = inGeoPoint;
            return this;
        }

        /**
         * Fills every field from the Location: street becomes empty and a GeoPoint is built from
         * its latitude and longitude. Setter calls made afterwards can still override these
         * values.
         */
        public Builder location(Location inLocation) {
            mName = inLocation.getName();
            mStreet = "";
            mCityIdent = inLocation.getIdent();
            mGeoPoint = new GeoPoint.Builder().latitude(inLocation.getLat()).longitude(inLocation.getLon()).build();
            return this;
        }

        public Builder cityIdent(String inCityIdent) {
            mCityIdent = inCityIdent;
            return this;
        }

        /**
         * Name and geo point are required, while street and ident may stay null; the non-null name
         * is what lets equals and hashCode dereference it.
         */
        public City build() {
            Preconditions.checkNotNull(mName);
            Preconditions.checkNotNull(mGeoPoint);
            return new City(mName, mStreet, mGeoPoint, mCityIdent);
        }
    }

    @Override
    public boolean equals(Object inObject) {
        if (this == inObject) {
            return true;
        }

        if (!(inObject instanceof City)) {
            return false;
        }

        City city = (City) inObject;
        return mName.equals(city.mName);
    }

    @Override
    public int hashCode() {
        return mName.hashCode();
    }
}
