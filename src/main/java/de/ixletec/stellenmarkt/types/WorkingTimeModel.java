package de.ixletec.stellenmarkt.types;

/**
 * Working-time filter of the search form. Spinner positions are the ordinals; ALL_WORKING_HOURS
 * has API value "", meaning no filter.
 */
public enum WorkingTimeModel {
    ALL_WORKING_HOURS("Alle Arbeitszeiten", ""),
    FULL_TIME("Vollzeit", "full_time"),
    PART_TIME("Teilzeit", "part_time"),
    MINIJOB("Minijob", "minijob");

    private final String mUiValue;
    private final String mApiValue;

    WorkingTimeModel(String inUiValue, String inApiValue) {
        mUiValue = inUiValue;
        mApiValue = inApiValue;
    }

    /**
     * A position outside the spinner maps to ALL_WORKING_HOURS.
     */
    public static WorkingTimeModel getWTMFromSpinnerPosition(int inPosition) {
        if (inPosition < 0 || inPosition >= values().length) {
            return ALL_WORKING_HOURS;
        }
        return values()[inPosition];
    }

    /**
     * Unknown strings, "" and null map to ALL_WORKING_HOURS.
     */
    public static WorkingTimeModel getWTMFromApiValue(String inApiValue) {
        for (WorkingTimeModel model : values()) {
            if (model.mApiValue.equals(inApiValue)) {
                return model;
            }
        }
        return ALL_WORKING_HOURS;
    }

    public String getUiValue() {
        return mUiValue;
    }

    public String getApiValue() {
        return mApiValue;
    }
}
