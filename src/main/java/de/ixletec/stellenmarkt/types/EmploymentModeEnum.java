/*
 * Lists the employment-mode filter choices, each with a German UI label and the value sent to the
 * API, and maps API strings and spinner positions back to constants; getSpinnerPosition uses
 * declaration order, so the constants' order is tied to the spinner entries.
 */
package de.ixletec.stellenmarkt.types;

public enum EmploymentModeEnum {

    ALL_EMPLOYMENT_MODES("Alle Beschäftigungsarten", ""),
    DIRECT_OFFER("Nur Direktangebote", "direct_offer"),
    EMPLOYMENT_AGENCY("Nur Arbeitsvermittlung", "employment_agency"),
    TEMPORARY_WORK("Nur Zeitarbeit", "temporary_work");

    private final String mUiValue;
    private final String mApiValue;

    EmploymentModeEnum(String inUiValue, String inApiValue) {
        mUiValue = inUiValue;
        mApiValue = inApiValue;
    }

    /**
     * Any string not matched, including the value of ALL_EMPLOYMENT_MODES itself, falls back to
     * ALL_EMPLOYMENT_MODES. A null argument throws NullPointerException, as switch on a String
     * does.
     */
    public static EmploymentModeEnum getEMEFromApiValue(String inApiValue) {
        EmploymentModeEnum eme;
        switch (inApiValue) {
            case "direct_offer":
                eme = DIRECT_OFFER;
                break;
            case "employment_agency":
                eme = EMPLOYMENT_AGENCY;
                break;
            case "temporary_work":
                eme = TEMPORARY_WORK;
                break;
            default:
                eme = ALL_EMPLOYMENT_MODES;
        }
        return eme;
    }

    /**
     * Positions 1 to 3 match the ordinals of the other constants, and every other position,
     * negative ones included, gives ALL_EMPLOYMENT_MODES. So getSpinnerPosition followed by this
     * method returns the same constant: DIRECT_OFFER gives 1, and 1 gives DIRECT_OFFER.
     */
    public static EmploymentModeEnum getEMEFromSpinnerPosition(int inPosition) {
        EmploymentModeEnum eme;
        switch (inPosition) {
            case 1:
                eme = DIRECT_OFFER;
                break;
            case 2:
                eme = EMPLOYMENT_AGENCY;
                break;
            case 3:
                eme = TEMPORARY_WORK;
                break;
            default:
                eme = ALL_EMPLOYMENT_MODES;
        }
        return eme;
    }

    /**
     * The ordinal, which is 0 for ALL_EMPLOYMENT_MODES up to 3 for TEMPORARY_WORK; reordering the
     * constants changes these positions.
     */
    public int getSpinnerPosition() {
        return ordinal();
    }

    public String getApiValue() {
        return mApiValue;
    }
}
