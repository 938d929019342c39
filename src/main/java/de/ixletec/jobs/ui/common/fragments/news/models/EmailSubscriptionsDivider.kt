/*
 * Value holder with one flag, hasSubscriptions; equal flags give equal instances.
 */
package de.ixletec.jobs.ui.common.fragments.news.models

data class EmailSubscriptionsDivider(val hasSubscriptions: Boolean)
