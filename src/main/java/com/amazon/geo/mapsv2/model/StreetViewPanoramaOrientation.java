/*
 * Immutable bearing and tilt pair that can be written to and rebuilt from an Android Parcel. Every
 * method and the Parcel constructor first call the street-view strict-mode helper. Equality,
 * hashing and parceling all use exactly the two float fields.
 */
package com.amazon.geo.mapsv2.model;

import android.os.Parcel;

import com.amazon.geo.mapsv2.pvt.AmazonMapsStrictModeHelper;
import com.amazon.geo.mapsv2.pvt.SafeParcelable;

public class StreetViewPanoramaOrientation implements SafeParcelable {
    public static final StreetViewPanoramaOrientationCreator CREATOR = new StreetViewPanoramaOrientationCreator();
    public final float bearing;
    public final float tilt;

    public static final class Builder {
        public Builder() {
            AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        }
    }

    public boolean equals(Object obj) {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreetViewPanoramaOrientation)) {
            return false;
        }
        StreetViewPanoramaOrientation other = (StreetViewPanoramaOrientation) obj;
        // Plain float comparison, so -0.0f and 0.0f count as equal here.
        return this.bearing == other.bearing && this.tilt == other.tilt;
    }

    public int hashCode() {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        // Adding 0.0f turns -0.0f into 0.0f, so two values that equals treats as equal also give
        // the same bits and hash. 527 is 17 × 31, the seed of the usual 17/31 hash scheme.
        return ((Float.floatToIntBits(this.bearing + 0.0f) + 527) * 31) + Float.floatToIntBits(this.tilt + 0.0f);
    }

    public String toString() {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        return getClass().getSimpleName() + "{tilt=" + this.tilt + ", bearing=" + this.bearing + "}";
    }

    public int describeContents() {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        // Bearing is written before tilt. The Parcel constructor must read them in the same order,
        // or the two values come back swapped.
        out.writeFloat(this.bearing);
        out.writeFloat(this.tilt);
    }

    /**
     * Reads bearing then tilt, mirroring writeToParcel. This constructor is visible only within
     * the package.
     */
    StreetViewPanoramaOrientation(Parcel source) {
        AmazonMapsStrictModeHelper.applyStreetViewStrictMode();
        this.bearing = source.readFloat();
        this.tilt = source.readFloat();
    }
}
