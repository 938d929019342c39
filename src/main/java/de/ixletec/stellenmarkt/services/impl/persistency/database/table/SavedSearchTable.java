/*
 * Holds the column names of the saved search table as string constants, with ALL_COLUMNS listing
 * all fifteen in declaration order. The private constructor blocks instantiation.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.table;

public final class SavedSearchTable {

    public final static String KEY = "_id";
    public final static String SEARCH_STRING = "search_string";
    /**
     * Education and time each come as a pair of columns, a search string and a UI value, so both
     * halves of a pair must be written and read together.
     */
    public final static String EDUCATION_SEARCH_STRING = "education_search_string";
    public final static String EDUCATION_UI = "education_ui";
    public final static String TIME_SEARCH_STRING = "time_search_string";
    public final static String TIME_UI = "time_ui";
    public final static String CATEGORY_IDS = "category_ids";
    public final static String CATEGORY_NAME = "category_name";
    public final static String SUB_CATEGORY_IDS = "sub_category_ids";
    public final static String SUB_CATEGORY_NAME = "sub_category_name";
    public final static String CITY_NAME = "city_name";
    /**
     * Latitude and longitude get separate columns, as do the radius text and its selected
     * position.
     */
    public final static String CITY_LAT = "city_lat";
    public final static String CITY_LON = "city_lon";
    public final static String RADIUS_TEXT = "radius_text";
    public final static String RADIUS_SELECTED_POS = "radius_selected_pos";

    /**
     * Every constant above must also be listed here to be read through ALL_COLUMNS; the order
     * matches the declarations.
     */
    public static final String [] ALL_COLUMNS =
            {
                    KEY,
                    SEARCH_STRING,
                    EDUCATION_SEARCH_STRING,
                    EDUCATION_UI,
                    TIME_SEARCH_STRING,
                    TIME_UI,
                    CATEGORY_IDS,
                    CATEGORY_NAME,
                    SUB_CATEGORY_IDS,
                    SUB_CATEGORY_NAME,
                    CITY_NAME,
                    CITY_LAT,
                    CITY_LON,
                    RADIUS_TEXT,
                    RADIUS_SELECTED_POS
            };

    private SavedSearchTable() {
    }
}
