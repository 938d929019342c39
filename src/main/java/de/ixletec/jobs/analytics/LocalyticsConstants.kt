/*
 * Holds the Localytics profile attribute names and the integer indices of custom dimensions, such
 * as last search, counts and opt-out flags.
 */
package de.ixletec.jobs.analytics

object LocalyticsConstants {
    const val LOCALYTICS_SOURCE = "Source"

    const val PROFILE_ATTR_LAST_CITY_JOB_VIEWED = "LastCityJobViewed"
    const val PROFILE_ATTR_LAST_COMPANY_VIEWED = "LastCompanyViewed"
    const val PROFILE_ATTR_LAST_JOB_ID_VIEWED = "LastJobIdViewed"
    const val PROFILE_ATTR_LAST_JOB_TITLE_VIEWED = "LastJobTitleViewed"
    const val PROFILE_ATTR_LAST_JOB_APPLIED = "LastJobApplied"

    /**
     * Dimension indices 0 to 8 and 10 to 12 are defined here; index 9 has no constant.
     */
    const val DIMENSION_LAST_SEARCH_CITY = 0
    const val DIMENSION_LAST_JOBTITLE = 1
    const val DIMENSION_LAST_EMPLOYER = 2
    const val DIMENSION_ONBOARDING_COMPLETE = 3
    const val DIMENSION_LAST_SEARCHTERM = 4

    const val DIMENSION_BOOKMARKS = 5
    const val DIMENSION_APPLICATIONS = 6
    const val DIMENSION_FEED = 7

    const val DIMENSION_AUTO_LOCATE = 8

    /**
     * These indices hold the per-service opt-out states.
     */
    const val DIMENSION_FIREBASE_OPTED_OUT = 10
    const val DIMENSION_ADOBE_OPTED_OUT = 11
    const val DIMENSION_LOCALYTICS_OPTED_OUT = 12
}
