/*
 * Value holder with one flag, hasSubscriptions, which is false when omitted.
 */
package de.ixletec.jobs.ui.common.fragments.news.models

data class JobSearchListDivider(val hasSubscriptions: Boolean = false)
