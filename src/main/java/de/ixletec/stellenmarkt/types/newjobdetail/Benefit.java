/*
 * Models a single job benefit as a name and a description that travel between components as a
 * Parcelable, built through Builder without validation. The nested BenefitEnum separately maps
 * benefit name strings to drawable icons. It falls back to DEFAULT when a name is null or unknown,
 * so callers can pick an icon for any benefit name.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.R;

/**
 * Contains one job benefit
 */
public class Benefit implements Parcelable {
    private final String mName;
    private final String mDescription;

    private Benefit(String inName, String inDescription) {
        mName = inName;
        mDescription = inDescription;
    }

    /**
     * Reads the name and then the description, matching writeToParcel. Parcel strings may be null,
     * so unset builder fields survive the round trip as null.
     */
    protected Benefit(Parcel inParcel) {
        mName = inParcel.readString();
        mDescription = inParcel.readString();
    }

    public static final Creator<Benefit> CREATOR = new Creator<Benefit>() {
        @Override
        public Benefit createFromParcel(Parcel inParcel) {
            return new Benefit(inParcel);
        }

        @Override
        public Benefit[] newArray(int inSize) {
            return new Benefit[inSize];
        }
    };

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeString(mName);
        inParcel.writeString(mDescription);
    }

    /**
     * Each constant pairs the lowercase key that names are compared against with the drawable
     * resource shown for it. Keys must stay unique, since lookup stops at the first match in
     * declaration order.
     */
    public enum BenefitEnum {
        CAFETERIA("canteen", R.drawable.ic_details_canteen),
        DOGS("dogsallowed", R.drawable.ic_details_dogsallowed),
        GYM("subsidizedsport", R.drawable.ic_details_subsidizedsport),
        PARKING("parking", R.drawable.ic_details_parking),
        EVENTS("staffevents", R.drawable.ic_details_staffevents),
        MEALALLOWANCE("lunchallowance", R.drawable.ic_details_lunchallowance),
        KINDERGARDEN("kindergarten", R.drawable.ic_details_kindergarten),
        HOME_OFFICE("homeoffice", R.drawable.ic_details_homeoffice),
        HOLIDAY_CARE("childholidaycare", R.drawable.ic_details_childholidaycare),
        FLEX_TIME("flexibleworktime", R.drawable.ic_details_flexibleworktime),
        DAYCARE("childcare", R.drawable.ic_details_childcare),
        NURSEY("daynursery", R.drawable.ic_details_daynursery),
        BARRIER_FREE("accessibility", R.drawable.ic_details_accessibility),
        DOCTOR("companydoctor", R.drawable.ic_details_companydoctor),
        DISCOUNTS("staffdiscounts", R.drawable.ic_details_staffdiscounts),
        PHONE("mobile", R.drawable.ic_details_mobile),
        PENSION("retirementprovision", R.drawable.ic_details_retirementprovision),
        HEALTHCARE("healthmeasures", R.drawable.ic_details_healthmeasures),
        COACHING("coaching", R.drawable.ic_details_coaching),
        CAR("car", R.drawable.ic_details_car),
        SHARES("employeeownership", R.drawable.ic_details_employeeownership),
        RELOCATION("relocationservices", R.drawable.ic_details_relocationservices),
        GOOD_PUBLIC_TRANSPORT("publictrafficconnections",
                R.drawable.ic_details_publictrafficconnections),
        INTERNET_USAGE("internetusage", R.drawable.ic_details_internetusage),
        DEFAULT("default", R.drawable.ic_details_default);

        /**
         * Set once in the constructor; mName is read only by getBenefitByName.
         */
        private String mName;
        private int mIcon;

        BenefitEnum(String inName, int inIcon) {
            mName = inName;
            mIcon = inIcon;
        }

        // Have this here so we don't do values() for every single call
        // to getBenefitByName()
        private static BenefitEnum[] sValues = BenefitEnum.values();

        /**
         * Scans the cached array linearly and compares with equals, so matching is case-sensitive.
         * "parking" yields PARKING, while "Parking", an unknown key or null yields DEFAULT;
         * "default" also matches DEFAULT directly.
         */
        public static BenefitEnum getBenefitByName(@Nullable String inName) {
            BenefitEnum result = DEFAULT;

            if (inName != null) {
                for (BenefitEnum benefit : sValues) {
                    if (inName.equals(benefit.mName)) {
                        result = benefit;
                        break;
                    }
                }
            }

            return result;
        }

        @DrawableRes
        public int getIcon() {
            return mIcon;
        }
    }

    public static class Builder {
        private String mName;
        private String mDescription;

        public Builder name(String inName) {
            mName = inName;
            return this;
        }

        public Builder description(String inDescription) {
            mDescription = inDescription;
            return this;
        }

        /**
         * No field is required, so a Benefit with a null name or description is allowed.
         */
        public Benefit build() {
            return new Benefit(mName, mDescription);
        }
    }
}
