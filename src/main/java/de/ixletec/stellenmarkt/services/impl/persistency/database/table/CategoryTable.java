/*
 * Holds the column names of the category table as string constants, plus ALL_COLUMNS listing each
 * of them in declaration order for use as a full projection. The private constructor keeps the
 * class from being instantiated.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.table;

public final class CategoryTable {

    public static final String KEY = "_id";
    public static final String IS_SUBCATEGORY = "is_subcategory";
    public static final String CATEGORY_ID = "category_id";
    public static final String JOB_COUNT = "job_count";
    public static final String HAS_CHILDREN = "has_children";
    public static final String NAME = "name";
    public static final String AD_KEY = "ad_key";
    public static final String SHOW_ADS = "show_ads";
    public static final String ICON_URL = "icon_url";
    public static final String NAV_COLOR = "nav_color";

    /**
     * A column constant added above is not read through this array unless it is also listed here.
     */
    public static final String[] ALL_COLUMNS =
            {
                    KEY,
                    IS_SUBCATEGORY,
                    CATEGORY_ID,
                    JOB_COUNT,
                    HAS_CHILDREN,
                    NAME,
                    AD_KEY,
                    SHOW_ADS,
                    ICON_URL,
                    NAV_COLOR
            };

    private CategoryTable() {
    }
}
