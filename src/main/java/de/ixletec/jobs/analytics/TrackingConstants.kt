/*
 * Holds shared analytics constants: source labels, application-type labels, and integer ATTR_
 * indices. Each ATTR_ value is a position in localyticsAttributeName, where the name sent to
 * Localytics for that attribute is stored. The two must stay in step, so a new attribute needs
 * both a new index and a name appended at that same position.
 */
package de.ixletec.jobs.analytics

object TrackingConstants {
    const val SOURCE_DIRECT = "direct"
    const val SOURCE_DEEPLINK = "deeplink"
    const val SOURCE_PUSH = "push"
    const val APPLICATION_TYPE_DIRECT = "Direktbewerbung"
    const val APPLICATION_TYPE_EXTERNAL = "external"
    const val APPLICATION_TYPE_COMPLETE = "Komplettbewerbung"
    /**
     * Indices run from 0 to 24 with no gaps; for example, ATTR_JOB_ID = 9 selects "Job ID".
     */
    const val ATTR_SOURCE = 0
    const val ATTR_CITY = 1
    const val ATTR_SEARCH_TERM = 2
    const val ATTR_CATEGORY = 3
    const val ATTR_KEYWORD = 4
    const val ATTR_SPECIALISATION = 5
    const val ATTR_RADIUS = 6
    const val ATTR_EMPLOYMENT_MODE = 7
    const val ATTR_WORKING_HOURS = 8
    const val ATTR_JOB_ID = 9
    const val ATTR_JOB_TITLE = 10
    const val ATTR_DETAIL_TYPE = 11
    const val ATTR_IS_STRUCTURED = 12
    const val ATTR_EMPLOYER = 13
    const val ATTR_EMPLOYER_ID = 14
    const val ATTR_TYPE = 15
    const val ATTR_VIEW = 16
    const val ATTR_NO_RESULTS = 17
    const val ATTR_UNSEEN_RESULTS = 18
    const val ATTR_POS_SOURCE_LIST = 19
    const val ATTR_TIME_SPENT_SEC = 20
    const val ATTR_PROCESS_STEPS = 21
    const val ATTR_ATTACHMENT_LOCAL = 22
    const val ATTR_ATTACHMENT_GALLERO = 23
    const val ATTR_STATUS = 24
    /**
     * Has 25 entries, one per ATTR_ index; for example, index 17 (ATTR_NO_RESULTS) gives "Number
     * of Results".
     */
    val localyticsAttributeName =
        arrayOf(
            "Source",
            "City",
            "Search Term",
            "Category",
            "Keyword",
            "Specialisation",
            "Radius",
            "Employment Mode",
            "Working Hours",
            "Job ID",
            "Job Title",
            "Detail Type",
            "is structured",
            "Employer",
            "Employer ID",
            "type",
            "View",
            "Number of Results",
            "unseen Results",
            "Position in Source List",
            "Time Spent in Seconds",
            "process steps",
            "attachment local",
            "attachment gallero",
            "Status"
        )
}
