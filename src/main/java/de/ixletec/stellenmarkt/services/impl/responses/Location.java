/*
 * Describes a search location as coordinates, a name, an ident and a search radius. The radius
 * arrives in API kilometres and is snapped to the Radius enum. Radius pairs each step with a UI
 * label and an API value, and can also be looked up by spinner position.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public class Location {
    private double mLat;
    private double mLon;
    private String mName;
    private String mIdent;
    private Radius mRadius;

    /**
     * inRadius is in API kilometres. A value outside the eight steps, e.g. 15 or 0, becomes
     * THIRTY_KM.
     */
    public Location(double inLat, double inLon, String inName, String inIdent, int inRadius) {
        mLat = inLat;
        mLon = inLon;
        mName = inName;
        mIdent = inIdent;
        mRadius = Radius.getRadiusFromApiValue(inRadius);
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getName() {
        return mName;
    }

    public String getIdent() {
        return mIdent;
    }

    public Radius getRadius() {
        return mRadius;
    }

    /**
     * Declaration order matters. JobSearch writes the ordinals to parcels, and
     * getRadiusFromSpinnerPosition treats them as spinner positions.
     */
    public enum Radius {
        FIVE_KM("5 km", 5),
        TEN_KM("10 km", 10),
        TWENTY_KM("20 km", 20),
        THIRTY_KM("30 km", 30),
        FIFTY_KM("50 km", 50),
        HUNDRED_KM("100 km", 100),
        TWO_FIFTY_KM("250 km", 250),
        /**
         * The only step whose label is not a distance. Its API value 1000 is what
         * getRadiusFromApiValue matches.
         */
        NATIONWIDE("bundesweit", 1000);

        private final String mUiValue;
        private final int mApiValue;

        Radius(String inUiValue, int inApiValue) {
            mUiValue = inUiValue;
            mApiValue = inApiValue;
        }

        /**
         * Positions 0 to 7 map to the constants in declaration order, so the result's ordinal
         * equals the position. Any other position, including negatives, falls back to THIRTY_KM.
         */
        public static Radius getRadiusFromSpinnerPosition(int inPosition) {
            Radius radius;
            switch (inPosition) {
                case 0:
                    radius = FIVE_KM;
                    break;
                case 1:
                    radius = TEN_KM;
                    break;
                case 2:
                    radius = TWENTY_KM;
                    break;
                case 3:
                    radius = THIRTY_KM;
                    break;
                case 4:
                    radius = FIFTY_KM;
                    break;
                case 5:
                    radius = HUNDRED_KM;
                    break;
                case 6:
                    radius = TWO_FIFTY_KM;
                    break;
                case 7:
                    radius = NATIONWIDE;
                    break;
                default:
                    radius = THIRTY_KM;
                    break;
            }
            return radius;
        }

        /**
         * Matches exactly 5, 10, 20, 30, 50, 100, 250 or 1000. For example, 40 is not rounded to
         * FIFTY_KM but falls back to THIRTY_KM.
         */
        public static Radius getRadiusFromApiValue(int inApiValue) {
            Radius radius;
            switch (inApiValue) {
                case 5:
                    radius = FIVE_KM;
                    break;
                case 10:
                    radius = TEN_KM;
                    break;
                case 20:
                    radius = TWENTY_KM;
                    break;
                case 30:
                    radius = THIRTY_KM;
                    break;
                case 50:
                    radius = FIFTY_KM;
                    break;
                case 100:
                    radius = HUNDRED_KM;
                    break;
                case 250:
                    radius = TWO_FIFTY_KM;
                    break;
                case 1000:
                    radius = NATIONWIDE;
                    break;
                default:
                    radius = THIRTY_KM;
                    break;
            }
            return radius;
        }

        public String getUiValue() {
            return mUiValue;
        }

        public int getApiValue() {
            return mApiValue;
        }
    }
}
