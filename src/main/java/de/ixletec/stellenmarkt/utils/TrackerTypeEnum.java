package de.ixletec.stellenmarkt.utils;

/**
 * Enumeration of different tracker types.
 *
 */
public enum TrackerTypeEnum {

    /**
     * Plain constants with no values; only name and ordinal identify them.
     */
    AT_INTERNET_XITI,

    AGOF_IVW_INF_ONLINE,

    GOOGLE_ANALYTICS,
}
