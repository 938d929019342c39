package de.ixletec.stellenmarkt.services.impl.persistency.database.table;

/**
 * Holds the column names of the favourite jobs table as string constants and lists all eleven in
 * ALL_COLUMNS, in the order they are declared. The private constructor blocks instantiation.
 */
public final class FavoriteJobsTable {

    public final static String KEY = "_id";
    public final static String JOB_ID = "job_id";
    public final static String JOB_TYPE = "job_type";
    public final static String JOB_NAME = "job_name";
    public final static String IMAGE_URL = "image_url";
    public final static String COMPANY_NAME = "company_name";
    public final static String DATE = "date";
    public final static String DISTANCE = "distance";
    public final static String JOB_URL = "job_url";
    public final static String REGION = "region";
    public final static String AVAILABLE_ON_SERVER = "available_on_server";

    /**
     * ALL_COLUMNS repeats every constant above, so a renamed or added column must be changed in
     * both places to reach code that reads this array.
     */
    public static final String [] ALL_COLUMNS =
            {
                    KEY,
                    JOB_ID,
                    JOB_TYPE,
                    JOB_NAME,
                    IMAGE_URL,
                    COMPANY_NAME,
                    DATE,
                    DISTANCE,
                    JOB_URL,
                    REGION,
                    AVAILABLE_ON_SERVER
            };

    private FavoriteJobsTable() {
    }
}
