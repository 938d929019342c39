/*
 * Formats a Date with the default locale's default date style.
 */
package de.ixletec.jobs.utils.extensions

import java.text.DateFormat
import java.util.Date

fun Date.formatDate(): String = DateFormat.getDateInstance().format(this)
