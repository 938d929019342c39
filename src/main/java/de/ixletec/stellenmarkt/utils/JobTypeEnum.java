package de.ixletec.stellenmarkt.utils;

import com.google.common.base.Preconditions;

/**
 * Enum for the different job types.
 *
 * <p/>
 */
public enum JobTypeEnum {
    PREMIUM("premium"),
    BASIC("basic"),
    FREE("free"),
    ALL("all");

    private final String mJobType;

    /**
     * Private constructor for the enum
     *
     * @param inJobType Job type to set
     */
    private JobTypeEnum(String inJobType) {
        mJobType = inJobType;
    }

    /**
     * Converts a given String representation to the enum value
     * @param inJobType The String representation of the job type
     * @return Returns the JobTypeEnum
     */
    public static JobTypeEnum stringToEnum(String inJobType) {
        // Null throws NullPointerException. Any unknown string, including "free" itself, maps to
        // FREE.
        Preconditions.checkNotNull(inJobType);

        JobTypeEnum jobTypeEnum = FREE;

        if (inJobType.compareTo("premium")  == 0) {
            jobTypeEnum = PREMIUM;
        } else if (inJobType.compareTo("basic") == 0) {
            jobTypeEnum = BASIC;
        } else if (inJobType.compareTo("all") == 0) {
            jobTypeEnum = ALL;
        }

        return jobTypeEnum;
    }

    @Override
    public String toString() {
        // Returns the lower-case key used by stringToEnum.
        return mJobType;
    }
}
