/*
 * Lists school-leaving qualifications, each with a label for display and a value for the API. Two
 * lookups map into the enum, one from a spinner position and one from an API string, and both fall
 * back to a default constant for unmatched input.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public enum Graduation {
    /**
     * ALL_DEGREES carries an empty API value, and getGraduationFromApiValue maps any unmatched
     * string, the empty one included, back to it.
     */
    ALL_DEGREES("alle Schulabschlüsse", ""),
    HAUPTSCHULABSCHLUSS("Hauptschulabschluss", "hauptschule"),
    MITTLERE_REIFE("Mittlere Reife", "mittlere_reife"),
    ABITUR("Abitur", "abitur"),
    HAUPTSCHULE_ERWEITERT("Hauptschule Erweitert", "hauptschule_erweitert"),
    FACHHOCHSCHULREIFE("Fachhochschulreife", "fachhochschulreife"),
    NOT_RELEVANT("Not Relevant", "not_relevant"),
    OTHER("Other", "other"),
    NONE("kein Schulabschluss", "none");

    /**
     * mUiValue is the display label; mApiValue is the string matched by getGraduationFromApiValue.
     */
    private final String mUiValue;
    private final String mApiValue;


    Graduation(String inUiValue, String inApiValue) {
        mUiValue = inUiValue;
        mApiValue = inApiValue;
    }

    /**
     * Spinner order differs from declaration order: position 1 is NONE and 2 is
     * HAUPTSCHULABSCHLUSS. Any position outside 0 to 7, such as -1 or 8, gives NOT_RELEVANT.
     */
    public static Graduation getGraduationFromSpinnerPosition(int inPosition) {
        Graduation graduation;

        switch (inPosition) {
            case 0:
                graduation = ALL_DEGREES;
                break;
            case 1:
                graduation = Graduation.NONE;
                break;
            case 2:
                graduation = Graduation.HAUPTSCHULABSCHLUSS;
                break;
            case 3:
                graduation = Graduation.HAUPTSCHULE_ERWEITERT;
                break;
            case 4:
                graduation = Graduation.MITTLERE_REIFE;
                break;
            case 5:
                graduation = Graduation.FACHHOCHSCHULREIFE;
                break;
            case 6:
                graduation = Graduation.ABITUR;
                break;
            case 7:
                graduation = Graduation.OTHER;
                break;
            default:
                graduation = Graduation.NOT_RELEVANT;
                break;
        }

        return graduation;
    }

    /**
     * Maps an API string back to its constant; an unmatched string, e.g. Abitur with a capital A,
     * gives ALL_DEGREES. A null argument throws NullPointerException from the string switch.
     */
    public static Graduation getGraduationFromApiValue(String inApiValue) {
        Graduation graduation;

        switch (inApiValue) {
            case "hauptschule":
                graduation = HAUPTSCHULABSCHLUSS;
                break;
            case "mittlere_reife":
                graduation = MITTLERE_REIFE;
                break;
            case "abitur":
                graduation = ABITUR;
                break;
            case "hauptschule_erweitert":
                graduation = HAUPTSCHULE_ERWEITERT;
                break;
            case "fachhochschulreife":
                graduation = FACHHOCHSCHULREIFE;
                break;
            case "not_relevant":
                graduation = NOT_RELEVANT;
                break;
            case "other":
                graduation = OTHER;
                break;
            case "none":
                graduation = NONE;
                break;
            default:
                graduation = ALL_DEGREES;
                break;
        }

        return graduation;
    }

    public String getUiValue() {
        return mUiValue;
    }

    public String getApiValue() {
        return mApiValue;
    }
}
